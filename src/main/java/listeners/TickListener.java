/*
 * Fits SplashTimer's tick slot, which TimeoutRunnable invokes with the boxed seconds left; invoke
 * only writes a debug line tagged SplashTimer and returns Unit.
 */
package listeners;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the seconds a countdown has left on each tick and logs them.
 */
public final class TickListener implements Function1<Object, Unit> {
    public final int kind;

    public TickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object secondsLeft) {
        Log.d("SplashTimer", "tick " + secondsLeft);
        return Unit.INSTANCE;
    }
}
