/*
 * Writes the text held on the activity to public Downloads as a .txt file named from the
 * activity's prefix for its stored list. It uses MediaStore from Android Q on and a plain file
 * before that. The text and list are read from the activity, so they must be set there before the
 * call, as the text export's SaveFile mode does.
 */
package app.export

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileWriter

suspend fun saveTextToDownloads(activity: BaseActivity<*>) {
    val text = activity.textContent
    // With no text held, nothing is written, yet the notice below is still shown.
    if (text != null) {
        val prefix = activity.getPrefix(activity.qrList)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, prefix + "_" + System.currentTimeMillis() + ".txt")
                put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val externalContentUri = MediaStore.Files.getContentUri("external")
            val uri = activity.contentResolver.insert(externalContentUri, values)
            // Mode "wt" truncates the new entry. A null uri or a null stream skips the write.
            val outputStream = if (uri != null) activity.contentResolver.openOutputStream(uri, "wt") else null
            if (outputStream != null) {
                outputStream.use {
                    outputStream.write(text.toByteArray(Charsets.UTF_8))
                    outputStream.flush()
                }
            }
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!dir.exists()) dir.mkdirs()
            FileWriter(File(dir.toString(), prefix + "_" + System.currentTimeMillis() + ".txt")).use { fileWriter ->
                fileWriter.append(text)
                fileWriter.flush()
            }
        }
    }

    withContext(Dispatchers.Main) {
        notifyTextSaved(activity)
    }
}
