/*
 * Sets up Firebase Remote Config when the class loads. It lazily obtains the instance, applies a
 * minimum fetch interval of 24 hours, stores string defaults for twelve keys and starts a first
 * fetch. Loading the class is therefore enough to start fetching. Every later fetchConfig call
 * uses the same instance through getRemoteConfig.
 */
package app.util2;

import android.util.Log;

import app.callbacks.Initializer;
import app.scan.result.SetupValueProvider;
import app.splash.SplashAdCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public abstract class RemoteConfigHelper {
    public static final Lazy remoteConfig;
    public static long fetchIntervalSeconds;

    static {
        // Overwritten with the 24-hour interval, 86400 seconds, before anything reads it.
        fetchIntervalSeconds = 1L;
        SetupValueProvider setupValueProvider = new SetupValueProvider(4);
        remoteConfig = LazyKt.lazy(setupValueProvider);
        fetchIntervalSeconds = TimeUnit.HOURS.toSeconds(24L);
        FetchSettingsBuilder settingsBuilder = new FetchSettingsBuilder();
        // Replaced a few lines below by the interval, so the library default never takes effect
        // here.
        settingsBuilder.minimumFetchInterval = ConfigSettings.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        long interval = fetchIntervalSeconds;
        // A negative interval throws here, which fails class initialisation.
        if (interval < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + interval + " is an invalid argument");
        }
        settingsBuilder.minimumFetchInterval = interval;
        FetchSettingsBuilder settingsBuilder2 = new FetchSettingsBuilder();
        settingsBuilder2.minimumFetchInterval = settingsBuilder.minimumFetchInterval;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(settingsBuilder2.minimumFetchInterval).build();
        // The first call forces the lazy value, so the provider creates the instance here.
        FirebaseRemoteConfig remoteConfig = getRemoteConfig();
        remoteConfig.getClass();
        remoteConfig.setConfigSettingsAsync(settings);
        FirebaseRemoteConfig remoteConfig2 = getRemoteConfig();
        Pair[] configDefaultArr = new Pair[12];
        configDefaultArr[0] = new Pair("is_bottom_nav_show", Boolean.FALSE);
        Pair configDefault = new Pair("adaptive_banner_show", Boolean.TRUE);
        Pair configDefault2 = new Pair("native_show", Boolean.TRUE);
        Pair configDefault3 = new Pair("scan_inter_count", 2);
        Integer defaultIntegerValue = 0;
        Pair configDefault4 = new Pair("home_bottom_ad_type", defaultIntegerValue);
        Pair configDefault5 = new Pair("result_bottom_ad_type", defaultIntegerValue);
        Pair configDefault6 = new Pair("create_inter_count", 1);
        Pair configDefault7 = new Pair("show_iap_screen_counter", 1);
        Pair configDefault8 = new Pair("scan_inter_ad_counter", 1);
        Pair configDefault9 = new Pair("rate_us_show_counter", 1);
        configDefaultArr[1] = configDefault;
        configDefaultArr[2] = configDefault2;
        configDefaultArr[3] = configDefault3;
        configDefaultArr[4] = configDefault4;
        configDefaultArr[5] = configDefault5;
        configDefaultArr[6] = configDefault6;
        configDefaultArr[7] = configDefault7;
        configDefaultArr[8] = configDefault8;
        configDefaultArr[9] = configDefault9;
        configDefaultArr[10] = new Pair("first_scan_inter_show", Boolean.TRUE);
        configDefaultArr[11] = new Pair("app_open_show", Boolean.FALSE);
        Map map = MapsKt.mapOf(configDefaultArr);
        remoteConfig2.getClass();
        // Default values are stored as strings
        HashMap map2 = new HashMap();
        // Each default becomes a string: byte arrays go through the platform charset and
        // everything else through toString. For example, Boolean.TRUE becomes "true" and 2 becomes
        // "2".
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                map2.put((String) entry.getKey(), new String((byte[])value));
            } else {
                map2.put((String) entry.getKey(), value.toString());
            }
        }
        // Settings and defaults are applied asynchronously, and their tasks are not awaited before
        // the fetch below starts.
        remoteConfig2.setDefaultsAsync(map2);
        fetchConfig(new Initializer(11));
    }

    /**
     * Fetches using the stored minimum interval, or the library default if none is stored, then
     * activates the result. The callback runs on the main thread after either success or
     * failure.
     */
    public static void fetchConfig(Function1 actionCallback) {
        // A failed fetch reaches both listeners: the completion listener passes the task to the
        // wrapped callback, and the failure listener also logs a warning.
        SplashAdCallback splashAdCallback = new SplashAdCallback(actionCallback, 1);
        getRemoteConfig().fetchAndActivate()
                .addOnCompleteListener(task -> splashAdCallback.invoke(task))
                .addOnFailureListener(e -> Log.w("FirebaseRemoteConfig", "Fetch failed", e));
    }

    /**
     * Returns the same instance as getRemoteConfig.
     */
    public static FirebaseRemoteConfig getInstance() { return getRemoteConfig(); }

    /**
     * The provider creates the lazy value once, and it is returned on every later call.
     */
    public static FirebaseRemoteConfig getRemoteConfig() {
        return (FirebaseRemoteConfig) remoteConfig.getValue();
    }
}
