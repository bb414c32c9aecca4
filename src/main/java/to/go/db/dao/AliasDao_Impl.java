/*
 * Provides Room-backed reads and writes for the Alias table through one RoomDatabase held in a
 * field, plus an insert adapter and a shared DELETE statement that the constructor builds. Writes
 * run synchronously on the caller's thread inside a transaction that is opened, marked successful
 * and ended in finally. Reads return RxJava types that run a query when subscribed and map each
 * cursor row to an Alias. getAllAliases emits one list, while getEnabledAliases emits again each
 * time the Alias table changes.
 */
package to.go.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import to.go.db.Alias;

public final class AliasDao_Impl extends AliasDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Alias> __insertionAdapterOfAlias;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAliases;

    public AliasDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfAlias = new EntityInsertionAdapter<Alias>(roomDatabase) {

            // Parameter indexes 1 to 5 follow the column order in createQuery. Null strings bind
            // SQL NULL, and booleans are stored as 1 or 0, so disabled true binds 1.
            public void bind(SupportSQLiteStatement statement, Alias alias) {
                statement.bindLong(1, alias.getId());
                if (alias.getDisplayName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, alias.getDisplayName());
                }
                if (alias.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, alias.getEmail());
                }
                statement.bindLong(4, alias.getDisabled() ? 1 : 0);
                statement.bindLong(5, alias.getDefaultSender() ? 1 : 0);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE overwrites an existing row with the same id instead of failing, so if
                // a list holds two aliases with id 7, the later one is the row that remains.
                return "INSERT OR REPLACE INTO `Alias` (`id`,`displayName`,`email`,`disabled`,`defaultSender`) VALUES (?,?,?,?,?)";
            }
        };
        // One compiled statement is reused across calls, so each use must pair acquire with
        // release.
        this.__preparedStmtOfDeleteAllAliases = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM Alias";
            }
        };
    }

    public void insertAllAliases(final List<Alias> list) {
        // Throws if the calling thread holds a suspending transaction, where this blocking work
        // must not run.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAlias.insert(list);
            // If insert throws, this line is skipped and endTransaction rolls back, so no alias
            // from the list is written.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void updateAliases(final List<Alias> list) {
        // Runs the superclass body inside one transaction, so all of its writes commit or roll
        // back together.
        this.__db.beginTransaction();
        try {
            super.updateAliases(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public int deleteAllAliases() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally after it
        // ends, even when the delete throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllAliases.acquire();
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            // This is the number of rows removed, which is 0 for an empty table.
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllAliases.release(acquire);
        }
    }

    public Single<List<Alias>> getAllAliases() {
        // The query is released only in finalize rather than after call, so it stays usable each
        // time the Single is subscribed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Alias", 0);
        return RxRoom.createSingle(new Callable<List<Alias>>() {

            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public List<Alias> call() throws Exception {
                // The cursor is not copied and no cancellation signal is passed.
                Cursor query = DBUtil.query(AliasDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are looked up by name, so a query result that lacks one of them
                    // throws here rather than reading the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "displayName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "disabled");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "defaultSender");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A nonzero int becomes true, reversing the 1 or 0 that bind writes, and
                        // NULL text stays null.
                        arrayList.add(new Alias(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0, query.getInt(columnIndexOrThrow5) != 0));
                    }
                    // An empty table yields an empty list, not an error.
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    public Flowable<List<Alias>> getEnabledAliases() {
        // Only rows with disabled 0 are returned, ordered by email, and SQLite sorts NULL emails
        // before all others.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Alias WHERE disabled = 0 ORDER BY email", 0);
        // Room re-runs call after each commit that touches Alias and emits the new list. The false
        // flag means the query runs outside a transaction.
        return RxRoom.createFlowable(this.__db, false, new String[]{"Alias"}, new Callable<List<Alias>>() {

            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public List<Alias> call() throws Exception {
                Cursor query = DBUtil.query(AliasDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "displayName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "disabled");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "defaultSender");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new Alias(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0, query.getInt(columnIndexOrThrow5) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * Every column maps to a long, String or boolean, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
