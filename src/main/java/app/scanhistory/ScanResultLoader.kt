/*
 * Streams every MyQr row stamped at or after startTime, newest first, into the scan result view
 * model, emitting again whenever the table changes.
 */
package app.scanhistory

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.database.MyQrCallable
import com.syneza.qrscannerapp1.viewModels.ScanResultViewModel

suspend fun loadScanResults(scanResultModel: ScanResultViewModel, startTime: Long) {
    val dao = scanResultModel.repository.dao
    val stmt =
        RoomSQLiteQuery.acquire("SELECT * FROM MyQr where timeStamp>=? ORDER BY timeStamp DESC", 1)
    // Index 1 fills the single placeholder declared in the query above.
    stmt.bindLong(1, startTime)
    CoroutinesRoom.createFlow(dao.__db, false, arrayOf("MyQr"), MyQrCallable(dao, stmt, 4))
        .collect(HistoryCollector(scanResultModel, 2))
}
