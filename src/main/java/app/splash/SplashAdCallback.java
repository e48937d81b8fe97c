/*
 * Handles a Boolean result as a Kotlin one-argument function whose behaviour and target type
 * depend on the type code. Code 0 expects a SplashActivity target and a Boolean argument. A true
 * value leads to the interstitial dialog or the next screen; a false value marks the splash ad as
 * failed and moves on. Any other code treats the target as a Function1 and calls it with true.
 */
package app.splash;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import com.welsavel.adsmanager.advanced.InterAdPair;
import com.syneza.qrscannerapp1.ui.splash.SplashActivity;

import app.navigation.support.AdState;
import app.util.LogUtils;

public final class SplashAdCallback implements Function1 {
    public final int type;
    /**
     * Typed as Object because its real type depends on the type code; a mismatch fails at the cast
     * in invoke.
     */
    public final Object target;

    public SplashAdCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int callbackType = this.type;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (callbackType) {
            case 0:
                // A null argument would fail here at unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SplashActivity splashActivity = (SplashActivity) target;
                if (booleanValue) {
                    // First-time users are shown the ad in mode 0 and then saved as returning,
                    // even when no ad pair is available. Returning users get mode 1.
                    // With no pair the next screen opens.
                    if (!splashActivity.returningUser) {
                        Log.d("SPLASH_AD", "!isreturningUser");
                        InterAdPair interAdPair = AdState.interAdPair;
                        if (interAdPair != null) {
                            splashActivity.showDialogFragment(new SplashAdHandler(splashActivity, interAdPair, 0));
                        } else {
                            splashActivity.openNextScreen();
                        }
                        LogUtils.getPrefs(splashActivity).putBoolean("returning_user", true);
                    } else {
                        Log.d("SPLASH_AD", "isreturningUser");
                        InterAdPair interAdPair2 = AdState.interAdPair;
                        if (interAdPair2 != null) {
                            splashActivity.showDialogFragment(new SplashAdHandler(splashActivity, interAdPair2, 1));
                        } else {
                            splashActivity.openNextScreen();
                        }
                    }
                } else {
                    int defaultFlag = SplashActivity.DEFAULT_FLAG;
                    // The failure flag is set in the shared AdState before the next screen opens.
                    AdState.splashAdFailed = true;
                    splashActivity.openNextScreen();
                }
                return unit;
            default:
                // The incoming argument is ignored; the wrapped function always receives true.
                Log.d("RemoteConfig", "Fetch success");
                ((Function1) target).invoke(Boolean.TRUE);
                return unit;
        }
    }
}
