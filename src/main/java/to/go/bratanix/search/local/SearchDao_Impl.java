/*
 * Implements SearchDao on Room. It writes search index rows into the SearchStoreEntry table,
 * deletes them by thread, by message id, by a list of message ids or all at once, and answers text
 * searches with matching rows of the Thread table. The constructor prepares one insertion adapter
 * and three reusable delete statements tied to the shared RoomDatabase. Each write method binds
 * its arguments and runs inside its own transaction. searchMessages binds the query into four LIKE
 * slots and defers the read into an RxJava Single, rebuilding each row as a Thread with
 * ThreadConverters for the list-valued columns.
 */
package to.go.bratanix.search.local;

import android.database.Cursor;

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

import to.go.db.converters.ThreadConverters;
import to.go.obtelix.poko.Participant;
import to.go.obtelix.poko.Thread;
import to.go.obtelix.poko.ThreadParticipant;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl extends SearchDao {
  // Database behind every statement here. Each write method opens and ends its own transaction on
  // it.
  private final RoomDatabase __db;

  // Binds SearchStoreEntry fields to the insert statement defined below, and is reused for every
  // insertAll call.
  private final EntityInsertionAdapter<SearchStoreEntry> __insertionAdapterOfSearchStoreEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteThread;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfPurge;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchStoreEntry = new EntityInsertionAdapter<SearchStoreEntry>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any row that conflicts on a constraint instead of failing.
        // nullif(?, 0) stores NULL when the id is 0, leaving the id for the database to choose,
        // while a nonzero id such as 42 is written as given.
        return "INSERT OR REPLACE INTO `SearchStoreEntry` (`id`,`threadID`,`messageID`,`subject`,`snippet`,`body`,`fromAddress`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchStoreEntry value) {
        // Positions 1 to 7 follow the column order in createQuery. id and threadID are bound as
        // longs with no null check, and each string column binds SQL NULL when its getter returns
        // null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThreadID());
        if (value.getMessageID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageID());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSnippet());
        }
        if (value.getBody() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBody());
        }
        if (value.getFromAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFromAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchStoreEntry WHERE threadID = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchStoreEntry WHERE messageID = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table; purge is the only method that
        // runs it.
        final String _query = "DELETE FROM SearchStoreEntry";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<SearchStoreEntry> searchStoreEntries) {
    // Stops this blocking write from running inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction, so an exception on any entry rolls back the
    // entries already inserted. The returned ids follow the input order.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSearchStoreEntry.insertAndReturnIdsList(searchStoreEntries);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached first; otherwise the
      // transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteThread(final long threadID) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadID);
    __db.beginTransaction();
    try {
      // The result is the number of rows removed, or 0 when the thread had no index entries.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteThread.release(_stmt);
    }
  }

  @Override
  public int deleteMessage(final String messageID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    // A null messageID binds NULL, and since messageID = NULL is never true in SQL, nothing is
    // deleted and 0 is returned.
    if (messageID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  @Override
  public int purge() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
    // There is nothing to bind; the result is the count of all rows that were in the table.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurge.release(_stmt);
    }
  }

  @Override
  public Single<List<Thread>> searchMessages(final String query) {
    // Selects threads with at least one index entry whose body, subject, snippet or fromAddress is
    // LIKE the query, newest lastMessageReceivedTimestamp first. The IN subquery lists each thread
    // once however many of its entries match. No wildcards are added here: 'abc' matches only a
    // column equal to 'abc' (ASCII case ignored), while '%abc%' matches substrings.
    final String _sql = "SELECT * FROM Thread WHERE id in (Select Distinct threadID from SearchStoreEntry where  body Like ?  OR subject LIKE ? OR snippet LIKE ? OR fromAddress LIKE ?) ORDER BY Thread.lastMessageReceivedTimestamp DESC";
    // Takes a pooled query object with four bind slots, one per LIKE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The same value is bound into all four slots. A null query binds NULL everywhere, and since
    // LIKE NULL is never true, the list comes back empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The callable runs when the Single is subscribed, not when this method returns, so each
    // subscription reads the current table contents.
    return RxRoom.createSingle(new Callable<List<Thread>>() {
      @Override
      public List<Thread> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per read and throw if the Thread table lacks
          // any of them, so a column rename fails here instead of yielding shifted values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentCount");
          final int _cursorIndexOfDraftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "draftCount");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
          final int _cursorIndexOfFolderIds = CursorUtil.getColumnIndexOrThrow(_cursor, "folderIds");
          final int _cursorIndexOfLastMessageReceivedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageReceivedTimestamp");
          final int _cursorIndexOfLastMessageSentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSentTimestamp");
          final int _cursorIndexOfLastMessageDraftTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageDraftTimestamp");
          final int _cursorIndexOfFirstScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstScheduledTimestamp");
          final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(_cursor, "bcc");
          // Sizes the list to the row count up front.
          final List<Thread> _result = new ArrayList<Thread>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Thread _item;
            final long _tmpId;
            // Numeric columns read here without isNull checks map to primitives. The nullable ones
            // further down check isNull first so they can stay null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            final int _tmpAttachmentCount;
            _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
            final int _tmpDraftCount;
            _tmpDraftCount = _cursor.getInt(_cursorIndexOfDraftCount);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpSnippet;
            if (_cursor.isNull(_cursorIndexOfSnippet)) {
              _tmpSnippet = null;
            } else {
              _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
            }
            // folderIds is stored as one string and turned into a List<Integer> by
            // ThreadConverters. The string is passed on even when it is null, so the converter
            // decides what a null becomes.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFolderIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFolderIds);
            }
            final List<Integer> _tmpFolderIds;
            _tmpFolderIds = ThreadConverters.INSTANCE.stringToFolderList(_tmp);
            final Long _tmpLastMessageReceivedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastMessageReceivedTimestamp)) {
              _tmpLastMessageReceivedTimestamp = null;
            } else {
              _tmpLastMessageReceivedTimestamp = _cursor.getLong(_cursorIndexOfLastMessageReceivedTimestamp);
            }
            final Long _tmpLastMessageSentTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastMessageSentTimestamp)) {
              _tmpLastMessageSentTimestamp = null;
            } else {
              _tmpLastMessageSentTimestamp = _cursor.getLong(_cursorIndexOfLastMessageSentTimestamp);
            }
            final Long _tmpLastMessageDraftTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastMessageDraftTimestamp)) {
              _tmpLastMessageDraftTimestamp = null;
            } else {
              _tmpLastMessageDraftTimestamp = _cursor.getLong(_cursorIndexOfLastMessageDraftTimestamp);
            }
            final Long _tmpFirstScheduledTimestamp;
            if (_cursor.isNull(_cursorIndexOfFirstScheduledTimestamp)) {
              _tmpFirstScheduledTimestamp = null;
            } else {
              _tmpFirstScheduledTimestamp = _cursor.getLong(_cursorIndexOfFirstScheduledTimestamp);
            }
            // v is nullable, so it is kept as a boxed Long.
            final Long _tmpV;
            if (_cursor.isNull(_cursorIndexOfV)) {
              _tmpV = null;
            } else {
              _tmpV = _cursor.getLong(_cursorIndexOfV);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final long _tmpTransactionId;
            _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
            final ThreadParticipant _tmpParticipants;
            // A ThreadParticipant is built only when at least one of from, to and bcc is non-null;
            // if all three are NULL, the Thread gets null participants. For example, from set with
            // to and bcc NULL still builds one, with to and bcc produced by converting null.
            if (_cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfBcc)) {
              _tmpParticipants = null;
            } else {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
              }
              final List<Participant> _tmpFrom;
              _tmpFrom = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTo);
              }
              final List<Participant> _tmpTo;
              _tmpTo = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBcc)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
              }
              final List<Participant> _tmpBcc;
              _tmpBcc = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_3);
              _tmpParticipants = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
            }
            // Argument order differs from the column order: state and the participants come before
            // transactionId.
            _item = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpParticipants,_tmpTransactionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws partway through.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage-collected, so it stays
      // bound for repeated subscriptions to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteEntries(final List<String> messageIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the IN list needs one placeholder per id. For example,
    // three ids give "messageID in (?,?,?)", and an empty list gives "in ()", which SQLite treats
    // as matching nothing.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SearchStoreEntry where messageID in (");
    final int _inputSize = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because its text varies with the list size, unlike the shared
    // statements above.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order starting at slot 1. A null id binds NULL, which the IN test
    // never matches.
    for (String _item : messageIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so callers cannot tell how many entries were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Declares that this DAO needs no type converters from the database, since ThreadConverters is
  // called directly through its INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
