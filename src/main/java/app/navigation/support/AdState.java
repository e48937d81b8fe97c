package app.navigation.support;

import app.prefs.SettingsHolder;

import com.welsavel.adsmanager.advanced.InterAdPair;

public abstract class AdState {
    /**
     * Process-wide mutable state: both ad kinds start enabled, while the pair and the loader start
     * null.
     */
    public static InterAdPair interAdPair;
    public static SettingsHolder adLoader;
    public static boolean interAdEnabled = true;
    public static boolean bannerEnabled = true;

}
