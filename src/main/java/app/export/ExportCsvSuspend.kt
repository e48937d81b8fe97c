/*
 * Exports the scan list as CSV in one of two modes. ShareFile writes the CSV into app-private
 * storage and notifies on the main thread. SaveFile stores the list on the activity, then either
 * saves to storage at once or asks for the write permission, leaving the save to the activity.
 */
package app.export

import enums.SaveMode
import entities.ScanResult
import app.util.IntentHelper
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.withContext

/**
 * In ShareFile mode an empty list writes nothing and shows no notice. The file name prefix is the
 * activity's prefix for the list.
 */
suspend fun exportCsvSuspend(mode: SaveMode, qrList: List<ScanResult>, activity: BaseActivity<*>) {
    when (mode) {
        SaveMode.ShareFile -> {
            if (qrList.isNotEmpty()) {
                val csvFileName = activity.getPrefix(qrList)
                var csvFile: File? = null

                try {
                    val csvFileFolder = File(activity.filesDir, "QR Code Scanner/.images")
                    if (!csvFileFolder.exists()) csvFileFolder.mkdirs()

                    // The millisecond suffix keeps repeated exports with the same prefix from
                    // overwriting one another.
                    csvFile = File(csvFileFolder, csvFileName + "_" + System.currentTimeMillis() + ".csv")
                    FileWriter(csvFile).use { fileWriter ->
                        fileWriter.write(csvText(activity, qrList))
                        fileWriter.flush()
                    }
                } catch (e: IOException) {
                    Timber.e(e)
                    // Clearing the file on failure means an unwritten or partial file is never
                    // announced.
                    csvFile = null
                }

                csvFile?.let {
                    withContext(Dispatchers.Main) {
                        notifyCsvFileSaved(activity, it)
                    }
                }
            }
        }

        SaveMode.SaveFile -> {
            // The flag is false here and true in the text export, so it tells which kind of save
            // is pending.
            activity.mIsSavingTextFile = false
            activity.qrList = qrList
            if (IntentHelper.hasStoragePermission(activity)) {
                activity.saveCsvToStorage()
            } else {
                activity.requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 132)
            }
        }
    }
}
