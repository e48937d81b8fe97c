package ads.appopen;

import com.google.android.gms.internal.ads.j6_2;

import adload.LoadListener;

import adsdk.LoadFailure;

import app.util.LogUtils2;

public final class AppOpenLoadCallback extends LoadListener {

    public final AppOpenManager manager;


    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure adError) {
        // Only logs: the held ad and the stored load time stay as they were.
        LogUtils2.logError("AppOpenManager onAdFailedToLoad " + adError + " \n message =" + (String) adError.message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        j6_2 loadedAd = (j6_2) obj;
        LogUtils2.logError("AppOpenManager onAdLoaded");
        AppOpenManager appOpenManager = manager;
        // The new ad replaces any held one.
        appOpenManager.appOpenAd = loadedAd;
        long now = AppOpenManager.now();
        // isAdAvailable2 measures the four-hour freshness window from this time.
        appOpenManager.prefs.edit().putLong(appOpenManager.lastTimeKey, now).apply();
    }
}
