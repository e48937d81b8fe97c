/*
 * Full-screen content callback with two uses, chosen by the constructor that ran and recorded in
 * kind. Kind 0 serves AppOpenManager: it keeps the global AdState.isAppOpenShowing flag in step
 * with the ad and fetches a replacement after dismissal. Kind 1 checks for the main thread and
 * forwards dismissal and shown events through a mediation listener, and it ignores failure and
 * impression events.
 */
package ads.appopen;

import C2.k_2;

import app.util.AdsLogUtils;
import mediation.MediationListener;

import android.os.RemoteException;

import app.navigation.support.AdState;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Pq;
import com.google.android.gms.internal.ads.Va;

public
final class FullScreenCallback extends FullScreenContentCallback {

  /**
   * 0 from the AppOpenManager constructor, 1 from the adapter constructor. Any value other than 0
   * takes the default branches.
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
        AdsLogUtils.logError("AppOpenManager onAdDismissedFullScreen");
        AppOpenManager appOpenManager = (AppOpenManager) this.delegate;
        // Clearing the ad before fetchAd is what lets the new load start, because fetchAd returns
        // early while isAdAvailable2 is true.
        appOpenManager.appOpenAd = null;
        AdState.isAppOpenShowing = false;
        appOpenManager.fetchAd();
        return;
      default:
        // The casts rely on the kind 1 constructor having stored a MediationListener.
        // checkMainThread throws when called off the main thread, and a RemoteException from the
        // forward is logged and dropped.
        Pq pq = (Pq) ((MediationListener) this.delegate);
        pq.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        k_2.d("Adapter called onAdClosed.");
        try {
          // the call declares no RemoteException; this keeps the handler below legal
          if (false) {
            throw (RemoteException) null;
          }
          ((Va) pq.w).c();
          return;
        } catch (RemoteException e10) {
          k_2.g("#007 Could not call remote method.", e10);
          return;
        }
    }
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError iVar) {
    switch (this.kind) {
      case 0:
        AdsLogUtils.logError("AppOpenManager AoA onAdFailedToShow " + iVar + " \n message " + iVar.getMessage());
        // Only the flag is reset. appOpenAd stays set and no fetch starts, so the same ad remains
        // held until it is four hours old.
        AdState.isAppOpenShowing = false;
        ((AppOpenManager) this.delegate).getClass();
        return;
      default:
        return;
    }
  }

  @Override
  public void onAdImpression() {
    switch (this.kind) {
      case 0:
        AdsLogUtils.logError("AppOpenManager onAdImpression");
        // Both impression and shown set the flag, so either one alone stops onResume from handing
        // off another app open ad.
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
        AdsLogUtils.logError("AppOpenManager onAdShowedFullScreen");
        AdState.isAppOpenShowing = true;
        return;
      default:
        // Same checks and error handling as the dismissal forward, but for the opened event.
        Pq pq = (Pq) ((MediationListener) this.delegate);
        pq.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        k_2.d("Adapter called onAdOpened.");
        try {
          // the call declares no RemoteException; this keeps the handler below legal
          if (false) {
            throw (RemoteException) null;
          }
          ((Va) pq.w).d1();
          return;
        } catch (RemoteException e10) {
          k_2.g("#007 Could not call remote method.", e10);
          return;
        }
    }
  }

  public FullScreenCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener listener) {
    // The adapter argument is not kept; only the listener becomes the delegate.
    this.kind = 1;
    this.delegate = listener;
  }
}
