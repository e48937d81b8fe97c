/*
 * Declares a Room database of one entity at schema version 1, with myQrDao as its only DAO;
 * exportSchema false means no schema file is written.
 */
package app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import model.ScanResult;

/** The app's one database; Room finds AppDatabase_Impl beside it by name. */
@Database(entities = {ScanResult.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "qr_database";

    public abstract MyQrDao myQrDao();
}
