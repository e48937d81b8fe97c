/*
 * Declares insert, update, delete and two reads; MyQrDao_Impl runs each write in a transaction and
 * releases each read's query.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import model.ScanResult;

/**
 * Access to table MyQr. The list queries of the history screens are run as flows by
 * app.scanhistory (HistoryLoader, ScanResultLoader) through MyQrCallable.
 */
@Dao
public interface MyQrDao {
    @Insert
    long insert(ScanResult item);

    @Update
    int update(ScanResult item);

    @Delete
    int delete(List<ScanResult> items);

    @Query("SELECT * FROM MyQr WHERE id = :id")
    ScanResult getById(int id);

    /**
     * The term is wrapped in % on both sides, so it matches anywhere in content, newest first; a %
     * or _ inside the term also acts as a wildcard.
     */
    @Query("SELECT * FROM MyQr WHERE content LIKE '%' || :query || '%' ORDER BY timeStamp DESC")
    List<ScanResult> search(String query);
}
