/*
 * Room DAO implementation for CalendarEvent rows, which deletes and updates match by id,
 * calendarId and startTime together. Dates, event info, attendees, recurrence and reminders pass
 * through CalendarConverters into text columns on write, and come back through readEvents on read.
 * Every write runs in its own transaction, including the base class's updateEvents. Range queries
 * compare only the calendar day of startTime and endTime, using SQLite's date() function. Id lists
 * are expanded into one ? placeholder per element, so that SQL text is rebuilt on each call.
 */
package to.go.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import to.go.db.converters.CalendarConverters;
import to.go.ralrazo.poko.Attendee;
import to.go.ralrazo.poko.CalendarEvent;
import to.go.ralrazo.poko.EventInfo;
import to.go.ralrazo.poko.EventsInRange;
import to.go.ralrazo.poko.RecurrenceRules;
import to.go.ralrazo.poko.Reminder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarEventDao_Impl extends CalendarEventDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an event that conflicts with an existing row replaces it instead of
  // failing.
  private final EntityInsertionAdapter<CalendarEvent> __insertionAdapterOfCalendarEvent;

  // Deletes the single row matched on id, calendarId and the converted startTime text.
  private final EntityDeletionOrUpdateAdapter<CalendarEvent> __deletionAdapterOfCalendarEvent;

  // UPDATE OR ABORT of all fifteen columns; a constraint conflict aborts the statement, and the
  // exception ends the surrounding transaction without committing.
  private final EntityDeletionOrUpdateAdapter<CalendarEvent> __updateAdapterOfCalendarEvent;

  // Reusable delete-all statement, acquired and released around each call of
  // deleteAllCalendarEvents.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCalendarEvents;

  public CalendarEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarEvent = new EntityInsertionAdapter<CalendarEvent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CalendarEvent` (`id`,`calendarId`,`timeZone`,`startTime`,`endTime`,`duration`,`eventInfo`,`attendees`,`deleted`,`isAllDay`,`recurrence`,`guestInvite`,`guestModify`,`guestList`,`reminders`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalendarEvent entity) {
        // Positions 1 to 15 follow the column order in createQuery, and the same order is used
        // again by the update adapter.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getCalendarId());
        statement.bindString(3, entity.getTimeZone());
        // Dates become text through CalendarConverters.toTimeStamp; when that gives null, NULL is
        // bound, so the stored value is whatever text toTimeStamp produced.
        final String _tmp4 = CalendarConverters.toTimeStamp(entity.getStartTime());
        if (_tmp4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp4);
        }
        final String _tmp5 = CalendarConverters.toTimeStamp(entity.getEndTime());
        if (_tmp5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp5);
        }
        // duration is bound as a raw long, with no conversion.
        statement.bindLong(6, entity.getDuration());
        // Event info, attendees, recurrence and reminders are stored as converter-produced text,
        // with a null result bound as NULL.
        final String _tmp7 = CalendarConverters.eventInfoToString(entity.getEventInfo());
        if (_tmp7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp7);
        }
        final String _tmp8 = CalendarConverters.attendeesToString(entity.getAttendees());
        if (_tmp8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp8);
        }
        // Flags are stored as 1 for true and 0 for false; readEvents reads any nonzero value as
        // true.
        statement.bindLong(9, entity.getDeleted() ? 1 : 0);
        statement.bindLong(10, entity.isAllDay() ? 1 : 0);
        final String _tmp11 = CalendarConverters.recurrenceToString(entity.getRecurrence());
        if (_tmp11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp11);
        }
        statement.bindLong(12, entity.getGuestInvite() ? 1 : 0);
        statement.bindLong(13, entity.getGuestModify() ? 1 : 0);
        statement.bindLong(14, entity.getGuestList() ? 1 : 0);
        final String _tmp15 = CalendarConverters.remindersToString(entity.getReminders());
        if (_tmp15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp15);
        }
      }
    };
    this.__deletionAdapterOfCalendarEvent = new EntityDeletionOrUpdateAdapter<CalendarEvent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // startTime must convert to exactly the text stored on insert for a match. In SQL, NULL =
        // NULL is never true, so a row whose startTime is NULL is not matched.
        return "DELETE FROM `CalendarEvent` WHERE `id` = ? AND `calendarId` = ? AND `startTime` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalendarEvent entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getCalendarId());
        final String _tmp3 = CalendarConverters.toTimeStamp(entity.getStartTime());
        if (_tmp3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp3);
        }
      }
    };
    this.__updateAdapterOfCalendarEvent = new EntityDeletionOrUpdateAdapter<CalendarEvent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list rewrites id, calendarId and startTime too, but the WHERE binds the same
        // values from the same entity. In effect the other columns of the existing row change, and
        // when no row matches, nothing is updated.
        return "UPDATE OR ABORT `CalendarEvent` SET `id` = ?,`calendarId` = ?,`timeZone` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`eventInfo` = ?,`attendees` = ?,`deleted` = ?,`isAllDay` = ?,`recurrence` = ?,`guestInvite` = ?,`guestModify` = ?,`guestList` = ?,`reminders` = ? WHERE `id` = ? AND `calendarId` = ? AND `startTime` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalendarEvent entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getCalendarId());
        statement.bindString(3, entity.getTimeZone());
        final String _tmp4 = CalendarConverters.toTimeStamp(entity.getStartTime());
        if (_tmp4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp4);
        }
        final String _tmp5 = CalendarConverters.toTimeStamp(entity.getEndTime());
        if (_tmp5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp5);
        }
        statement.bindLong(6, entity.getDuration());
        final String _tmp7 = CalendarConverters.eventInfoToString(entity.getEventInfo());
        if (_tmp7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp7);
        }
        final String _tmp8 = CalendarConverters.attendeesToString(entity.getAttendees());
        if (_tmp8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp8);
        }
        statement.bindLong(9, entity.getDeleted() ? 1 : 0);
        statement.bindLong(10, entity.isAllDay() ? 1 : 0);
        final String _tmp11 = CalendarConverters.recurrenceToString(entity.getRecurrence());
        if (_tmp11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp11);
        }
        statement.bindLong(12, entity.getGuestInvite() ? 1 : 0);
        statement.bindLong(13, entity.getGuestModify() ? 1 : 0);
        statement.bindLong(14, entity.getGuestList() ? 1 : 0);
        final String _tmp15 = CalendarConverters.remindersToString(entity.getReminders());
        if (_tmp15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp15);
        }
        // Positions 16 to 18 fill the WHERE clause from the entity's own key fields, so the row is
        // found by the key it already carries.
        statement.bindString(16, entity.getId());
        statement.bindString(17, entity.getCalendarId());
        final String _tmp18 = CalendarConverters.toTimeStamp(entity.getStartTime());
        if (_tmp18 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp18);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCalendarEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM calendarEvent";
        return _query;
      }
    };
  }

  @Override
  public void insertCalendarEvent(final CalendarEvent calendarEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id from this insert is discarded; insertCalendarEvents is the variant that returns
      // ids.
      __insertionAdapterOfCalendarEvent.insert(calendarEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertCalendarEvents(final List<CalendarEvent> calendarEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input event, in input order.
      final List<Long> _result = __insertionAdapterOfCalendarEvent.insertAndReturnIdsList(calendarEvents);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvent(final CalendarEvent calendarEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a missing row is ignored without
      // error.
      __deletionAdapterOfCalendarEvent.handle(calendarEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEvent(final CalendarEvent calendarEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; an event whose key matches no row changes nothing.
      __updateAdapterOfCalendarEvent.handle(calendarEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEvents(final String calendarId, final List<EventsInRange> eventsInRange) {
    // The base class's updateEvents runs inside one transaction, so all of its writes for
    // calendarId commit together, or roll back together on an exception.
    __db.beginTransaction();
    try {
      super.updateEvents(calendarId, eventsInRange);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCalendarEvents() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCalendarEvents.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCalendarEvents.release(_stmt);
    }
  }

  @Override
  public int deleteEvents(final List<String> calendarIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list is sized at call time; for example, three ids give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM calendarEvent WHERE calendarId IN (");
    final int _inputSize = calendarIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than cached, because the number of placeholders varies.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound from position 1 in the collection's iteration order.
    for (String _item : calendarIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteEvents(final String calendarId, final Set<String> eventIdsToDelete,
      final Date startDate, final Date endDate) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Because of NOT IN, rows whose ids are in eventIdsToDelete are kept; other rows of the
    // calendar that overlap the range are deleted.
    _stringBuilder.append("DELETE FROM calendarEvent WHERE calendarId = ? AND id NOT IN (");
    final int _inputSize = eventIdsToDelete.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Day-level overlap test: a row matches when it starts on or before endDate's day and ends on
    // or after startDate's day. For a range from the 3rd to the 5th, an event from the 1st to the
    // 3rd matches and one from the 6th to the 7th does not. date() only accepts SQLite time-string
    // formats, so the stored text must be in one of them.
    _stringBuilder.append(") AND (date(startTime) <= date(?) AND date(endTime) >= date(?))");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindString(_argIndex, calendarId);
    _argIndex = 2;
    for (String _item : eventIdsToDelete) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The date arguments come after the ids: with two ids, endDate binds at 4 and startDate at 5,
    // matching the first and second date(?) in the SQL.
    _argIndex = 2 + _inputSize;
    final String _tmp = CalendarConverters.toTimeStamp(endDate);
    // When conversion gives null, NULL is bound; date(NULL) is NULL, so the range test is false
    // for every row and nothing is deleted.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3 + _inputSize;
    final String _tmp_1 = CalendarConverters.toTimeStamp(startDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CalendarEvent> getEvents(final List<String> calendarIds, final Date startDate,
      final Date endDate) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses the same day-level overlap test as deleteEvents, limited to the listed calendars.
    _stringBuilder.append("SELECT * FROM calendarEvent WHERE (date(startTime) <= date(?) AND date(endTime) >= date(?))AND calendarId IN (");
    final int _inputSize = calendarIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows are grouped by calendarId and ordered by the startTime text within each group; this
    // follows time order only if that text sorts lexically.
    _stringBuilder.append(")ORDER BY calendarId, startTime ASC");
    final String _sql = _stringBuilder.toString();
    // Two date arguments plus one per calendar id; for three ids, the count is 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Argument 1 is endDate and argument 2 is startDate, matching the order of the date(?) marks
    // in the SQL.
    final String _tmp = CalendarConverters.toTimeStamp(endDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = CalendarConverters.toTimeStamp(startDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Calendar ids fill positions 3 onward, in list order.
    _argIndex = 3;
    for (String _item : calendarIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readEvents(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CalendarEvent> getEvents(final String calendarId, final Date startDate,
      final Date endDate) {
    // Single-calendar form of the range query with a fixed three arguments: endDate, startDate,
    // then calendarId.
    final String _sql = "SELECT * FROM calendarEvent WHERE (date(startTime) <= date(?) AND date(endTime) >= date(?))AND calendarId = ? ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = CalendarConverters.toTimeStamp(endDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = CalendarConverters.toTimeStamp(startDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, calendarId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readEvents(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<CalendarEvent>> getEventForId(final String eventId, final String calendarId,
      final Date startTime) {
    // startTime is compared by day only, so every row of that event and calendar starting on the
    // same day is returned, as a possibly empty list.
    final String _sql = "SELECT * FROM calendarEvent WHERE id = ? AND calendarId = ? AND ( date(startTime) = date(?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, calendarId);
    _argIndex = 3;
    final String _tmp = CalendarConverters.toTimeStamp(startTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The query runs when the Single is subscribed, not when this method returns; the bound query
    // is released in finalize.
    return RxRoom.createSingle(new Callable<List<CalendarEvent>>() {
      @Override
      @NonNull
      public List<CalendarEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readEvents(_cursor);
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

  /**
   * Reads every row of a SELECT * on `CalendarEvent`; columns are looked up by name and the JSON
   * and date columns go through CalendarConverters.
   */
  private static List<CalendarEvent> readEvents(final Cursor _cursor) {
    // Each lookup throws if the column is missing, so only queries that return every calendarEvent
    // column can use this reader.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarId");
    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    final int _cursorIndexOfEventInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "eventInfo");
    final int _cursorIndexOfAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "attendees");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
    final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
    final int _cursorIndexOfRecurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "recurrence");
    final int _cursorIndexOfGuestInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "guestInvite");
    final int _cursorIndexOfGuestModify = CursorUtil.getColumnIndexOrThrow(_cursor, "guestModify");
    final int _cursorIndexOfGuestList = CursorUtil.getColumnIndexOrThrow(_cursor, "guestList");
    final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
    final List<CalendarEvent> _result = new ArrayList<CalendarEvent>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpId = _cursor.getString(_cursorIndexOfId);
      final String _tmpCalendarId = _cursor.getString(_cursorIndexOfCalendarId);
      final String _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
      final String _tmpStartTimeColumn;
      // A NULL column becomes a null string that is still handed to the converter, so the
      // converter decides what a missing value becomes.
      if (_cursor.isNull(_cursorIndexOfStartTime)) {
        _tmpStartTimeColumn = null;
      } else {
        _tmpStartTimeColumn = _cursor.getString(_cursorIndexOfStartTime);
      }
      final Date _tmpStartTime = CalendarConverters.toDate(_tmpStartTimeColumn);
      final String _tmpEndTimeColumn;
      if (_cursor.isNull(_cursorIndexOfEndTime)) {
        _tmpEndTimeColumn = null;
      } else {
        _tmpEndTimeColumn = _cursor.getString(_cursorIndexOfEndTime);
      }
      final Date _tmpEndTime = CalendarConverters.toDate(_tmpEndTimeColumn);
      final long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
      final String _tmpEventInfoColumn;
      if (_cursor.isNull(_cursorIndexOfEventInfo)) {
        _tmpEventInfoColumn = null;
      } else {
        _tmpEventInfoColumn = _cursor.getString(_cursorIndexOfEventInfo);
      }
      final EventInfo _tmpEventInfo = CalendarConverters.stringToEventInfo(_tmpEventInfoColumn);
      final String _tmpAttendeesColumn;
      if (_cursor.isNull(_cursorIndexOfAttendees)) {
        _tmpAttendeesColumn = null;
      } else {
        _tmpAttendeesColumn = _cursor.getString(_cursorIndexOfAttendees);
      }
      final List<Attendee> _tmpAttendees = CalendarConverters.stringToAttendees(_tmpAttendeesColumn);
      // Any nonzero integer reads as true.
      final boolean _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
      final boolean _tmpIsAllDay = _cursor.getInt(_cursorIndexOfIsAllDay) != 0;
      final String _tmpRecurrenceColumn;
      if (_cursor.isNull(_cursorIndexOfRecurrence)) {
        _tmpRecurrenceColumn = null;
      } else {
        _tmpRecurrenceColumn = _cursor.getString(_cursorIndexOfRecurrence);
      }
      final RecurrenceRules _tmpRecurrence = CalendarConverters.stringToRecurrence(_tmpRecurrenceColumn);
      final boolean _tmpGuestInvite = _cursor.getInt(_cursorIndexOfGuestInvite) != 0;
      final boolean _tmpGuestModify = _cursor.getInt(_cursorIndexOfGuestModify) != 0;
      final boolean _tmpGuestList = _cursor.getInt(_cursorIndexOfGuestList) != 0;
      final String _tmpRemindersColumn;
      if (_cursor.isNull(_cursorIndexOfReminders)) {
        _tmpRemindersColumn = null;
      } else {
        _tmpRemindersColumn = _cursor.getString(_cursorIndexOfReminders);
      }
      final List<Reminder> _tmpReminders = CalendarConverters.stringToReminders(_tmpRemindersColumn);
      // Arguments follow the CalendarEvent constructor order, which matches the column order used
      // by the insert adapter.
      _result.add(new CalendarEvent(_tmpId, _tmpCalendarId, _tmpTimeZone, _tmpStartTime, _tmpEndTime, _tmpDuration, _tmpEventInfo, _tmpAttendees, _tmpDeleted, _tmpIsAllDay, _tmpRecurrence, _tmpGuestInvite, _tmpGuestModify, _tmpGuestList, _tmpReminders));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are listed; the conversions are made through direct static calls to
    // CalendarConverters.
    return Collections.emptyList();
  }
}
