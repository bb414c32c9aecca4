/*
 * Reads and writes ReadReceipt rows through Room, all on the RoomDatabase given to the
 * constructor. insert writes a whole batch with a prepared INSERT OR IGNORE inside one
 * transaction. getReadReceipt binds a messageId into a pooled query and returns a Single that,
 * when subscribed, runs the query and maps each cursor row to a ReadReceipt.
 */
package to.go.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import to.go.ixvatra.poko.ReadReceipt;

@SuppressWarnings("unchecked")
public final class ReadReceiptDao_Impl extends ReadReceiptDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ReadReceipt> readReceiptInsertionAdapter;

  public ReadReceiptDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.readReceiptInsertionAdapter = new EntityInsertionAdapter<ReadReceipt>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips any row that violates a constraint, such as a duplicate key, instead of
        // aborting the batch.
        return "INSERT OR IGNORE INTO `ReadReceipt` (`messageId`,`emailId`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadReceipt value) {
        // Placeholders are 1-based and follow the INSERT column order, so messageId is 1, emailId
        // 2 and timestamp 3. Null strings must go through bindNull.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmailId());
        }
        // timestamp is a primitive long, so it is always bound and never null.
        stmt.bindLong(3, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final List<ReadReceipt> readReceiptList) {
    // Fails fast if the current thread is inside a suspending transaction, which this blocking
    // transaction cannot join.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole batch. An empty list commits nothing.
      readReceiptInsertionAdapter.insert(readReceiptList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Single<List<ReadReceipt>> getReadReceipt(final String messageId) {
    final String _sql = "SELECT * FROM ReadReceipt WHERE messageId = ?";
    // The statement is borrowed from Room's pool with one argument slot. It is returned only in
    // finalize below, so every subscription can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null messageId binds NULL, and since SQL `= NULL` never matches, the Single then emits an
    // empty list.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // No query runs until subscription, and each subscription reads the table as it is at that
    // moment.
    return RxRoom.createSingle(new Callable<List<ReadReceipt>>() {
      @Override
      public List<ReadReceipt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so the order from SELECT * does not matter. A missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is presized to the cursor's row count to avoid regrowth.
          final List<ReadReceipt> _result = new ArrayList<ReadReceipt>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReadReceipt _item;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpEmailId;
            if (_cursor.isNull(_cursorIndexOfEmailId)) {
              _tmpEmailId = null;
            } else {
              _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ReadReceipt(_tmpMessageId,_tmpEmailId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when row mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Every column maps directly to String or long, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
