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
    /** The ad flags the screens share, each under one name here. */
    public static boolean isAppOpenShowing;
    public static boolean isInterstitialShowing;
    /** Set when a screen puts up the loading dialog before an interstitial. */
    public static boolean adShowing;
    /** An interstitial owed by a screen that was not active; its next onResume shows it. */
    public static boolean adPending;
    /** A scan or a gallery image is being decoded. */
    public static boolean inProgress;
    public static boolean shouldShowInterstitial;
    /** No splash interstitial was shown, so the result screen shows one. */
    public static boolean splashAdFailed;
    public static boolean externalActivityLaunched;

}
