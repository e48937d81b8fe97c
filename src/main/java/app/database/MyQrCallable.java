/*
 * Turns any query result that has all twelve MyQr columns into a list of ScanResult, and closes
 * the cursor whatever happens. MyQrDao_Impl runs it directly for getById and search, then releases
 * the query itself.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.ScanResult;

/**
 * Runs one SELECT * on MyQr and maps every row to a ScanResult. The query is not released here,
 * because a flow runs the same callable again on every change of the table. variant only names
 * the query: 0, 1, 2, 5 the history lists, 4 a batch since a time, 3 one row by id, 6 a search.
 */
public final class MyQrCallable implements Callable<List<ScanResult>> {
    public final MyQrDao_Impl dao;
    /**
     * Owned by the caller, who releases it after the call.
     */
    public final RoomSQLiteQuery query;
    public final int variant;

    public MyQrCallable(MyQrDao_Impl dao, RoomSQLiteQuery query, int variant) {
        this.dao = dao;
        this.query = query;
        this.variant = variant;
    }

    @Override
    public List<ScanResult> call() {
        // false leaves the cursor uncopied, and no cancellation signal is passed.
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // Indexes are looked up once, before the loop. getColumnIndexOrThrow fails at once if
            // a column is missing, so only queries that return all twelve columns fit here.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "barcodeFormat");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int favIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFAV");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCreated");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
            int favoriteTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteTime");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            // Sized from the row count; zero rows give an empty list, never null.
            List<ScanResult> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Argument order must match ScanResult's constructor. title and note are the
                // nullable columns and stay null. selected is stored as an integer, so any nonzero
                // value reads as true: 1 gives true, 0 gives false.
                rows.add(new ScanResult(
                        cursor.getInt(idIndex),
                        cursor.getString(contentIndex),
                        cursor.getLong(timeStampIndex),
                        cursor.getString(formatIndex),
                        cursor.getString(typeIndex),
                        cursor.getInt(favIndex),
                        cursor.getInt(createdIndex),
                        cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex),
                        cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex),
                        cursor.getInt(sortOrderIndex),
                        cursor.getLong(favoriteTimeIndex),
                        cursor.getInt(selectedIndex) != 0));
            }
            return rows;
        } finally {
            // Closed in finally, so an error while mapping still frees the cursor.
            cursor.close();
        }
    }
}
