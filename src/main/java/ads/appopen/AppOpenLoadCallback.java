/*
 * Receives the result of the app open ad load that AppOpenManager.fetchAd starts. A failure is
 * only logged. A success stores the ad on the manager and writes the current time under
 * lastTimeKey, which isAdAvailable2 later compares against to expire the ad after four hours.
 */
package ads.appopen;

import app.util.AdsLogUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;


    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdsLogUtils.logError("AppOpenManager onAdFailedToLoad " + adError + " \n message =" + adError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd loadedAd) {
        AdsLogUtils.logError("AppOpenManager onAdLoaded");
        AppOpenManager appOpenManager = manager;
        appOpenManager.appOpenAd = loadedAd;
        long now = AppOpenManager.now();
        appOpenManager.prefs.edit().putLong(appOpenManager.lastTimeKey, now).apply();
    }
}
