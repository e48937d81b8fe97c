/*
 * A lifecycle callbacks object whose hooks are all empty; it only carries the activity it was
 * built for and a token slot that other code fills.
 */
package app.runnables

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered while TaskRunnable 0 relaunches activity; token is the relaunched activity's token,
 * handed over by a posted DelayedPost (kind 4).
 */
class ActivityLifecycleCallback(@JvmField val activity: Activity) : Application.ActivityLifecycleCallbacks {
    /**
     * Starts null and is set only from outside; nothing in this class reads it.
     */
    @JvmField var token: Any? = null

    /**
     * Every hook ignores its arguments, so registering this object changes no lifecycle behaviour
     * by itself.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
