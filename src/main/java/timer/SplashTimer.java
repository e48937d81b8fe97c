/*
 * Holds the countdown state that TimeoutRunnable reads and writes. handler is on the main looper,
 * so reposted runs, with their ticks and the final callback, happen on the UI thread, and task
 * goes null once time runs out.
 */
package timer;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

import timeout.TimeoutRunnable;

/**
 * The splash countdown: tick gets the seconds left, callback gets FALSE when time runs out (or
 * TRUE from whoever cancels the task early). The queued task is kept so it can be removed.
 */
public final class SplashTimer {
    public final Function1 tick;
    public final Function1 callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TimeoutRunnable task;

    public SplashTimer(Function1 tick, Function1 callback) {
        this.tick = tick;
        this.callback = callback;
    }
}
