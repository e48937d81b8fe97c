/*
 * Waits one second, then calls back with true unless the activity is finishing.
 */
package app.export

import com.syneza.qrscannerapp1.ui.base.BaseActivity
import kotlinx.coroutines.delay

suspend fun notifyWhenReady(activity: BaseActivity<*>, callback: (Boolean) -> Unit) {
    delay(1000)
    if (!activity.isFinishing)
        callback(true)
}
