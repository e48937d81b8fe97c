// Stand-in for a task class of play-services-ads that also serves ML Kit: kind 22 releases one
// user of the model resource x and completes the TaskCompletionSource z.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class gg implements Runnable {
    public final Object x;
    public final int y;
    public final Object z;

    public gg(Object target, int kind, Object argument) {
        this.x = target;
        this.y = kind;
        this.z = argument;
    }

    @Override
    public void run() {
        if (y == 22) {
            ((k5.f_2) x).b.decrementAndGet();
            ((TaskCompletionSource) z).trySetResult(null);
        }
    }
}
