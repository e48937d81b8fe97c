/*
 * Runs one of several splash-screen actions as a Kotlin no-argument function returning Unit,
 * chosen by the type code fixed at construction. Code 0 cancels the splash timer's pending timeout
 * and reports success to its callback. Code 2 records a connection state of 3. Code 1, or any
 * other value, initializes ads and opens the next screen.
 */
package app.splash;

import timer.SplashTimer;

import timeout.TimeoutRunnable;

import kotlin.Unit;

import android.os.Handler;

import com.syneza.qrscannerapp1.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

import app.util.AdUtils;
import app.util.LogUtils;

public final class SplashActions implements Function0<Unit> {
    public final SplashActivity activity;
    /**
     * Selects the branch in invoke; it cannot change after construction.
     */
    public final int type;

    public SplashActions(SplashActivity splashActivity, int type) {
        this.type = type;
        this.activity = splashActivity;
    }

    @Override
    public final Unit invoke() {
        int actionType = this.type;
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (actionType) {
            case 0:
                // With no timer set, this case does nothing. The pending runnable is removed first
                // so the timeout cannot fire after success is reported, and the callback must be a
                // SplashAdCallback or the cast throws.
                SplashTimer splashTimer = splashActivity.splashTimer;
                if (splashTimer != null) {
                    TimeoutRunnable timeoutRunnable = (TimeoutRunnable) splashTimer.task;
                    if (timeoutRunnable != null) {
                        ((Handler) splashTimer.handler).removeCallbacks(timeoutRunnable);
                    }
                    ((SplashAdCallback) splashTimer.callback).invoke(Boolean.TRUE);
                }
                return unit;
            case 1:
                int defaultFlag = SplashActivity.DEFAULT_FLAG;
                AdUtils.initialize(splashActivity);
                splashActivity.openNextScreen();
                return unit;
            case 2:
                splashActivity.connectionState = 3;
                LogUtils.logDebug("SplashTimer", "FAiled");
                return unit;
            // Any unlisted code behaves exactly like code 1.
            default:
                int fallbackFlag = SplashActivity.DEFAULT_FLAG;
                AdUtils.initialize(splashActivity);
                splashActivity.openNextScreen();
                return unit;
        }
    }
}
