/*
 * Converts captured scan entries into ScanResult rows and writes them with one reused insert
 * statement inside a single blocking transaction, then marks the view model as saved.
 */
package app.scanhistory

import com.syneza.qrscannerapp1.viewModels.ScanViewModel
import model.ScanResult
import app.scan.model.ScanEntry
import app.util.DisplayUtils

fun saveScans(scanViewModel: ScanViewModel, scans: ArrayList<ScanEntry>) {
    val results = scans.map { entry ->
        ScanResult(
            text = entry.result.rawValue.toString(),
            timestamp = entry.timestamp,
            format = DisplayUtils.barcodeFormatName(entry.result.format),
            type = DisplayUtils.contentTypeName(entry.result.valueType),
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
                // If this throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back every row inserted so far.
                statement.executeInsert()
            }
        } finally {
            adapter.release(statement)
        }
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }

    // This is also reached for an empty list, which commits a transaction with no inserts.
    scanViewModel.isSaved.postValue(true)
}
