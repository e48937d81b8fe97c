package app.scanhistory

import com.syneza.qrscannerapp1.viewModels.ScanViewModel
import app.model.ScanResult
import app.scanner.ScanEntry
import app.util.DisplayUtils

fun saveScans(scanViewModel: ScanViewModel, scans: ArrayList<ScanEntry>) {
    val results = scans.map { entry ->
        ScanResult(
            content = entry.options.result.text.toString(),
            timeStamp = entry.timestamp,
            barcodeFormat = DisplayUtils.barcodeFormatName(entry.options.format()),
            contentType = DisplayUtils.contentTypeName(entry.options.result.format),
        )
    }

    // Insert all results in a single transaction
    val dao = scanViewModel.repository.dao
    val db = dao.__db
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
        val adapter = dao.insertAdapter
        val statement = adapter.acquire()
        try {
            for (item in results) {
                adapter.bind(statement, item)
                statement.executeInsert()
            }
        } finally {
            adapter.release(statement)
        }
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }

    scanViewModel.isSaved.value = true
}
