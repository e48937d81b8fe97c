/*
 * Builds CSV text from a scan list and writes it to public Downloads, through MediaStore on
 * Android Q and later and as a plain file before that. Both paths end with a notice on the main
 * thread. That notice is shown even when no output stream could be opened.
 */
package app.export

import entities.ScanResult
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import app.util.DateUtils
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileWriter

/**
 * The file goes to public Downloads and is named "<activity prefix for the list>_<current millis>.csv",
 * for example prefix_123.csv.
 */
suspend fun saveCsvToDownloads(activity: BaseActivity<*>, qrList: List<ScanResult>) {
    val csvFileName = activity.getPrefix(qrList)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, csvFileName + "_" + System.currentTimeMillis() + ".csv")
            put(MediaStore.MediaColumns.MIME_TYPE, "text/csv")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }
        val externalContentUri = MediaStore.Files.getContentUri("external")
        val uri = activity.contentResolver.insert(externalContentUri, values)
        // Mode "wt" opens the new entry for writing and truncates it. A null uri leaves no stream,
        // so nothing is written.
        val outputStream = if (uri != null) activity.contentResolver.openOutputStream(uri, "wt") else null
        if (outputStream != null) {
            outputStream.use {
                outputStream.write(csvText(activity, qrList).toByteArray(Charsets.UTF_8))
                outputStream.flush()
            }
        }
    } else {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Creates the Downloads folder when it is absent, so the FileWriter below has a parent
        // directory to write into.
        if (!dir.exists()) dir.mkdirs()
        FileWriter(File(dir.toString(), csvFileName + "_" + System.currentTimeMillis() + ".csv")).use { fileWriter ->
            fileWriter.write(csvText(activity, qrList))
            fileWriter.flush()
        }
    }

    withContext(Dispatchers.Main) {
        notifyCsvSaved(activity)
    }
}

/**
 * The CSV of qrList: a header row, then one row per entry (date, format, text), the text quoted
 * with its quotes doubled so the quoted field stays intact.
 */
fun csvText(activity: BaseActivity<*>, qrList: List<ScanResult>): String {
    // Date and format are written unquoted. For example, the text say "hi" ends its row as "say
    // ""hi""", and every line, the header included, ends with a newline.
    val sb = StringBuilder().append("dateTime,format,text").append("\n")
    qrList.forEach { entry ->
        sb.append(DateUtils.formatRelativeDate(entry.timestamp, activity))
            .append(',')
            .append(entry.format)
            .append(',')
            .append("\"${entry.text.replace("\"", "\"\"")}\"")
            .append("\n")
    }
    return sb.toString()
}
