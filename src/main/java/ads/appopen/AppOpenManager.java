/*
 * Runs app open ads for the application by observing two things: the process lifecycle, to react
 * when the app returns to the foreground, and activity callbacks, to remember the latest activity.
 * On each process resume it records a first-resume time once, then either hands off to a delayed
 * TaskRunnable or starts a new load. The hand-off needs no app open ad showing, a held ad under
 * four hours old, an elapsed initial delay and a known activity. AppOpenLoadCallback delivers
 * loaded ads and their load time. FullScreenCallback clears the ad and the shared showing flag on
 * dismissal and calls fetchAd again. Timing state lives in SharedPreferences, so it survives
 * restarts.
 */
package ads.appopen;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.runnables.TaskRunnable;

import app.navigation.support.AdState;
import app.util.AdUtils;
import app.util.AdsLogUtils;
import app.util.LogUtils;

import delay.DelayConfig;
import delay.DelayUnit;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import timber.log.Timber;

public final class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set by AppOpenLoadCallback.onAdLoaded and reset to null by FullScreenCallback on dismissal.
     * Being non-null alone does not make it usable; isAdAvailable2 also checks its age.
     */
    public AppOpenAd appOpenAd;

    /**
     * Overwritten by created, started and resumed callbacks, so it holds whichever activity
     * reported one of them last. It must be non-null for the show hand-off in onResume.
     */
    public Activity currentActivity;

    public DelayConfig initialDelay;

    public AppOpenLoadCallback loadCallback;


    public final Application appContext;
    public final Application application;
    public final AdRequest adConfig;
    /**
     * Preference key for the first-resume time in epoch milliseconds; 0 means none stored yet.
     */
    public final String savedDelayKey;
    /**
     * Preference key for the time the held ad finished loading, in epoch milliseconds.
     */
    public final String lastTimeKey;
    public final SharedPreferences prefs;

    public AppOpenManager(Application application, DelayConfig initialDelay, AdRequest adConfig) {
        application.registerActivityLifecycleCallbacks(this);
        this.application = application;
        // Mode 0 is Context.MODE_PRIVATE. Because savedDelay is only written while it reads 0, the
        // initial delay counts from the first resume ever recorded, not from each launch.
        prefs = application.getSharedPreferences("appOpenAdsManager", 0);
        // collections built and discarded; only their construction runs
        HashSet<Object> set = new HashSet<>();
        new Bundle();
        HashMap<Object, Object> map = new HashMap<>();
        HashSet<String> testDeviceIds = new HashSet<>();
        new Bundle();
        HashSet<Object> otherSet = new HashSet<>();
        new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        System.currentTimeMillis();
        Collections.unmodifiableSet(set);
        Collections.unmodifiableMap(map);
        Collections.unmodifiableSet(testDeviceIds);
        Collections.unmodifiableSet(otherSet);
        this.initialDelay = new DelayConfig(1, DelayUnit.DAYS);
        savedDelayKey = "savedDelay";
        lastTimeKey = "lastTime";
        appContext = application;
        this.adConfig = adConfig;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The passed config replaces the one-day default assigned above.
        this.initialDelay = initialDelay;
    }

    public static long now() {
        // Both branches give epoch milliseconds; Instant is only used from API level 26, where it
        // is available.
        return Build.VERSION.SDK_INT < 26 ? new Date().getTime() : Instant.now().toEpochMilli();
    }

    // lifecycle callback that shows the ad when possible, else loads one
    @Override
    public final void onResume(LifecycleOwner owner) {
        AdsLogUtils.logError("AppOpenManager => onResume");
        // Records the first-resume time only once, since later resumes read a non-zero value. When
        // initialDelay equals NONE nothing is stored and savedDelay stays 0, which makes
        // isInitialDelayOver2 true.
        if (!Objects.equals(initialDelay, DelayConfig.NONE) && prefs.getLong(savedDelayKey, 0L) == 0) {
            prefs.edit().putLong(savedDelayKey, now()).apply();
        }
        // Disabled or premium users get neither a show nor a load, only the log line at the end.
        if (!AdUtils.isDisabledOrPremium(application)) {
            boolean z10 = !AdState.isAppOpenShowing;
            StringBuilder sb2 = new StringBuilder("showAdIfAvailable showAdIfAvailable ");
            sb2.append(z10);
            AdsLogUtils.logError(sb2.toString());
            AdsLogUtils.logError("showAdIfAvailable isAdAvailable() " + isAdAvailable2());
            AdsLogUtils.logError("showAdIfAvailable isInitialDelayOver() " + isInitialDelayOver2());
            AdsLogUtils.logError("showAdIfAvailable currentActivity " + (currentActivity != null));
            AdsLogUtils.logError("showAdIfAvailable isInterstitialAdShowing " + (!AdState.isInterstitialShowing));
            // isInterstitialShowing is logged above but is not part of this test. Returning here
            // means no fetch happens on the show path.
            if (!AdState.isAppOpenShowing && isAdAvailable2() && isInitialDelayOver2() && currentActivity != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 9), 100L);
                return;
            }
            if (currentActivity == null) {
                AdsLogUtils.logError("AppOpenManager not show app open activity is null");
            }
            if (!isAdAvailable2()) {
                AdsLogUtils.logError("AppOpenManager not show app open ad is not available ");
            }
            if (!isInitialDelayOver2()) {
                AdsLogUtils.logError("AppOpenManager not show app open Initial Delay period is not over yet. ");
            }
            if (AdState.isAppOpenShowing) {
                AdsLogUtils.logError("AppOpenManager not show app open because already shown. ");
            }
            if (AdState.isInterstitialShowing) {
                AdsLogUtils.logError("AppOpenManager not show app open because inter ad is showing. ");
            }
            DelayUnit delayUnit = initialDelay.unit;
            DelayUnit delayUnit2 = DelayUnit.DAYS;
            // Reduces to: return when the unit is DAYS and the delay is not over. Any other unit,
            // or an elapsed day-based delay, falls through to fetchAd. For example, 1 DAYS with 2
            // hours since the first resume loads nothing, while 1 HOURS with 10 minutes elapsed
            // still starts a load.
            if (delayUnit == delayUnit2 && (delayUnit != delayUnit2 || !isInitialDelayOver2())) {
                return;
            }
            fetchAd();
            return;
        }
        AdsLogUtils.logError("AppOpenManager  is disable or premium");
    }

    /**
     * Does nothing while a fresh ad is held. Each call replaces loadCallback, and any throwable
     * from the load call is logged.
     */
    public final void fetchAd() {
        AdsLogUtils.logError("AppOpenManager fetchAd isAdAvailable = " + isAdAvailable2());
        if (isAdAvailable2()) {
            return;
        }
        LogUtils.logError("AoA loadAd");
        // A fresh callback per load, so each result is written back to this manager by its own
        // callback.
        loadCallback = new AppOpenLoadCallback(this);
        try {
            Application app = application;
            // String resource passed as the ad unit id to AppOpenAd.load, with the shared
            // AdRequest.
            String string = appContext.getString(2131886121);
            AdRequest adRequest = adConfig;
            AppOpenLoadCallback callback = loadCallback;
            AppOpenAd.load(app, string, adRequest, callback);
        } catch (Throwable th) {
            Timber.e(th);
        }
    }

    public final boolean isAdAvailable2() {
        if (appOpenAd != null) {
            // 14,400,000 ms is four hours. For example, an ad loaded at t and checked at t + 5 h
            // counts as unavailable even though appOpenAd is still set, which also lets fetchAd
            // load a replacement.
            if (now() - prefs.getLong(lastTimeKey, 0L) < 14400000) {
                return true;
            }
        }
        return false;
    }

    public final boolean isInitialDelayOver2() {
        // 0 when no first resume was stored, so the elapsed time below is the whole epoch time and
        // any realistic delay counts as over.
        long j10 = prefs.getLong(savedDelayKey, 0L);
        LogUtils.logError("isInitialDelayOver savedDelay " + j10);
        DelayConfig delayConfig = initialDelay;
        // milliseconds per unit: ordinal 0 counts hours, ordinal 1 counts days
        int ordinal = delayConfig.unit.ordinal();
        // Units past ordinal 1 give 0 ms per unit, so such a delay is over at once.
        int i = ordinal != 0 ? ordinal != 1 ? 0 : 86400000 : 3600000;
        LogUtils.logError("isInitialDelayOver nitialDelay.getTime " + delayConfig.amount * i);
        LogUtils.logError("isInitialDelayOver getCurrentTime() - savedDelay " + (now() - j10));
        long now = now() - j10;
        DelayConfig delayConfig2 = initialDelay;
        int ordinal2 = delayConfig2.unit.ordinal();
        int i2 = ordinal2 != 0 ? ordinal2 != 1 ? 0 : 86400000 : 3600000;
        // Example: 2 DAYS needs 2 × 86,400,000 = 172,800,000 ms. With 100,000,000 ms since
        // savedDelay the result is false.
        return now >= delayConfig2.amount * i2;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Destroying an activity whose simple name is AdActivity leaves currentActivity as it was.
        // Any other destroyed activity clears it until the next created, started or resumed
        // callback.
        if (!activity.getClass().getSimpleName().equals("AdActivity")) {
            currentActivity = null;
            LogUtils.logError("onActivityDestroyed " + activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Only logs; the show-or-load decision is made in onResume.
        AdsLogUtils.logError("AppOpenManager => onStart");
    }
}
