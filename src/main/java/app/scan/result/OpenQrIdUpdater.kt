/*
 * Called by ActionDispatcher's mode 1 on the IO dispatcher: inserts the scan, stores the returned
 * id in lastIndex as an Int, then selects it.
 */
package app.scan.result

import model.ScanResult
import com.syneza.qrscannerapp1.ui.activities.created.ShowOpenQrActivity

suspend fun openQrIdUpdater(activity: ShowOpenQrActivity, scanResult: ScanResult) {
    activity.lastIndex = activity.getViewModel().insertScan(scanResult).toInt()
    activity.getViewModel().setSelectedId(activity.lastIndex)
}
