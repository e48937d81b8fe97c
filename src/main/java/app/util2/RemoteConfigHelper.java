package app.util2;

import K7.ConfigDefault;
import K7.RemoteConfigClient;

import L7.MapUtils;

import O4.FetchSettingsBuilder;

import P4.ConfigSettings;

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

import kotlin.jvm.functions.Function1;

/**
 * Loading this class schedules the fetch-settings update, registers the defaults and starts the
 * first fetch.
 */
public abstract class RemoteConfigHelper {
    public static final RemoteConfigClient remoteConfig;
    public static long fetchIntervalSeconds;

    static {
        // Overwritten with 24 hours (86400 seconds) before it is used.
        fetchIntervalSeconds = 1L;
        SetupValueProvider setupValueProvider = new SetupValueProvider(4);
        remoteConfig = new RemoteConfigClient(setupValueProvider);
        fetchIntervalSeconds = TimeUnit.HOURS.toSeconds(24L);
        FetchSettingsBuilder settingsBuilder = new FetchSettingsBuilder();
        settingsBuilder.minimumFetchInterval = ConfigSettings.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        long interval = fetchIntervalSeconds;
        // Any exception thrown here happens during static initialization, which leaves the class
        // unusable.
        if (interval < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + interval + " is an invalid argument");
        }
        settingsBuilder.minimumFetchInterval = interval;
        FetchSettingsBuilder settingsBuilder2 = new FetchSettingsBuilder();
        settingsBuilder2.minimumFetchInterval = settingsBuilder.minimumFetchInterval;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(settingsBuilder2.minimumFetchInterval).build();
        FirebaseRemoteConfig remoteConfig = getRemoteConfig();
        remoteConfig.getClass();
        // The new minimum interval is applied asynchronously on the config executor.
        remoteConfig.setConfigSettingsAsync(settings);
        FirebaseRemoteConfig remoteConfig2 = getRemoteConfig();
        // The array size must match the number of entries filled below.
        ConfigDefault[] configDefaultArr = new ConfigDefault[12];
        configDefaultArr[0] = new ConfigDefault("is_bottom_nav_show", Boolean.FALSE);
        ConfigDefault configDefault = new ConfigDefault("adaptive_banner_show", Boolean.TRUE);
        ConfigDefault configDefault2 = new ConfigDefault("native_show", Boolean.TRUE);
        ConfigDefault configDefault3 = new ConfigDefault("scan_inter_count", 2);
        // The same boxed zero serves as the default for both ad type keys.
        Integer defaultIntegerValue = 0;
        ConfigDefault configDefault4 = new ConfigDefault("home_bottom_ad_type", defaultIntegerValue);
        ConfigDefault configDefault5 = new ConfigDefault("result_bottom_ad_type", defaultIntegerValue);
        ConfigDefault configDefault6 = new ConfigDefault("create_inter_count", 1);
        ConfigDefault configDefault7 = new ConfigDefault("show_iap_screen_counter", 1);
        ConfigDefault configDefault8 = new ConfigDefault("scan_inter_ad_counter", 1);
        ConfigDefault configDefault9 = new ConfigDefault("rate_us_show_counter", 1);
        configDefaultArr[1] = configDefault;
        configDefaultArr[2] = configDefault2;
        configDefaultArr[3] = configDefault3;
        configDefaultArr[4] = configDefault4;
        configDefaultArr[5] = configDefault5;
        configDefaultArr[6] = configDefault6;
        configDefaultArr[7] = configDefault7;
        configDefaultArr[8] = configDefault8;
        configDefaultArr[9] = configDefault9;
        configDefaultArr[10] = new ConfigDefault("first_scan_inter_show", Boolean.TRUE);
        configDefaultArr[11] = new ConfigDefault("app_open_show", Boolean.FALSE);
        Map map = MapUtils.mapOf(configDefaultArr);
        remoteConfig2.getClass();
        // Default values are stored as strings
        HashMap map2 = new HashMap();
        // Every default must be non-null. byte[] values are decoded with the platform default
        // charset.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                map2.put((String) entry.getKey(), new String((byte[])value));
            } else {
                map2.put((String) entry.getKey(), value.toString());
            }
        }
        // The defaults are stored asynchronously.
        remoteConfig2.setDefaultsAsync(map2);
        fetchConfig(new Initializer(11));
    }

    /**
     * Fetches using the stored minimum interval, or the library default if none is stored, then
     * activates the result. The callback runs on the main thread after either success or
     * failure.
     */
    public static void fetchConfig(Function1 actionCallback) {
        SplashAdCallback splashAdCallback = new SplashAdCallback(actionCallback, 1);
        getRemoteConfig().fetchAndActivate()
                .addOnCompleteListener(task -> splashAdCallback.invoke(task))
                // Failures also reach this listener, in addition to the completion callback.
                .addOnFailureListener(e -> Log.w("FirebaseRemoteConfig", "Fetch failed", e));
    }

    public static FirebaseRemoteConfig getInstance() { return getRemoteConfig(); }

    public static FirebaseRemoteConfig getRemoteConfig() {
        // Creates the client on first access through the lazy holder.
        return (FirebaseRemoteConfig) remoteConfig.getValue();
    }
}
