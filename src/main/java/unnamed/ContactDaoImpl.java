/*
 * Reads and writes rows of the Contact table through Room for the Contact2 type. The constructor
 * defines two shared statements on the given database: an INSERT OR REPLACE adapter that insertAll
 * runs inside a transaction, and a delete-all statement. deleteByIds compiles its own IN-list
 * statement per call and also runs it in a transaction. getAllContacts, getNameByEmail,
 * getByEmails and getCount bind their arguments at call time and return RxJava Singles that query
 * only when subscribed, while the six search methods query at once on the calling thread. Every
 * row-to-object mapping finds columns by name and converts the emailList and source text through
 * ContactConverters.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import to.go.cydanix.poko.ContactConverters;

/**
 * The three final fields are set once in the constructor; methods that take arguments build a
 * fresh statement per call instead of sharing one.
 */
public final class ContactDaoImpl extends ContactDao {
  /**
   * Database that every method queries, checks and opens transactions on; the two shared
   * statements below are bound to it as well.
   */
  public final RoomDatabase db;

  /**
   * Reused by every insertAll call: it compiles the text from createQuery and calls bind once per
   * contact.
   */
  public final EntityInsertionAdapter<Contact2> insertionAdapter;

  /**
   * Shared statement holding a DELETE with no arguments and no WHERE clause, so running it removes
   * every row of the table.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Runs no SQL itself; it only keeps the database and defines the two statement texts and the
   * insert binding.
   */
  public ContactDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Contact2>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing row on a unique or primary key
        // constraint replaces it instead of failing the insert; the ten placeholders follow the
        // column list order, which bind must match one for one.
        return "INSERT OR REPLACE INTO `Contact` (`id`,`email`,`name`,`firstName`,`lastName`,`mailLookupOrder`,`calendarLookupOrder`,`state`,`emailList`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact2 value) {
        // Placeholder indexes start at 1: 1 id, 2 email, 3 name, 4 firstName, 5 lastName, 6 and 7
        // the two lookup orders, 8 state, 9 emailList, 10 source; reordering the column list above
        // without renumbering here would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable String is bound as SQL NULL when absent, so a contact with no email is
        // stored with email NULL and is read back as null by the mapping code below.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        // The two lookup orders and state are bound as integers with no null check, unlike the
        // text columns.
        stmt.bindLong(6, value.getMailLookupOrder());
        stmt.bindLong(7, value.getCalendarLookupOrder());
        stmt.bindLong(8, value.getState());
        // The email list is kept in a single text column: ContactConverters turns it into a
        // String, a null result is stored as NULL, and reads go the other way through toEmailList.
        String _tmp = ContactConverters.fromEmailList(value.getEmailList());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Same text encoding for the source list, written through fromSource and read back with
        // toSource.
        String _tmp_1 = ContactConverters.fromSource(value.getSource());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Contact";
        return _query;
      }
    };
  }

  /**
   * Inserts all contacts in one transaction, marked successful only after every row was inserted.
   * The returned ids follow the order of the input list, one per contact.
   */
  @Override
  public List<Long> insertAll(
      final List<Contact2> contacts) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter returns one id per contact in input order; an empty list inserts nothing and
      // yields an empty list, though a transaction is still opened and committed. If the third of
      // five inserts throws, the exception leaves before setTransactionSuccessful, so none of the
      // five rows are kept.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(contacts);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // This call sits in finally, so it runs even when an insert throws. In that case the
      // transaction was not marked successful.
      db.endTransaction();
    }
  }

  @Override
  public Single<List<Contact2>> getAllContacts() {
    // CONTACT and Contact name the same table because SQLite table names are not case sensitive;
    // SELECT * returns every column, which the mapping below locates by name.
    final String _sql = "SELECT * FROM CONTACT";
    // Acquired once per getAllContacts call with zero arguments; the returned Single keeps it
    // until finalize releases it, so each subscription to that Single reruns this one statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs only when the Single is subscribed, not when getAllContacts returns, so
    // the caller sees the table as it is at subscription time.
    return RxRoom.createSingle(new Callable<List<Contact2>>() {
      @Override
      public List<Contact2> call() {
        // Each run inside call opens a new cursor over the same statement, on whatever thread
        // subscribes.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the table's column order does not matter, but
          // a missing column throws instead of yielding null values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
          final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfEmailList = CursorUtil.getColumnIndexOrThrow(_cursor, "emailList");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // Sized to the cursor's row count; an empty table produces an empty list, which the
          // Single emits as a normal value rather than an error.
          final List<Contact2> _result = new ArrayList<Contact2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact2 _item;
            final long _tmpId;
            // The id is read with no NULL check, unlike the text columns that follow.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEmail;
            // Each text column goes through isNull first so a stored NULL becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final int _tmpMailLookupOrder;
            // Integer columns are read as int with no NULL check, matching the insert path, which
            // binds them without one.
            _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
            final int _tmpCalendarLookupOrder;
            _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final List<ContactAddress> _tmpEmailList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEmailList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEmailList);
            }
            // toEmailList receives null when the column is NULL, so the converter decides what an
            // absent list becomes.
            _tmpEmailList = ContactConverters.toEmailList(_tmp);
            final List<String> _tmpSource;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSource);
            }
            _tmpSource = ContactConverters.toSource(_tmp_1);
            // Argument order mirrors the insert column order: id, email, name, firstName,
            // lastName, mailLookupOrder, calendarLookupOrder, state, emailList, source.
            _item = new Contact2(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder,_tmpState,_tmpEmailList,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so an exception from a column lookup or a converter still frees the
          // cursor; the statement itself is not released here.
          _cursor.close();
        }
      }

      // Returning the pooled query waits until this callable is garbage-collected; releasing it
      // inside call would leave a second subscription running a released statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int deleteByIds(final List<Long> ids) {
    db.assertNotSuspendingTransaction();
    // Builds the SQL with one placeholder per id: for ids [4, 9, 12] the text becomes DELETE FROM
    // CONTACT WHERE id IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CONTACT WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The text depends on the list size, so a new statement is compiled on every call instead of
    // reusing a shared one.
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins, outside the try. A failure to
    // compile therefore never reaches the transaction calls.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    // Binds ids in list order from index 1; bindLong takes a primitive long, so a null entry
    // throws NullPointerException during unboxing.
    int _argIndex = 1;
    for (Long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The transaction opens only after every id is bound, so a binding failure leaves no
    // transaction open.
    db.beginTransaction();
    try {
      // Returns the number of rows actually deleted: ids with no matching row add nothing, and an
      // id listed twice still removes its row once, so [4, 4, 99] with only row 4 present yields
      // 1.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Single<String> getNameByEmail(final String email) {
    // The name IS NOT NULL filter makes a contact whose email matches but whose name is NULL count
    // as no result.
    final String _sql = "SELECT name FROM CONTACT WHERE email = ? AND name IS NOT NULL";
    // One argument, bound now when getNameByEmail is called, not when the Single runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null email is bound as NULL, and email = NULL is never true in SQL, so that call always
    // ends in EmptyResultSetException.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() {
        // The query selects a single column, so index 0 is the name.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read; the query has no ORDER BY, so with several contacts
          // sharing the email the name returned is whichever row SQLite yields first.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // No matching row leads here with _result null, and the exception becomes the Single's
          // error, so callers get onError instead of a null name.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Contact2>> getByEmails(final List<String> emails) {
    // Like deleteByIds, one placeholder per email; for three emails the query ends in email IN
    // (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CONTACT WHERE email IN (");
    final int _inputSize = emails.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the IN list holds the only placeholders; an
    // empty list gives zero.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Emails are bound in list order; a null entry binds NULL, which matches no row because email
    // IN (NULL) is never true.
    for (String _item : emails) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Deferred the same way as getAllContacts; the bound emails are fixed when getByEmails is
    // called.
    return RxRoom.createSingle(new Callable<List<Contact2>>() {
      @Override
      public List<Contact2> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
          final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfEmailList = CursorUtil.getColumnIndexOrThrow(_cursor, "emailList");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // Rows come back in SQLite's order, not the order of emails; an email with no contact is
          // simply absent, and an email given twice does not duplicate its rows.
          final List<Contact2> _result = new ArrayList<Contact2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact2 _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final int _tmpMailLookupOrder;
            _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
            final int _tmpCalendarLookupOrder;
            _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final List<ContactAddress> _tmpEmailList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEmailList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEmailList);
            }
            _tmpEmailList = ContactConverters.toEmailList(_tmp);
            final List<String> _tmpSource;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSource);
            }
            _tmpSource = ContactConverters.toSource(_tmp_1);
            _item_1 = new Contact2(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder,_tmpState,_tmpEmailList,_tmpSource);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same late release as in getAllContacts, tied to garbage collection of the callable.
        _statement.release();
      }
    });
  }

  @Override
  public List<Contact2> searchByAnyNameOrderedByCalendar(final String text) {
    // LIKE ? || '%' is a prefix match: text jo matches a name, email or first name starting with
    // jo, and since SQLite's LIKE ignores ASCII case by default it also matches one starting with
    // Jo. The text is used as a pattern, so % and _ inside it keep their wildcard meaning. Matches
    // are sorted by calendarLookupOrder, with email breaking ties.
    final String _sql = "SELECT * FROM CONTACT WHERE (NAME LIKE ? || \'%\' OR EMAIL LIKE ? || \'%\' OR FIRSTNAME LIKE ? || \'%\') ORDER BY calendarLookupOrder, email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Null text binds NULL; NULL || '%' is NULL and LIKE NULL is never true, so null yields an
    // empty list. Empty text leaves just '%', matching every row whose name, email or firstName is
    // not NULL.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // The same text fills all three placeholders, one each for NAME, EMAIL and FIRSTNAME; lastName
    // is not searched by this method.
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // Checked right before the blocking query, unlike the Single methods, which query only when
    // subscribed.
    db.assertNotSuspendingTransaction();
    // Runs immediately on the caller's thread, so this method blocks until every matching row is
    // mapped.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEmailList = CursorUtil.getColumnIndexOrThrow(_cursor, "emailList");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // Row mapping is the same as in getAllContacts; no match yields an empty list.
      final List<Contact2> _result = new ArrayList<Contact2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact2 _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final List<ContactAddress> _tmpEmailList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmailList);
        }
        _tmpEmailList = ContactConverters.toEmailList(_tmp);
        final List<String> _tmpSource;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSource);
        }
        _tmpSource = ContactConverters.toSource(_tmp_1);
        _item = new Contact2(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder,_tmpState,_tmpEmailList,_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here right after the cursor closes, because this statement runs exactly once; it
      // must not be used after release.
      _statement.release();
    }
  }

  @Override
  public List<Contact2> searchByAnyNameOrderedByMail(final String text) {
    // Same matching and binding as searchByAnyNameOrderedByCalendar; only the first sort key
    // differs, mailLookupOrder instead of calendarLookupOrder, still with email breaking ties.
    final String _sql = "SELECT * FROM CONTACT WHERE (NAME LIKE ? || \'%\' OR EMAIL LIKE ? || \'%\' OR FIRSTNAME LIKE ? || \'%\') ORDER BY mailLookupOrder, email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEmailList = CursorUtil.getColumnIndexOrThrow(_cursor, "emailList");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<Contact2> _result = new ArrayList<Contact2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact2 _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final List<ContactAddress> _tmpEmailList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmailList);
        }
        _tmpEmailList = ContactConverters.toEmailList(_tmp);
        final List<String> _tmpSource;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSource);
        }
        _tmpSource = ContactConverters.toSource(_tmp_1);
        _item = new Contact2(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder,_tmpState,_tmpEmailList,_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact2> searchByFirstAndLastNameOrderedByCalendar(final String firstName,
      final String lastName) {
    // The first name prefix may match FIRSTNAME or EMAIL, and the last name prefix must also match
    // LASTNAME: firstName an with lastName sm matches a row whose first name or email starts with
    // an and whose last name starts with sm. A NULL LASTNAME column or a null lastName argument
    // matches nothing.
    final String _sql = "SELECT * FROM CONTACT WHERE ((FIRSTNAME LIKE ? || \'%\' OR EMAIL LIKE ? || \'%\') AND LASTNAME LIKE ? || \'%\') ORDER BY calendarLookupOrder, email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // firstName fills placeholders 1 and 2, for FIRSTNAME and EMAIL; placeholder 3 is lastName, so
    // swapping the two arguments changes which rows match.
    if (firstName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstName);
    }
    _argIndex = 2;
    if (firstName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstName);
    }
    _argIndex = 3;
    if (lastName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastName);
    }
    db.assertNotSuspendingTransaction();
    // Blocking query on the caller's thread, mapped and released the same way as the other
    // searches.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEmailList = CursorUtil.getColumnIndexOrThrow(_cursor, "emailList");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<Contact2> _result = new ArrayList<Contact2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact2 _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final List<ContactAddress> _tmpEmailList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmailList);
        }
        _tmpEmailList = ContactConverters.toEmailList(_tmp);
        final List<String> _tmpSource;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSource);
        }
        _tmpSource = ContactConverters.toSource(_tmp_1);
        _item = new Contact2(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder,_tmpState,_tmpEmailList,_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact2> searchByFirstAndLastNameOrderedByMail(final String firstName,
      final String lastName) {
    // Same filter and binding as searchByFirstAndLastNameOrderedByCalendar, sorted by
    // mailLookupOrder then email.
    final String _sql = "SELECT * FROM CONTACT WHERE ((FIRSTNAME LIKE ? || \'%\' OR EMAIL LIKE ? || \'%\') AND LASTNAME LIKE ? || \'%\') ORDER BY mailLookupOrder, email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (firstName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstName);
    }
    _argIndex = 2;
    if (firstName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstName);
    }
    _argIndex = 3;
    if (lastName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEmailList = CursorUtil.getColumnIndexOrThrow(_cursor, "emailList");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<Contact2> _result = new ArrayList<Contact2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact2 _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final List<ContactAddress> _tmpEmailList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmailList);
        }
        _tmpEmailList = ContactConverters.toEmailList(_tmp);
        final List<String> _tmpSource;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSource);
        }
        _tmpSource = ContactConverters.toSource(_tmp_1);
        _item = new Contact2(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder,_tmpState,_tmpEmailList,_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact2> searchByLastNameOrderedByCalendar(final String lastName) {
    // Only LASTNAME is matched, as a prefix: lastName sm matches any last name starting with sm; a
    // NULL lastName column or a null argument matches nothing.
    final String _sql = "SELECT * FROM CONTACT WHERE (LASTNAME LIKE ? || \'%\') ORDER BY calendarLookupOrder, email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lastName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastName);
    }
    db.assertNotSuspendingTransaction();
    // Blocking query and mapping as in the other searches; the statement is released in finally.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEmailList = CursorUtil.getColumnIndexOrThrow(_cursor, "emailList");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<Contact2> _result = new ArrayList<Contact2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact2 _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final List<ContactAddress> _tmpEmailList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmailList);
        }
        _tmpEmailList = ContactConverters.toEmailList(_tmp);
        final List<String> _tmpSource;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSource);
        }
        _tmpSource = ContactConverters.toSource(_tmp_1);
        _item = new Contact2(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder,_tmpState,_tmpEmailList,_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact2> searchByLastNameOrderedByMail(final String lastName) {
    // Same filter as searchByLastNameOrderedByCalendar, sorted by mailLookupOrder then email.
    final String _sql = "SELECT * FROM CONTACT WHERE (LASTNAME LIKE ? || \'%\') ORDER BY mailLookupOrder, email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lastName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastName);
    }
    db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread, like the other searches.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
      final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEmailList = CursorUtil.getColumnIndexOrThrow(_cursor, "emailList");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<Contact2> _result = new ArrayList<Contact2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact2 _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final int _tmpMailLookupOrder;
        _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
        final int _tmpCalendarLookupOrder;
        _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final List<ContactAddress> _tmpEmailList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmailList);
        }
        _tmpEmailList = ContactConverters.toEmailList(_tmp);
        final List<String> _tmpSource;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSource);
        }
        _tmpSource = ContactConverters.toSource(_tmp_1);
        _item = new Contact2(_tmpId,_tmpEmail,_tmpName,_tmpFirstName,_tmpLastName,_tmpMailLookupOrder,_tmpCalendarLookupOrder,_tmpState,_tmpEmailList,_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Integer> getCount() {
    // count(*) without GROUP BY yields exactly one row, holding 0 for an empty table.
    final String _sql = "SELECT count(*) FROM CONTACT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // With count(*) the single row is present, so the value read is the row count; the else
          // branch supplies 0 if no row comes back.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when the callable is garbage-collected, as with the other Single methods.
        _statement.release();
      }
    });
  }

  /**
   * Static list of dependency classes; this DAO reports none.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
