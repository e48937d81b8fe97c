/*
 * Carries out every MyQrDao operation against __db. Writes go through three statement adapters
 * that share one column binder, each inside a transaction that commits only if the adapter returns
 * without throwing. Reads take a pooled RoomSQLiteQuery, run it through MyQrCallable and release
 * it. All methods block the calling thread.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import model.ScanResult;

/**
 * The implementation Room's annotation processor would generate for MyQrDao, written by hand
 * (this build runs no annotation processor). app.scanhistory reads __db and insertAdapter.
 */
public final class MyQrDao_Impl implements MyQrDao {
    /**
     * MyQrCallable reads this directly to run its queries.
     */
    public final RoomDatabase __db;
    public final InsertAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter<ScanResult> updateAdapter;
    public final EntityDeletionOrUpdateAdapter<ScanResult> deleteAdapter;

    public MyQrDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.insertAdapter = new InsertAdapter(db);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ScanResult>(db) {
            @Override
            protected String createQuery() {
                // Sets every column, id included, then matches the row by the same id in the
                // thirteenth parameter; OR ABORT fails the statement on a constraint conflict.
                return "UPDATE OR ABORT `MyQr` SET `id` = ?,`content` = ?,`timeStamp` = ?,`barcodeFormat` = ?,`contentType` = ?,`isFAV` = ?,`isCreated` = ?,`title` = ?,`note` = ?,`sortOrder` = ?,`favoriteTime` = ?,`selected` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ScanResult item) {
                bindColumns(statement, item);
                // Index 13 is the WHERE id, after bindColumns fills 1 to 12.
                statement.bindLong(13, item.id);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ScanResult>(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `MyQr` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ScanResult item) {
                // Rows are matched only by id; the item's other fields play no part.
                statement.bindLong(1, item.id);
            }
        };
    }

    /** Binds the twelve columns in table order, starting at index 1. */
    static void bindColumns(SupportSQLiteStatement statement, ScanResult item) {
        // An id of 0 becomes NULL through nullif in the insert, so SQLite picks a new id, while a
        // nonzero id is inserted as given. For example, a new item with id 0 gets the next free
        // id, and id 7 aborts if row 7 exists.
        statement.bindLong(1, item.id);
        // content, format and type are NOT NULL columns, so they are bound with no null branch.
        statement.bindString(2, item.text);
        statement.bindLong(3, item.timestamp);
        statement.bindString(4, item.format);
        statement.bindString(5, item.type);
        statement.bindLong(6, item.favorite);
        statement.bindLong(7, item.isCreated);
        // title and note are the nullable columns, so a null value is bound explicitly.
        if (item.title == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, item.title);
        }
        if (item.note == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, item.note);
        }
        statement.bindLong(10, item.sortOrder);
        statement.bindLong(11, item.favoriteTime);
        // The boolean is stored as 1 or 0.
        statement.bindLong(12, item.selected ? 1 : 0);
    }

    /** bind is public here because ScanSaver inserts a batch through this adapter itself. */
    public static final class InsertAdapter extends EntityInsertionAdapter<ScanResult> {
        public InsertAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        protected String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL so that AUTOINCREMENT assigns one.
            return "INSERT OR ABORT INTO `MyQr` (`id`,`content`,`timeStamp`,`barcodeFormat`,`contentType`,`isFAV`,`isCreated`,`title`,`note`,`sortOrder`,`favoriteTime`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, ScanResult item) {
            bindColumns(statement, item);
        }
    }

    @Override
    public long insert(ScanResult item) {
        // Rejects a call made from within the coroutine context of a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite gave the new row.
            long id = insertAdapter.insertAndReturnId(item);
            // Marked successful only after the insert returns; a throw skips this line, so
            // endTransaction rolls back.
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(ScanResult item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of rows changed: 1 if a row had this id, 0 if none did.
            int count = updateAdapter.handle(item);
            __db.setTransactionSuccessful();
            return count;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(List<ScanResult> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete once per item and adds up the results, so the count is how many ids
            // existed; three items with one already gone give 2. All the deletes commit or roll
            // back together.
            int count = deleteAdapter.handleMultiple(items);
            __db.setTransactionSuccessful();
            return count;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ScanResult getById(int id) {
        // Taken from Room's pool with one argument slot and released in finally, even if the read
        // throws.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM MyQr WHERE id = ?", 1);
        statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        try {
            List<ScanResult> rows = new MyQrCallable(this, statement, 3).call();
            // At most one row, since id is the primary key; no match gives null.
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            statement.release();
        }
    }

    @Override
    public List<ScanResult> search(String query) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM MyQr WHERE content LIKE '%' || ? || '%' ORDER BY timeStamp DESC", 1);
        // The raw term is bound as is; the % wrapping happens in the SQL.
        statement.bindString(1, query);
        __db.assertNotSuspendingTransaction();
        try {
            return new MyQrCallable(this, statement, 6).call();
        } finally {
            statement.release();
        }
    }
}
