/*
 * Stores and reads event rows in the ics_event table of a Room database, turning each row into an
 * IcsEvent and back. Writes go through a reusable INSERT OR REPLACE adapter that maps an IcsEvent
 * onto 18 positional parameters, and through a shared UPDATE statement that sets rsvp_status for
 * every row with a given message_id. Reads run select queries and rebuild IcsEvent objects column
 * by column, and IcsEventConverters turns the participants and rsvp_status text into objects and
 * back. Queries come back as RxJava Flowable or Single sources, so their SQL runs on subscription,
 * not when the method is called, and everything shares the RoomDatabase given to the constructor.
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

import to.go.db.converters.IcsEventConverters;
import to.go.ixvatra.poko.IcsEvent;
import to.go.ixvatra.poko.Participant;
import to.go.ixvatra.poko.RsvpStatus;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IcsEventDao_Impl implements IcsEventDao {
  // Every statement, query and transaction here uses this one database, so it must be the database
  // that owns the ics_event table.
  private final RoomDatabase __db;

  // Compiles the insert SQL once and reuses it for every insert call; bind fills in one entity's
  // values each time.
  private final EntityInsertionAdapter<IcsEvent> __insertionAdapterOfIcsEvent;

  // Holds the compiled update statement; update must pair each acquire with a release so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public IcsEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIcsEvent = new EntityInsertionAdapter<IcsEvent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite remove any existing row that clashes with the new one on a
        // unique or primary key and then insert, so saving the same event again overwrites it
        // instead of failing. The column order here fixes the parameter indexes that bind uses.
        return "INSERT OR REPLACE INTO `ics_event` (`uid`,`dtStamp`,`message_id`,`method`,`contributor`,`title`,`description`,`startTime`,`endTime`,`location`,`organizer`,`participants`,`status`,`recurString`,`outDated`,`isAllDay`,`rsvp_status`,`eventUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IcsEvent value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getDtStamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDtStamp());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageId());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethod());
        }
        if (value.getContributor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContributor());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation());
        }
        if (value.getOrganizer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrganizer());
        }
        // Participants are kept in one text column. The string built here is what
        // stringToParticipantList parses back on read, and a null string from the converter is
        // stored as NULL.
        final String _tmp = IcsEventConverters.participantListToString(value.getParticipants());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getRecurString() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRecurString());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. For example,
        // outDated true binds 1 and reads back as true because 1 != 0.
        final int _tmp_1 = value.getOutDated() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2 = value.isAllDay() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        // The RSVP state is stored as the converter's text form, and a null result becomes NULL.
        // The same text must be readable by stringToRsvpStatus.
        final String _tmp_3 = IcsEventConverters.rsvpStatusToString(value.getRsvpStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getEventUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEventUrl());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every row whose message_id matches, so all events stored for one message get the
        // same new rsvp_status.
        final String _query = "update ics_event set rsvp_status = ? where message_id = ?";
        return _query;
      }
    };
  }

  // Returns a stream that emits the full list of events for one message and emits again whenever
  // ics_event changes. The list is empty, never null, when no row matches.
  @Override
  public Flowable<List<IcsEvent>> getIcsEventsByMessageId(final String messageId) {
    final String _sql = "select * from ics_event where message_id = ?";
    // Takes a query object from Room's pool with room for one bound argument; finalize below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null turns the filter into message_id = NULL, which SQL never treats as true, so a
    // null id always yields an empty list.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // false means the query is not wrapped in a transaction. The table array names what Room
    // watches, so any write to ics_event through this database runs call again and pushes a fresh
    // list.
    return RxRoom.createFlowable(__db, false, new String[]{"ics_event"}, new Callable<List<IcsEvent>>() {
      @Override
      public List<IcsEvent> call() throws Exception {
        // No cancellation signal is passed, so the query runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row. A
          // missing column makes getColumnIndexOrThrow throw, and the subscriber receives that as
          // an error.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDtStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dtStamp");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfContributor = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "organizer");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRecurString = CursorUtil.getColumnIndexOrThrow(_cursor, "recurString");
          final int _cursorIndexOfOutDated = CursorUtil.getColumnIndexOrThrow(_cursor, "outDated");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfRsvpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_status");
          final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
          // Sizes the list to the row count so that filling it never has to grow it.
          final List<IcsEvent> _result = new ArrayList<IcsEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IcsEvent _item;
            final String _tmpUid;
            // Text columns are checked for NULL first so that a missing value becomes a Java null
            // rather than a value read from an empty column.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpDtStamp;
            if (_cursor.isNull(_cursorIndexOfDtStamp)) {
              _tmpDtStamp = null;
            } else {
              _tmpDtStamp = _cursor.getString(_cursorIndexOfDtStamp);
            }
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            }
            final String _tmpContributor;
            if (_cursor.isNull(_cursorIndexOfContributor)) {
              _tmpContributor = null;
            } else {
              _tmpContributor = _cursor.getString(_cursorIndexOfContributor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpOrganizer;
            if (_cursor.isNull(_cursorIndexOfOrganizer)) {
              _tmpOrganizer = null;
            } else {
              _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
            }
            final List<Participant> _tmpParticipants;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParticipants);
            }
            // The converter is called even when the column is NULL, so whatever it returns for
            // null, whether null or an empty list, is what IcsEvent receives.
            _tmpParticipants = IcsEventConverters.stringToParticipantList(_tmp);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpRecurString;
            if (_cursor.isNull(_cursorIndexOfRecurString)) {
              _tmpRecurString = null;
            } else {
              _tmpRecurString = _cursor.getString(_cursorIndexOfRecurString);
            }
            final boolean _tmpOutDated;
            final int _tmp_1;
            // getInt returns 0 for a NULL column, so a row with no outDated value reads as false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutDated);
            _tmpOutDated = _tmp_1 != 0;
            final boolean _tmpIsAllDay;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_2 != 0;
            final RsvpStatus _tmpRsvpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRsvpStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRsvpStatus);
            }
            // The stored text is parsed back into an RsvpStatus. What a NULL column or an unknown
            // string turns into is decided inside stringToRsvpStatus.
            _tmpRsvpStatus = IcsEventConverters.stringToRsvpStatus(_tmp_3);
            final String _tmpEventUrl;
            if (_cursor.isNull(_cursorIndexOfEventUrl)) {
              _tmpEventUrl = null;
            } else {
              _tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
            }
            // Arguments must stay in the order of IcsEvent's constructor, which also matches the
            // column order used for inserts.
            _item = new IcsEvent(_tmpUid,_tmpDtStamp,_tmpMessageId,_tmpMethod,_tmpContributor,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpLocation,_tmpOrganizer,_tmpParticipants,_tmpStatus,_tmpRecurString,_tmpOutDated,_tmpIsAllDay,_tmpRsvpStatus,_tmpEventUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a converter or a column lookup throws
          // partway through the rows.
          _cursor.close();
        }
      }

      // The bound query stays alive as long as the callable, because the Flowable may run call
      // many times. It goes back to the pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<IcsEvent>> getSingleIcsEventsByMessageId(final String messageId) {
    final String _sql = "select * from ics_event where message_id = ?";
    // Takes a pooled query with one argument slot. The bound message id is reused if the Single is
    // subscribed again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // call always returns a list, even an empty one, so this Single succeeds with an empty list
    // when nothing matches. It fails only if the query or a conversion throws.
    return RxRoom.createSingle(new Callable<List<IcsEvent>>() {
      @Override
      public List<IcsEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 18 columns are needed: select * returns them, and IcsEvent's constructor takes
          // each one.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDtStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dtStamp");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfContributor = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "organizer");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRecurString = CursorUtil.getColumnIndexOrThrow(_cursor, "recurString");
          final int _cursorIndexOfOutDated = CursorUtil.getColumnIndexOrThrow(_cursor, "outDated");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfRsvpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_status");
          final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
          // getCount gives the number of matching rows here, so the list is sized to the result.
          final List<IcsEvent> _result = new ArrayList<IcsEvent>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so an empty
          // result skips the loop entirely.
          while(_cursor.moveToNext()) {
            final IcsEvent _item;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpDtStamp;
            if (_cursor.isNull(_cursorIndexOfDtStamp)) {
              _tmpDtStamp = null;
            } else {
              _tmpDtStamp = _cursor.getString(_cursorIndexOfDtStamp);
            }
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            }
            final String _tmpContributor;
            if (_cursor.isNull(_cursorIndexOfContributor)) {
              _tmpContributor = null;
            } else {
              _tmpContributor = _cursor.getString(_cursorIndexOfContributor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpOrganizer;
            if (_cursor.isNull(_cursorIndexOfOrganizer)) {
              _tmpOrganizer = null;
            } else {
              _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
            }
            final List<Participant> _tmpParticipants;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParticipants);
            }
            // Parses the participants text back into a list; this must accept whatever
            // participantListToString wrote.
            _tmpParticipants = IcsEventConverters.stringToParticipantList(_tmp);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpRecurString;
            if (_cursor.isNull(_cursorIndexOfRecurString)) {
              _tmpRecurString = null;
            } else {
              _tmpRecurString = _cursor.getString(_cursorIndexOfRecurString);
            }
            final boolean _tmpOutDated;
            final int _tmp_1;
            // Any non-zero integer reads as true, not only 1, and NULL reads as false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutDated);
            _tmpOutDated = _tmp_1 != 0;
            final boolean _tmpIsAllDay;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_2 != 0;
            final RsvpStatus _tmpRsvpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRsvpStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRsvpStatus);
            }
            // Turns the stored RSVP text back into the enum-like RsvpStatus used by the rest of
            // the program.
            _tmpRsvpStatus = IcsEventConverters.stringToRsvpStatus(_tmp_3);
            final String _tmpEventUrl;
            if (_cursor.isNull(_cursorIndexOfEventUrl)) {
              _tmpEventUrl = null;
            } else {
              _tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
            }
            // Builds a new IcsEvent per row, so callers never share instances between emissions or
            // subscriptions.
            _item = new IcsEvent(_tmpUid,_tmpDtStamp,_tmpMessageId,_tmpMethod,_tmpContributor,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpLocation,_tmpOrganizer,_tmpParticipants,_tmpStatus,_tmpRecurString,_tmpOutDated,_tmpIsAllDay,_tmpRsvpStatus,_tmpEventUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the Single emits, so no row data is read after this point.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is collected, since a Single may be subscribed
      // more than once and each subscription reruns call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long insert(final IcsEvent events) {
    // Makes Room throw rather than run this blocking write outside a suspending transaction that
    // is already active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the statement compiled once in the constructor and binds this event's 18 values
      // before running it.
      final long _result = __insertionAdapterOfIcsEvent.insertAndReturnId(events);
      // Marking success before returning lets endTransaction commit. If insertAndReturnId throws,
      // this step is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, committing or rolling back and releasing the transaction on every path,
      // including exceptions.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<IcsEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reuses one compiled statement for every element, rebinding it per event.
      final List<Long> _result = __insertionAdapterOfIcsEvent.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<IcsEvent>> getIcsEventsById(final String uid, final String dtStamp) {
    final String _sql = "select * from ics_event where message_id = ? and dtStamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are filled left to right: the first argument goes to message_id = ? and the
    // second to dtStamp = ?. For example, ("a", "b") selects only rows with message_id 'a' and
    // dtStamp 'b'.
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // A null dtStamp makes the second condition never true, so the result is empty even if
    // message_id matches.
    if (dtStamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dtStamp);
    }
    // Watching ics_event means every insert or update below runs this query again and emits a new
    // list.
    return RxRoom.createFlowable(__db, false, new String[]{"ics_event"}, new Callable<List<IcsEvent>>() {
      @Override
      public List<IcsEvent> call() throws Exception {
        // Runs the bound query on the caller's scheduler each time the table changes, not once at
        // subscription only.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDtStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dtStamp");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfContributor = CursorUtil.getColumnIndexOrThrow(_cursor, "contributor");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "organizer");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRecurString = CursorUtil.getColumnIndexOrThrow(_cursor, "recurString");
          final int _cursorIndexOfOutDated = CursorUtil.getColumnIndexOrThrow(_cursor, "outDated");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfRsvpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_status");
          final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
          // A list is built even when no row matches, so subscribers see an empty emission rather
          // than nothing.
          final List<IcsEvent> _result = new ArrayList<IcsEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IcsEvent _item;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpDtStamp;
            if (_cursor.isNull(_cursorIndexOfDtStamp)) {
              _tmpDtStamp = null;
            } else {
              _tmpDtStamp = _cursor.getString(_cursorIndexOfDtStamp);
            }
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            }
            final String _tmpContributor;
            if (_cursor.isNull(_cursorIndexOfContributor)) {
              _tmpContributor = null;
            } else {
              _tmpContributor = _cursor.getString(_cursorIndexOfContributor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpOrganizer;
            if (_cursor.isNull(_cursorIndexOfOrganizer)) {
              _tmpOrganizer = null;
            } else {
              _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
            }
            final List<Participant> _tmpParticipants;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParticipants)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParticipants);
            }
            // Same participant parsing as in the other queries; a change to the stored format has
            // to be handled here as well.
            _tmpParticipants = IcsEventConverters.stringToParticipantList(_tmp);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpRecurString;
            if (_cursor.isNull(_cursorIndexOfRecurString)) {
              _tmpRecurString = null;
            } else {
              _tmpRecurString = _cursor.getString(_cursorIndexOfRecurString);
            }
            final boolean _tmpOutDated;
            final int _tmp_1;
            // Stored 1 or 0 from bind becomes true or false; NULL also reads as false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutDated);
            _tmpOutDated = _tmp_1 != 0;
            final boolean _tmpIsAllDay;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_2 != 0;
            final RsvpStatus _tmpRsvpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRsvpStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRsvpStatus);
            }
            // The RSVP value stored by update or insert is parsed back here, so a change made by
            // update appears in the next emission.
            _tmpRsvpStatus = IcsEventConverters.stringToRsvpStatus(_tmp_3);
            final String _tmpEventUrl;
            if (_cursor.isNull(_cursorIndexOfEventUrl)) {
              _tmpEventUrl = null;
            } else {
              _tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
            }
            // Column values go into the constructor in the same order as the insert column list.
            _item = new IcsEvent(_tmpUid,_tmpDtStamp,_tmpMessageId,_tmpMethod,_tmpContributor,_tmpTitle,_tmpDescription,_tmpStartTime,_tmpEndTime,_tmpLocation,_tmpOrganizer,_tmpParticipants,_tmpStatus,_tmpRecurString,_tmpOutDated,_tmpIsAllDay,_tmpRsvpStatus,_tmpEventUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releases the cursor on every pass, since the Flowable can run this many times over its
          // life.
          _cursor.close();
        }
      }

      // The query bound to both arguments is kept for repeated runs and returned to the pool only
      // at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void update(final String uid, final RsvpStatus rsvpStatus) {
    // Makes Room throw rather than run this blocking write outside a suspending transaction that
    // is already active.
    __db.assertNotSuspendingTransaction();
    // Borrows the statement compiled for the update query; the outer finally hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // The status is stored as the converter's text, matching what bind writes on insert, and a
    // null result clears the column to NULL.
    final String _tmp = IcsEventConverters.rsvpStatusToString(rsvpStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The second placeholder is the message_id filter in the WHERE clause.
    _argIndex = 2;
    // A null here makes the filter message_id = NULL, which matches no rows, so nothing is
    // updated.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    // The outer try makes sure the statement is released even if the transaction fails. The inner
    // try ends the transaction and commits only when executeUpdateDelete returned normally.
    try {
      __db.beginTransaction();
      try {
        // Returns the number of changed rows, which this method discards.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets later update calls reuse the same compiled statement.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // IcsEventConverters is called only through static methods, so the database does not need
  // converter instances supplied for this type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
