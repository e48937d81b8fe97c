/*
 * Exports text in the same two modes as the CSV export. ShareFile saves the text to a file named
 * from the list prefix and notifies on the main thread if a file is returned. SaveFile stores the
 * text, the list and a text flag on the activity, then saves at once or requests the write
 * permission.
 */
package app.export

import enums.SaveMode
import entities.ScanResult
import app.util.IntentHelper
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportTextSuspend(mode: SaveMode, activity: BaseActivity<*>, text: String, qrList: List<ScanResult>) {
    when (mode) {
        SaveMode.ShareFile -> {
            activity.getPrefix(qrList).also { prefix ->
                IntentHelper.saveTextToFile(activity, text, prefix)?.let { file ->
                    withContext(Dispatchers.Main) {
                        notifyTextFileSaved(activity, file)
                    }
                }
            }
        }

        SaveMode.SaveFile -> {
            activity.mIsSavingTextFile = true
            activity.qrList = qrList
            activity.textContent = text
            if (IntentHelper.hasStoragePermission(activity)) {
                activity.saveTextFileToStorage()
            } else {
                activity.requestPermissions(
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                    132
                )
            }
        }
    }
}
