/*
 * Loads scan history as a live Room query and hands each emitted result to the view model through
 * a HistoryCollector. The type flag picks created or scanned rows, and the favorite flag can
 * narrow them to favorites; the flow is collected until the calling coroutine is cancelled.
 */
package app.scanhistory

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.database.MyQrCallable
import com.syneza.qrscannerapp1.viewModels.HistoryViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun loadHistory(type: Int, favorite: Int, historyModel: HistoryViewModel) {
    val dao = historyModel.repository.dao
    // Any nonzero type selects created rows, so type 2 behaves like type 1 and reads isCreated=1.
    val key = type != 0

    // Only favorite values 0 and 1 match a branch; favorite 2 falls to else and throws before any
    // query is acquired.
    val source = when {
        !key && favorite == 0 -> {
            val stmt =
                RoomSQLiteQuery.acquire("SELECT * FROM MyQr Where isCreated=0 ORDER BY timeStamp DESC", 0)
            CoroutinesRoom.createFlow(dao.__db, false, arrayOf("MyQr"), MyQrCallable(dao, stmt, 1))
        }

        !key && favorite == 1 -> {
            val stmt =
                RoomSQLiteQuery.acquire(
                    "SELECT * FROM MyQr Where isCreated=0 AND isFAV=1 ORDER BY timeStamp DESC",
                    0
                )
            CoroutinesRoom.createFlow(dao.__db, false, arrayOf("MyQr"), MyQrCallable(dao, stmt, 2))
        }

        key && favorite == 0 -> {
            val stmt =
                RoomSQLiteQuery.acquire("SELECT * FROM MyQr Where isCreated=1 ORDER BY timeStamp DESC", 0)
            CoroutinesRoom.createFlow(dao.__db, false, arrayOf("MyQr"), MyQrCallable(dao, stmt, 5))
        }

        key && favorite == 1 -> {
            val stmt =
                RoomSQLiteQuery.acquire(
                    "SELECT * FROM MyQr Where isCreated=1 AND isFAV=1 ORDER BY timeStamp DESC",
                    0
                )
            CoroutinesRoom.createFlow(dao.__db, false, arrayOf("MyQr"), MyQrCallable(dao, stmt, 0))
        }

        else -> throw IllegalArgumentException("Invalid combination of type and isFavorite")
    }

    // Room's flow re-runs the query whenever the MyQr table changes, so this call suspends for as
    // long as history is observed.
    source.collect(HistoryCollector(historyModel, 1))
}

/** loadHistory as a block for CoroutineLauncher; the last argument is not read. */
fun HistoryLoader(type: Int, favorite: Int, historyModel: HistoryViewModel, unused: Any?): suspend CoroutineScope.() -> Unit =
    { loadHistory(type, favorite, historyModel) }
