/*
 * Builds the open helper that creates the MyQr table on first open and checks the stored identity
 * hash on later opens. It also sets up invalidation tracking for MyQr and hands out one DAO,
 * created on first use. Room's builder calls createOpenHelper and createInvalidationTracker during
 * init.
 */
package app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * What Room's annotation processor would generate for AppDatabase, written by hand (this build
 * runs no annotation processor): the schema of table MyQr, its invalidation tracker and the DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into Room's master table at creation and compared on each later open; the two hash
     * arguments passed to RoomOpenHelper must equal what createAllTables stores.
     */
    private static final String IDENTITY_HASH = "0b8e2d4f6a1c3e5b7d9f2a4c6e8b1d35";
    private volatile MyQrDao_Impl _myQrDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version and matches AppDatabase's @Database version.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column order and types must match bindColumns in MyQrDao_Impl and the reads in
                // MyQrCallable. id is AUTOINCREMENT, so an insert that sends NULL through
                // nullif(?, 0) gets a new id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MyQr` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `barcodeFormat` TEXT NOT NULL, `contentType` TEXT NOT NULL, `isFAV` INTEGER NOT NULL, `isCreated` INTEGER NOT NULL, `title` TEXT, `note` TEXT, `sortOrder` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `selected` INTEGER NOT NULL)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this for a destructive migration; it drops the only table.
                db.execSQL("DROP TABLE IF EXISTS `MyQr`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open handle for RoomDatabase, then starts change tracking so that
                // queries watching MyQr rerun.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // MyQr is the only observed table, with no shadow tables or views mapped to it.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "MyQr");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction; if it throws, setTransactionSuccessful is skipped
            // and endTransaction rolls it back.
            beginTransaction();
            db.execSQL("DELETE FROM `MyQr`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public MyQrDao myQrDao() {
        // Double-checked locking on a volatile field: the fast path skips the lock, and the second
        // check stops two threads from each creating a DAO.
        if (_myQrDao == null) {
            synchronized (this) {
                if (_myQrDao == null) {
                    _myQrDao = new MyQrDao_Impl(this);
                }
            }
        }
        return _myQrDao;
    }
}
