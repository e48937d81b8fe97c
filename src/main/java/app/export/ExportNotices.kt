/*
 * Maps each export outcome to what the user sees. The three functions that take a file pass it to
 * IntentHelper.shareFile. The two that take no file show the saved_to_downloads toast. Each does
 * its work in one call and returns that call's result.
 */
package app.export

import app.util.IntentHelper
import app.util.showToastResource
import com.syneza.qrscannerapp1.R
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import java.io.File

// What the user sees once an export is written: a file made in the app's files is shared, a file
// saved to Downloads is announced by a toast.

fun notifyTextFileCreated(activity: BaseActivity<*>, file: File) = IntentHelper.shareFile(activity, file)

fun notifyTextFileSaved(activity: BaseActivity<*>, file: File) = IntentHelper.shareFile(activity, file)

fun notifyCsvFileSaved(activity: BaseActivity<*>, file: File) = IntentHelper.shareFile(activity, file)

fun notifyTextSaved(activity: BaseActivity<*>) = activity.showToastResource(R.string.saved_to_downloads)

fun notifyCsvSaved(activity: BaseActivity<*>) = activity.showToastResource(R.string.saved_to_downloads)
