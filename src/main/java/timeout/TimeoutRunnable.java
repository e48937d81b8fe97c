/*
 * Each run counts down before it checks, so with 3 seconds the tick gets 2, then 1, and the third
 * run ends the countdown; the first run is not posted here.
 */
package timeout;

import timer.SplashTimer;

/**
 * Counts seconds down once a second on the timer's handler, ticking each one; at zero the timer's
 * callback gets FALSE.
 */
public final class TimeoutRunnable implements Runnable {
    public int secondsLeft;
    public final SplashTimer timer;

    public TimeoutRunnable(int seconds, SplashTimer timer) {
        this.secondsLeft = seconds;
        this.timer = timer;
    }

    @Override
    public final void run() {
        this.secondsLeft--;
        if (this.secondsLeft > 0) {
            this.timer.tick.invoke(this.secondsLeft);
            this.timer.handler.postDelayed(this, 1000L);
            return;
        }
        // Clearing task first leaves nothing for a later cancel to remove.
        this.timer.task = null;
        this.timer.callback.invoke(Boolean.FALSE);
    }
}
