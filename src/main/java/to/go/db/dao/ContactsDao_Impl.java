/*
 * Stores and queries contacts in the Contact table through the RoomDatabase given to the
 * constructor. Writes run on the caller's thread, each inside its own transaction. Reads take one
 * of two forms. Some run synchronously and release their pooled query in finally. Others return an
 * RxJava Single that runs the query on each subscription and releases the query in finalize. Every
 * SELECT * result is mapped by readContacts, so all lookups and searches yield identical Contact
 * objects. Lookups cover id, email prefix and an exact email list; searches are substring or
 * prefix matches ordered by mailLookupOrder or calendarLookupOrder, then firstName.
 */
package to.go.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import to.go.cydanix.poko.Contact;
import to.go.cydanix.poko.ContactConverters;
import to.go.cydanix.poko.EmailAddress;

/**
 * Every write follows the same order: assertNotSuspendingTransaction, beginTransaction, run the
 * statement, setTransactionSuccessful, then endTransaction in finally. If the statement throws,
 * the transaction is never marked successful and is rolled back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDao_Impl extends ContactsDao {
  // Runs every statement and query here and owns the transactions that the write methods open and
  // close.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert methods; it pairs the INSERT OR
  // REPLACE text with the Contact-to-placeholder binding below.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // Holds the compiled "delete all" statement; acquire hands it out and release must follow each
  // use so the next caller can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

  public ContactsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means a Contact whose id is already stored overwrites that row instead
        // of failing, so inserting again acts as an update. The nine placeholders are filled by
        // bind in this same column order.
        return "INSERT OR REPLACE INTO `Contact` (`id`,`email`,`name`,`firstName`,`lastName`,`mailLookupOrder`,`calendarLookupOrder`,`state`,`emailList`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Contact entity) {
        // Placeholder indexes are 1-based and must follow the column list, e.g. index 6 is
        // mailLookupOrder and index 9 is emailList. Null strings go through bindNull rather than
        // bindString.
        statement.bindLong(1, entity.getId());
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmail());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        statement.bindLong(6, entity.getMailLookupOrder());
        statement.bindLong(7, entity.getCalendarLookupOrder());
        statement.bindLong(8, entity.getState());
        // The email list is kept in one text column. ContactConverters.fromEmailList flattens it
        // on the way in, and readContacts reverses it with toEmailList.
        final String _tmp = ContactConverters.fromEmailList(entity.getEmailList());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The table is written in lower case here, while the insert uses `Contact`. SQLite table
        // names ignore case, so both refer to the same table.
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
  }

  @Override
  public long insertContact(final Contact contact) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row that was inserted or replaced.
      final long _result = __insertionAdapterOfContact.insertAndReturnId(contact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertContacts(final List<Contact> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one row per contact inside a single transaction, so either all rows commit or, if
      // one throws, none do. The returned ids follow the order of the input list.
      final List<Long> _result = __insertionAdapterOfContact.insertAndReturnIdsList(contacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllContacts() {
    __db.assertNotSuspendingTransaction();
    // The outer finally gives the statement back even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllContacts.release(_stmt);
    }
  }

  @Override
  public int deleteContacts(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on every call because the number of placeholders depends on the list
    // size, e.g. three ids give "DELETE FROM contact where id in (?,?,?)", bound at 1 to 3 in list
    // order. Returns the number of rows deleted; ids with no row are simply not counted.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM contact where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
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
  public Single<List<Contact>> getAllContacts() {
    final String _sql = "SELECT * from contact";
    // The Single is lazy: call() runs the query again on every subscription. The pooled query is
    // given back only in finalize, when the callable is garbage collected, so repeated
    // subscriptions still find it bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Contact>>() {
      @Override
      @NonNull
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readContacts(_cursor);
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws.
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
  public Single<Contact> getContact(final long id) {
    final String _sql = "SELECT * from contact where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, before any subscription, so every run of this Single looks up the same
    // id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Contact>() {
      @Override
      @NonNull
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Contact> _rows = readContacts(_cursor);
          // A missing id makes the Single fail with EmptyResultSetException, because a Single
          // cannot emit null.
          if (_rows.isEmpty()) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _rows.get(0);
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
  public Single<String> getContact(final String email) {
    final String _sql = "SELECT id from contact where email like ? || '%' order by length(email) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      @NonNull
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Both an empty result and a NULL id end in EmptyResultSetException below.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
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
  public Single<List<Contact>> getContacts(final List<String> emails) {
    // The IN query is built and bound before subscription; see emailsQuery for the placeholder
    // layout.
    final RoomSQLiteQuery _statement = emailsQuery(emails);
    return RxRoom.createSingle(new Callable<List<Contact>>() {
      @Override
      @NonNull
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readContacts(_cursor);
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
  public List<Contact> getContactsSync(final List<String> emails) {
    // Runs on the caller's thread. The pooled query is released in the same finally as the cursor,
    // after every row has been read.
    final RoomSQLiteQuery _statement = emailsQuery(emails);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readContacts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * "SELECT * from contact where email in (:emails)" with one placeholder per email.
   */
  private static RoomSQLiteQuery emailsQuery(final List<String> emails) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from contact where email in (");
    final int _inputSize = emails.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query is acquired with one slot per email so the slots equal the placeholders, e.g. two
    // emails give "in (?,?)" bound at 1 and 2. IN compares exactly, unlike the LIKE lookups.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : emails) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  @Override
  public List<Contact> searchContactsForMailCompose(final String searchTerm) {
    // This is a case-insensitive substring match on email, firstName or lastName. Each ? is a
    // separate parameter, so the same term is bound three times. Rows sort by mailLookupOrder,
    // then firstName.
    final String _sql = "SELECT * from contact WHERE lower(email) like '%' || lower(?) || '%' OR lower(firstName) like '%' || lower(?) || '%' OR lower(lastName) like '%' || lower(?) || '%' ORDER BY mailLookupOrder ASC, firstName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchTerm);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readContacts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> searchContactsWithFirstAndLastNameForMailCompose(final String firstName, final String lastName) {
    // A row must match both names. The first name is compared after lower() on both sides. The
    // lastName column goes through LIKE without lower(), and SQLite's LIKE ignores ASCII case on
    // its own.
    final String _sql = "SELECT * from contact WHERE lower(firstName) like '%' || lower(?) || '%' AND lastName LIKE '%' || lower(?) || '%' ORDER BY mailLookupOrder ASC, firstName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, firstName);
    _argIndex = 2;
    _statement.bindString(_argIndex, lastName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readContacts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> searchContactsWithLastNameForMailCompose(final String searchTerm) {
    // This is a substring match on lastName only, sorted like the other mail searches.
    final String _sql = "SELECT * from contact WHERE lower(lastName) like '%' || lower(?) || '%' ORDER BY mailLookupOrder ASC,firstName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchTerm);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readContacts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> searchContactsForCalendarInvite(final String searchTerm) {
    // Works like the mail search but also matches the name column, and sorts by
    // calendarLookupOrder. The same contacts can therefore rank differently for calendar
    // suggestions than for mail ones.
    final String _sql = "SELECT * from contact WHERE lower(email) like '%' || lower(?) || '%' OR lower(name) like '%' || lower(?) || '%' OR lower(firstName) like '%' || lower(?) || '%' OR lower(lastName) like '%' || lower(?) || '%' ORDER BY calendarLookupOrder ASC, firstName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchTerm);
    _argIndex = 4;
    _statement.bindString(_argIndex, searchTerm);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readContacts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> searchContactsWithFirstAndLastNameForCalendarInvite(final String firstName, final String lastName) {
    // Both columns are lowered, and a row must match both terms.
    final String _sql = "SELECT * from contact WHERE lower(firstName) like '%' || lower(?) || '%' AND lower(lastName) like '%' || lower(?) || '%' ORDER BY calendarLookupOrder ASC, firstName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, firstName);
    _argIndex = 2;
    _statement.bindString(_argIndex, lastName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readContacts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> searchContactsWithLastNameForCalendarInvite(final String searchTerm) {
    // This is a prefix match rather than a substring match, because only a trailing % is appended:
    // "sm" finds "Smith" but not "Nesmith".
    final String _sql = "SELECT * from contact WHERE lastName LIKE ? || '%' ORDER BY calendarLookupOrder ASC,firstName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchTerm);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readContacts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of a SELECT * on `Contact`; columns are looked up by name and the email list
   * goes through ContactConverters.
   */
  private static List<Contact> readContacts(final Cursor _cursor) {
    // Column indexes are resolved by name once per cursor, so this works for any SELECT * on the
    // table whatever its column order. A missing column makes getColumnIndexOrThrow throw before
    // any row is read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfMailLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mailLookupOrder");
    final int _cursorIndexOfCalendarLookupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarLookupOrder");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    final int _cursorIndexOfEmailList = CursorUtil.getColumnIndexOrThrow(_cursor, "emailList");
    // The list is pre-sized from getCount. moveToNext starts before the first row, so an empty
    // cursor yields an empty list rather than null.
    final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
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
      final int _tmpMailLookupOrder = _cursor.getInt(_cursorIndexOfMailLookupOrder);
      final int _tmpCalendarLookupOrder = _cursor.getInt(_cursorIndexOfCalendarLookupOrder);
      final int _tmpState = _cursor.getInt(_cursorIndexOfState);
      final String _tmpEmailListColumn;
      if (_cursor.isNull(_cursorIndexOfEmailList)) {
        _tmpEmailListColumn = null;
      } else {
        _tmpEmailListColumn = _cursor.getString(_cursorIndexOfEmailList);
      }
      // A NULL column is passed straight to toEmailList; what comes back for null is decided by
      // ContactConverters.
      final List<EmailAddress> _tmpEmailList = ContactConverters.toEmailList(_tmpEmailListColumn);
      _result.add(new Contact(_tmpId, _tmpEmail, _tmpName, _tmpFirstName, _tmpLastName, _tmpMailLookupOrder, _tmpCalendarLookupOrder, _tmpState, _tmpEmailList));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
