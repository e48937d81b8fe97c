/*
 * A Runnable that, when run, casts target to ActivityLifecycleCallback and writes token into that
 * object's token field, so target must be of that type or run throws ClassCastException.
 */
package delay;

import app.runnables.ActivityLifecycleCallback;

/**
 * Posted by TaskRunnable 0 before an activity is relaunched (kind 4): hands the activity's token
 * to the lifecycle callbacks watching the relaunch.
 */
public final class DelayedPost implements Runnable {
    public final Object target;
    public final int kind;
    public final Object token;

    public DelayedPost(Object target, int kind, Object token) {
        this.target = target;
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void run() {
        ((ActivityLifecycleCallback) target).token = token;
    }
}
