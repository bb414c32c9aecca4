/*
 * Room DAO implementation that stores Calendar rows in SQLite and reads them back as a list, a
 * single row, an Rx Flowable or LiveData. Writes go through an insertion adapter or shared
 * prepared statements owned by the instance, each wrapped in its own transaction. Reads build a
 * RoomSQLiteQuery, run it through DBUtil and map the cursor with readCalendars. The observable
 * reads re-run their query when the calendar table changes, and they release their query object
 * only when the callable is finalized. Booleans are stored as 0/1 integers, and description is the
 * only column that may be NULL.
 */
package to.go.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import to.go.ralrazo.poko.Calendar;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDao_Impl extends CalendarDao {
  // Database that every statement and transaction of this DAO runs against.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a Calendar that conflicts with an existing row overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<Calendar> __insertionAdapterOfCalendar;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCalendars;

  // Reusable UPDATE statement; each caller acquires it, binds both arguments and releases it
  // afterwards, as selectOrDeselectCalendar does.
  private final SharedSQLiteStatement __preparedStmtOfSelectOrDeselectCalendar;

  public CalendarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendar = new EntityInsertionAdapter<Calendar>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Calendar` (`id`,`name`,`timeZone`,`bgColor`,`primary`,`hidden`,`role`,`selected`,`creator`,`description`,`isCreatorPrimary`,`isShared`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Calendar entity) {
        // Positions 1 to 12 follow the column order in createQuery; only description, at position
        // 10, is checked for null and bound as NULL.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getTimeZone());
        statement.bindString(4, entity.getBgColor());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false;
        // readCalendars reverses this with != 0.
        final int _tmp = entity.getPrimary() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getHidden() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindString(7, entity.getRole());
        final int _tmp_2 = entity.getSelected() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        statement.bindString(9, entity.getCreator());
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDescription());
        }
        final int _tmp_3 = entity.isCreatorPrimary() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final int _tmp_4 = entity.isShared() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteAllCalendars = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM calendar";
        return _query;
      }
    };
    this.__preparedStmtOfSelectOrDeselectCalendar = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE calendar SET selected = ? WHERE id= ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertCalendars(final List<Calendar> contacts) {
    // The insert and the collection of row ids commit together; an exception skips
    // setTransactionSuccessful, so endTransaction rolls everything back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input calendar, in input order; an empty input list inserts nothing
      // and gives an empty id list.
      final List<Long> _result = __insertionAdapterOfCalendar.insertAndReturnIdsList(contacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceCalendars(final List<Calendar> oldCalendars,
      final List<Calendar> newCalendars) {
    // The base class's replaceCalendars runs inside one transaction, so every statement it issues
    // commits together or not at all.
    __db.beginTransaction();
    try {
      super.replaceCalendars(oldCalendars, newCalendars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCalendars() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it returns to the pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCalendars.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every calendar row; observers of the calendar table are refreshed once the
        // transaction ends.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCalendars.release(_stmt);
    }
  }

  @Override
  public void selectOrDeselectCalendar(final String id, final boolean selected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectOrDeselectCalendar.acquire();
    int _argIndex = 1;
    // Argument 1 is the selected flag as 0/1 and argument 2 is the id, matching the order of the ?
    // marks in the UPDATE.
    final int _tmp = selected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // An id with no matching row updates nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSelectOrDeselectCalendar.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Calendar>> getCalendarsFlowable() {
    final String _sql = "SELECT * from calendar";
    // This query object outlives the method: the Flowable's callable reuses it on every re-read
    // and releases it in finalize, not here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs outside a transaction, and the table array names what to watch, so any change
    // to calendar triggers a fresh read.
    return RxRoom.createFlowable(__db, false, new String[] {"calendar"}, new Callable<List<Calendar>>() {
      @Override
      @NonNull
      public List<Calendar> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readCalendars(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Calendar> getCalendarsSync() {
    final String _sql = "SELECT * from calendar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the cursor and the query are released in finally, so an
    // exception while mapping still frees both.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readCalendars(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Calendar>> getCalendars() {
    final String _sql = "SELECT * from calendar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData has active observers, it re-runs the callable whenever the calendar table
    // is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[] {"calendar"}, false, new Callable<List<Calendar>>() {
      @Override
      public List<Calendar> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readCalendars(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Calendar getCalendar(final String id) {
    final String _sql = "Select * from calendar where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Calendar> _result = readCalendars(_cursor);
      // Only the first mapped row is returned; when no row matches, the result is null rather than
      // an exception.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of a SELECT * on `Calendar`; columns are looked up by name.
   */
  private static List<Calendar> readCalendars(final Cursor _cursor) {
    // Each lookup throws if the column is missing, so the cursor must come from a query that
    // returns all twelve Calendar columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
    final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
    final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfIsCreatorPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatorPrimary");
    final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
    // Sized from the row count so the list does not grow while rows are read.
    final List<Calendar> _result = new ArrayList<Calendar>(_cursor.getCount());
    // The cursor starts before the first row; moveToNext visits each row once, and an empty cursor
    // gives an empty list.
    while (_cursor.moveToNext()) {
      final String _tmpId = _cursor.getString(_cursorIndexOfId);
      final String _tmpName = _cursor.getString(_cursorIndexOfName);
      final String _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
      final String _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
      // Any nonzero integer reads as true, not just 1.
      final boolean _tmpPrimary = _cursor.getInt(_cursorIndexOfPrimary) != 0;
      final boolean _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
      final String _tmpRole = _cursor.getString(_cursorIndexOfRole);
      final boolean _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
      final String _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
      final String _tmpDescription;
      // A NULL description maps to a null field rather than an empty string.
      if (_cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
      }
      final boolean _tmpIsCreatorPrimary = _cursor.getInt(_cursorIndexOfIsCreatorPrimary) != 0;
      final boolean _tmpIsShared = _cursor.getInt(_cursorIndexOfIsShared) != 0;
      _result.add(new Calendar(_tmpId, _tmpName, _tmpTimeZone, _tmpBgColor, _tmpPrimary, _tmpHidden, _tmpRole, _tmpSelected, _tmpCreator, _tmpDescription, _tmpIsCreatorPrimary, _tmpIsShared));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are listed, because every Calendar column is plain text or a 0/1 flag.
    return Collections.emptyList();
  }
}
