/*
 * Writes the text to a file named from the activity's prefix for the list, then notifies on the
 * main thread, but only when a file comes back.
 */
package app.export

import entities.ScanResult
import app.util.IntentHelper
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createTextFileSuspend(activity: BaseActivity<*>, text: String, qrList: List<ScanResult>) {
    IntentHelper.saveTextToFile(activity, text, activity.getPrefix(qrList))?.let { file ->
        withContext(Dispatchers.Main) {
            notifyTextFileCreated(activity, file)
        }
    }
}
