package ads.appopen;

import app.navigation.support.AdState;
import app.util.LogUtils2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public
final class FullScreenCallback extends FullScreenContentCallback {

  /**
   * 0: the delegate is an AppOpenManager (the only kind the app builds).
   */
  public final int kind;

  public final Object delegate;

  public FullScreenCallback(AppOpenManager appOpenManager) {
    this.kind = 0;
    this.delegate = appOpenManager;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    switch (this.kind) {
      case 0:
        LogUtils2.logError("AppOpenManager onAdDismissedFullScreen");
        AppOpenManager appOpenManager = (AppOpenManager) this.delegate;
        // The ad is cleared before fetchAd because fetchAd returns at once while a fresh ad is
        // still held.
        appOpenManager.appOpenAd = null;
        // Cleared so the next resume may show an ad again.
        AdState.isAppOpenShowing = false;
        appOpenManager.fetchAd();
        return;
      default:
        return;
    }
  }

  /**
   * Kind 0 only resets the showing flag so a later resume may try again. The ad stays held and no
   * new load starts.
   */
  @Override
  public void onAdFailedToShowFullScreenContent(AdError iVar) {
    switch (this.kind) {
      case 0:
        LogUtils2.logError("AppOpenManager AoA onAdFailedToShow " + iVar + " \n message " + iVar.getMessage());
        AdState.isAppOpenShowing = false;
        ((AppOpenManager) this.delegate).getClass();
        return;
      default:
        return;
    }
  }

  /**
   * Kind 0 treats an impression like a shown ad.
   */
  @Override
  public void onAdImpression() {
    switch (this.kind) {
      case 0:
        LogUtils2.logError("AppOpenManager onAdImpression");
        AdState.isAppOpenShowing = true;
        return;
      default:
        return;
    }
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    switch (this.kind) {
      case 0:
        LogUtils2.logError("AppOpenManager onAdShowedFullScreen");
        AdState.isAppOpenShowing = true;
        return;
      default:
        return;
    }
  }
}
