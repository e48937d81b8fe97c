// Stand-in for a task class of play-services-ads (AdMob) that also serves androidx.core's activity
// recreation: kind 6 unregisters the lifecycle callbacks z from the application x.
package com.google.android.gms.internal.ads;

import android.app.Application;

public final class Zv implements Runnable {
    public final Object x;
    public final int y;
    public final Object z;

    public Zv(Object target, int kind, Object argument) {
        this.x = target;
        this.y = kind;
        this.z = argument;
    }

    @Override
    public void run() {
        if (y == 6) {
            ((Application) x).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) z);
        }
    }
}
