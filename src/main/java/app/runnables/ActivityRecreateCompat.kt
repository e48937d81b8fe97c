/*
 * Looks up reflective handles once, when the object is first used, and makes each one accessible:
 * two Activity fields and ActivityThread methods. Method lookups go through method(), which turns
 * any failure into null, so callers must check clientField, alternateClientField and
 * recreateMethod for null before invoking them.
 */
package app.runnables

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The reflective handles TaskRunnable 0 recreates an activity with on API 27 and lower (androidx.core
 * keeps its own ActivityRecreator package-private): the activity's main thread and token, the thread's
 * performStopActivity (3 and 2 parameters) and, on API 26/27, requestRelaunchActivity.
 */
internal object ActivityRecreateCompat {
    /**
     * A handler on the main looper, for posting work onto the main thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Null when the class cannot be loaded. method() then fails on the !! inside runCatching and
     * also returns null.
     */
    private val activityThread: Class<*>? = runCatching { Class.forName("android.app.ActivityThread") }.getOrNull()
    @JvmField val instanceField: Field = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }
    @JvmField val tokenField: Field = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }
    /**
     * Looks up the three-parameter overload; alternateClientField holds the two-parameter one, and
     * either may be null.
     */
    @JvmField val clientField: Method? = method("performStopActivity", IBinder::class.java, Boolean::class.java, String::class.java)
    @JvmField val alternateClientField: Method? = method("performStopActivity", IBinder::class.java, Boolean::class.java)
    /**
     * Only SDK 26 and 27 do this lookup; on every other level the field is null and no reflection
     * runs.
     */
    @JvmField val recreateMethod: Method? = if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) null else method(
        "requestRelaunchActivity", IBinder::class.java, List::class.java, List::class.java, Int::class.java,
        Boolean::class.java, Configuration::class.java, Configuration::class.java, Boolean::class.java, Boolean::class.java
    )

    private fun method(name: String, vararg types: Class<*>): Method? =
        runCatching { activityThread!!.getDeclaredMethod(name, *types).apply { isAccessible = true } }.getOrNull()
}
