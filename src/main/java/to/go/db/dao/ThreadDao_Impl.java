/*
 * Maps thread rows and thread-to-folder mapping rows between SQLite and Thread, FolderThreads and
 * ThreadTransaction objects. Writes go through two insertion adapters and a set of reusable
 * update/delete statements built once in the constructor, and each write runs inside its own
 * transaction. Compound operations that live in the base DAO are wrapped here so that their whole
 * body commits or rolls back as one transaction. Reads bind their arguments into a pooled query
 * and then either run it at once or hand it to a Single, Flowable, Completable or paging data
 * source that runs it on subscription or page load. Every Thread read rebuilds the entity the same
 * way: counts and state as ints, nullable strings and timestamps, and the folder id list and
 * from/to/bcc participant lists decoded from text by ThreadConverters.
 */
package to.go.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import to.go.db.FolderThreads;
import to.go.db.converters.ThreadConverters;
import to.go.obtelix.poko.Participant;
import to.go.obtelix.poko.Thread;
import to.go.obtelix.poko.ThreadParticipant;
import to.go.obtelix.poko.ThreadTransaction;

/**
 * Concrete DAO over a RoomDatabase. Every method either runs SQL directly or calls the base-class
 * method inside a transaction. Across calls the object holds only the database handle and the
 * compiled statements in its final fields, and callers share those statements through
 * acquire/release.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThreadDao_Impl extends ThreadDao {
  // Database that every statement and query runs against. Its
  // beginTransaction/setTransactionSuccessful/endTransaction triples set the commit boundary for
  // each write in this class.
  private final RoomDatabase db;

  // Writes whole Thread rows with INSERT OR REPLACE, so inserting a row whose key already exists
  // replaces the stored row instead of failing. Both insertThread and insertAllThreads use this
  // adapter.
  private final EntityInsertionAdapter<Thread> threadInsertionAdapter;

  // Writes FolderThreads rows, which are the threadId/folderId pairs that the folder queries join
  // on. It also uses INSERT OR REPLACE, so re-adding a conflicting pair replaces it rather than
  // throwing.
  private final EntityInsertionAdapter<FolderThreads> folderThreadsInsertionAdapter;

  // Each shared statement below is compiled on first use and then reused. A caller acquires it,
  // binds its arguments, executes it and releases it. The release happens in a finally block so
  // the next caller can reuse the statement even after a failure.
  private final SharedSQLiteStatement deleteAllThreadsStatement;

  private final SharedSQLiteStatement deleteAllFolderThreadMappingStatement;

  // Deletes one Thread row by id. It does not touch the FolderThreads rows for that id;
  // deleteOldFolderMapping or deleteMultipleFolderThreads remove those separately.
  private final SharedSQLiteStatement deleteThreadStatement;

  private final SharedSQLiteStatement deleteOldFolderMappingStatement;

  // Re-points every folder mapping of one thread id to another id. Callers such as updateThreadId
  // can use it to keep mappings attached when a thread's id changes.
  private final SharedSQLiteStatement updateFolderThreadMappingStatement;

  // Overwrites the whole state integer. Compare the two statements below, which change only
  // selected bits and keep the rest.
  private final SharedSQLiteStatement updateThreadStateStatement;

  // Turns bits on in state with a bitwise OR while leaving all other bits as they were.
  private final SharedSQLiteStatement setThreadFlagStatement;

  // Turns bits off in state with AND NOT while leaving all other bits as they were.
  private final SharedSQLiteStatement clearThreadFlagStatement;

  // Builds each adapter and statement against the given database. Nothing here runs SQL; each
  // createQuery string is compiled only when its statement or adapter is first used.
  public ThreadDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.threadInsertionAdapter = new EntityInsertionAdapter<Thread>(__db) {
      @Override
      public String createQuery() {
        // The 19 columns here line up, in order, with bind indices 1 to 19 below. Adding or
        // reordering a column means changing this list, the count of ? marks and every bind index
        // together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `Thread` (`id`,`unreadCount`,`starCount`,`messageCount`,`attachmentCount`,`draftCount`,`subject`,`snippet`,`folderIds`,`lastMessageReceivedTimestamp`,`lastMessageSentTimestamp`,`lastMessageDraftTimestamp`,`firstScheduledTimestamp`,`v`,`state`,`transactionId`,`from`,`to`,`bcc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Thread value) {
        // Binds the entity fields by position. getUniqueMessageCount is stored in the messageCount
        // column at index 4, and every reader maps that column back into the same constructor
        // slot.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnreadCount());
        stmt.bindLong(3, value.getStarCount());
        stmt.bindLong(4, value.getUniqueMessageCount());
        stmt.bindLong(5, value.getAttachmentCount());
        stmt.bindLong(6, value.getDraftCount());
        // A null subject or snippet is stored as SQL NULL, not as an empty string. The readers
        // turn NULL back into null, so null values round-trip.
        if (value.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject());
        }
        if (value.getSnippet() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSnippet());
        }
        final String _tmp;
        // The folder id list is stored as one text column made by ThreadConverters. A null from
        // the converter becomes SQL NULL, and the readers pass NULL back to stringToFolderList as
        // null.
        _tmp = ThreadConverters.INSTANCE.folderListToString(value.getFolderIds());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // The four timestamps and v are nullable Longs and stay NULL in SQL when absent. This
        // matters to the queries below: COALESCE skips NULLs when sorting, and a comparison with
        // NULL excludes the row in anyDirtyThreadsPresent.
        if (value.getLastMessageReceivedTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLastMessageReceivedTimestamp());
        }
        if (value.getLastMessageSentTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLastMessageSentTimestamp());
        }
        if (value.getLastMessageDraftTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLastMessageDraftTimestamp());
        }
        if (value.getFirstScheduledTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFirstScheduledTimestamp());
        }
        if (value.getV() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getV());
        }
        // state and transactionId are primitives, so they are always bound as numbers and never as
        // NULL. getThreadTransaction(s) only return rows whose transactionId is above 0.
        stmt.bindLong(15, value.getState());
        stmt.bindLong(16, value.getTransactionId());
        // The participant object is flattened into three text columns (from, to, bcc), each
        // encoded separately by participantListToString.
        final ThreadParticipant _tmpThreadParticipant;
        _tmpThreadParticipant = value.getThreadParticipant();
        if (_tmpThreadParticipant != null) {
          final String _tmp_2;
          _tmp_2 = ThreadConverters.INSTANCE.participantListToString(_tmpThreadParticipant.getFrom());
          if (_tmp_2 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_2);
          }
          final String _tmp_3;
          _tmp_3 = ThreadConverters.INSTANCE.participantListToString(_tmpThreadParticipant.getTo());
          if (_tmp_3 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_3);
          }
          final String _tmp_4;
          _tmp_4 = ThreadConverters.INSTANCE.participantListToString(_tmpThreadParticipant.getBcc());
          if (_tmp_4 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_4);
          }
        } else {
          // A null participant stores three NULLs. Every reader turns a row with all three columns
          // NULL back into a null participant. The same happens to a non-null participant whose
          // three lists all convert to null.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    this.folderThreadsInsertionAdapter = new EntityInsertionAdapter<FolderThreads>(__db) {
      @Override
      public String createQuery() {
        // Stores one thread-in-folder pair. A thread in several folders has one row per folder,
        // and that is what the EXCEPT and join queries below rely on.
        return "INSERT OR REPLACE INTO `FolderThreads` (`threadId`,`folderId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderThreads value) {
        stmt.bindLong(1, value.getThreadId());
        stmt.bindLong(2, value.getFolderId());
      }
    };
    this.deleteAllThreadsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties Thread only. Mapping rows are cleared by the separate
        // deleteAllFolderThreadMapping statement.
        final String _query = "DELETE FROM Thread";
        return _query;
      }
    };
    this.deleteAllFolderThreadMappingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FolderThreads";
        return _query;
      }
    };
    this.deleteThreadStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Thread WHERE id = ?";
        return _query;
      }
    };
    this.deleteOldFolderMappingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every folder mapping of a single thread, whichever folders they point at.
        final String _query = "DELETE FROM FolderThreads where FolderThreads.threadId = ?";
        return _query;
      }
    };
    this.updateFolderThreadMappingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first ? is the new id and the second is the old id, which is the reverse of the
        // method's parameter order. updateFolderThreadMapping binds them to match.
        final String _query = "UPDATE FolderThreads SET threadId = ? WHERE threadId = ?";
        return _query;
      }
    };
    this.updateThreadStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Thread SET state = ? WHERE id = ?";
        return _query;
      }
    };
    this.setThreadFlagStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with state 5 (binary 101) and flag 2, the result is 5 | 2 = 7. Setting a bit
        // that is already set leaves the value unchanged (7 | 2 = 7).
        final String _query = "UPDATE Thread SET state = state | ?  WHERE id = ?";
        return _query;
      }
    };
    this.clearThreadFlagStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with state 7 and flag 2, the result is 7 & ~2 = 5. Clearing a bit that is
        // already clear leaves the value unchanged (5 & ~2 = 5).
        final String _query = "UPDATE Thread SET state = state & ~? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one thread inside its own transaction and returns the row id that the
  // adapter reports for the insert. setTransactionSuccessful is only reached if the insert returns
  // normally; otherwise endTransaction in finally rolls it back.
  @Override
  public long insertThread(final Thread thread) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      long _result = this.threadInsertionAdapter.insertAndReturnId(thread);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Writes the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the batch. The returned ids follow the
  // order of the input list.
  @Override
  public List<Long> insertAllThreads(final List<Thread> threads) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      List<Long> _result = this.threadInsertionAdapter.insertAndReturnIdsList(threads);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Adds all given mappings atomically in one transaction and returns one row id per mapping, in
  // input order. An empty list commits an empty transaction and returns an empty list.
  @Override
  public List<Long> addFolderThreadMapping(final List<FolderThreads> mapping) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      List<Long> _result = this.folderThreadsInsertionAdapter.insertAndReturnIdsList(mapping);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Runs the base-class updateThreads body inside one transaction so its steps commit together.
  // DAO calls made inside it open nested transactions on the same connection. If any nested call
  // ends without being marked successful, the outer commit fails as well.
  @Override
  public List<Long> updateThreads(final List<Thread> threads) {
    this.db.beginTransaction();
    try {
      List<Long> _result = super.updateThreads(threads);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Wraps the base-class deletion of the given ids in a transaction. A thread row and its folder
  // mappings, if the base method removes both, either disappear together or not at all.
  @Override
  public void deleteThreads(final List<Long> ids) {
    this.db.beginTransaction();
    try {
      super.deleteThreads(ids);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Runs the base-class purge atomically and passes its boolean result straight through. The value
  // is returned only after setTransactionSuccessful, so a thrown error yields no result and a
  // rollback.
  @Override
  public boolean purge() {
    this.db.beginTransaction();
    try {
      boolean _result = super.purge();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Makes the base-class draft removal for thread id and the draft folder a single atomic change.
  @Override
  public void removeDraftFromThread(final long id, final int draftFolderId) {
    this.db.beginTransaction();
    try {
      super.removeDraftFromThread(id, draftFolderId);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Makes the base-class removal of scheduled messages atomic. The scheduled folder id and message
  // count are passed on unchanged.
  @Override
  public void removeScheduledMsgFromThread(final long id, final int scheduledFolderId,
      final long scheduledMessageCount) {
    this.db.beginTransaction();
    try {
      super.removeScheduledMsgFromThread(id, scheduledFolderId, scheduledMessageCount);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Makes the base-class addition of a draft to thread id and the draft folder a single atomic
  // change.
  @Override
  public void addDraftToThread(final long id, final int draftFolderId) {
    this.db.beginTransaction();
    try {
      super.addDraftToThread(id, draftFolderId);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Re-keys a thread from oldThreadId to newThreadId in one transaction, so readers never see half
  // of the change committed.
  @Override
  public void updateThreadId(final long oldThreadId, final long newThreadId) {
    this.db.beginTransaction();
    try {
      super.updateThreadId(oldThreadId, newThreadId);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Swaps the thread stored under oldThreadId for newThread atomically, using the base-class
  // steps.
  @Override
  public void replaceThread(final long oldThreadId, final Thread newThread) {
    this.db.beginTransaction();
    try {
      super.replaceThread(oldThreadId, newThread);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Removes the given threads from one folder inside a transaction. What happens to the thread
  // rows themselves is decided by the base-class method.
  @Override
  public void deleteThreadsFromSpecificFolder(final List<Long> threadIds, final int folderId) {
    this.db.beginTransaction();
    try {
      super.deleteThreadsFromSpecificFolder(threadIds, folderId);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Acquires the shared statement before the transaction starts and releases it in finally after
  // endTransaction, so the pooled statement is returned even if the delete throws. Returns the
  // number of Thread rows deleted, which is 0 on an empty table.
  @Override
  public int deleteAllThreads() {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllThreadsStatement.acquire();
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      this.deleteAllThreadsStatement.release(_stmt);
    }
  }

  // Same acquire, transaction and release pattern as deleteAllThreads, applied to FolderThreads.
  // Returns the count of mapping rows removed.
  @Override
  public int deleteAllFolderThreadMapping() {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllFolderThreadMappingStatement.acquire();
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      this.deleteAllFolderThreadMappingStatement.release(_stmt);
    }
  }

  // Binds the id before the transaction opens. Returns how many rows were deleted, which is 0 when
  // no Thread has that id.
  @Override
  public int deleteThread(final long id) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteThreadStatement.acquire();
    _stmt.bindLong(1, id);
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      this.deleteThreadStatement.release(_stmt);
    }
  }

  // Returns the number of mapping rows removed for threadId. For example, a thread filed in
  // folders 3 and 5 gives 2.
  @Override
  public int deleteOldFolderMapping(final long threadId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteOldFolderMappingStatement.acquire();
    _stmt.bindLong(1, threadId);
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      this.deleteOldFolderMappingStatement.release(_stmt);
    }
  }

  // Index 1 gets newThreadId and index 2 gets oldThreadId to match SET threadId = ? WHERE threadId
  // = ?. If both ids are the same, the rows are rewritten unchanged.
  @Override
  public void updateFolderThreadMapping(final long oldThreadId, final long newThreadId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateFolderThreadMappingStatement.acquire();
    _stmt.bindLong(1, newThreadId);
    _stmt.bindLong(2, oldThreadId);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.updateFolderThreadMappingStatement.release(_stmt);
    }
  }

  // Binds state first and the id second, in the order their ? marks appear. Updating a missing id
  // changes nothing and raises no error.
  @Override
  public void updateThreadState(final long threadId, final int state) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateThreadStateStatement.acquire();
    _stmt.bindLong(1, state);
    _stmt.bindLong(2, threadId);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.updateThreadStateStatement.release(_stmt);
    }
  }

  // Returns a deferred Completable. No SQL runs until it is subscribed, and each subscription runs
  // the update again. That repetition is harmless here because OR-ing the same flag twice gives
  // the same state. Any exception from the callable is delivered as the Completable's error.
  @Override
  public Completable setThreadFlag(final long threadId, final int flag) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call(), so each subscription takes and releases its own
        // use of the shared statement. The captured threadId and flag are bound fresh each time.
        final SupportSQLiteStatement _stmt = ThreadDao_Impl.this.setThreadFlagStatement.acquire();
        _stmt.bindLong(1, flag);
        _stmt.bindLong(2, threadId);
        ThreadDao_Impl.this.db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          ThreadDao_Impl.this.db.setTransactionSuccessful();
          return null;
        } finally {
          ThreadDao_Impl.this.db.endTransaction();
          ThreadDao_Impl.this.setThreadFlagStatement.release(_stmt);
        }
      }
    });
  }

  // Deferred counterpart of setThreadFlag that clears bits. It is also idempotent, because
  // clearing an already clear bit leaves state unchanged.
  @Override
  public Completable clearThreadFlag(final long threadId, final int flag) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = ThreadDao_Impl.this.clearThreadFlagStatement.acquire();
        _stmt.bindLong(1, flag);
        _stmt.bindLong(2, threadId);
        ThreadDao_Impl.this.db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          ThreadDao_Impl.this.db.setTransactionSuccessful();
          return null;
        } finally {
          ThreadDao_Impl.this.db.endTransaction();
          ThreadDao_Impl.this.clearThreadFlagStatement.release(_stmt);
        }
      }
    });
  }

  // Returns ids of threads mapped to folderId and to no other folder. Example: thread 10 is in
  // folders 3 and 5 and thread 11 only in 3, so folderId 3 yields [11]. Both ? marks get the same
  // folderId. EXCEPT also drops duplicate ids.
  @Override
  public List<Long> fetchNonMixedThreadsInFolder(final int folderId) {
    final String _sql = "\n" + "        SELECT FolderThreads.threadId FROM FolderThreads WHERE FolderThreads.folderId = ?\n" + "        EXCEPT SELECT FolderThreads.threadId FROM FolderThreads WHERE FolderThreads.folderId != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, folderId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // getCount only sizes the list up front. The loop still reads rows one by one, and a NULL
      // threadId becomes a null element rather than being skipped.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a paging factory for one folder's threads, filtered by filterType and label and
  // ordered by sortBy. The query is bound once here. Each data source the factory creates pages
  // through that same bound statement.
  @Override
  public DataSource.Factory<Integer, Thread> getSortedThreads(final int folderId,
      final String filterType, final String label, final String sortBy) {
    // The first CASE filters by filterType ('ALL', 'STARRED', 'UNREAD') and the second by label
    // ('NONE', 'PRIORITY' keeps rows whose state has bit 4096 set, 'OTHER' keeps rows without it).
    // A value matching no WHEN, or NULL, makes the CASE NULL, so no row passes.
    final String _sql = "SELECT * FROM Thread, FolderThreads WHERE \n" + "            CASE WHEN ? = 'ALL' THEN  1 \n" + "                 WHEN ? = 'STARRED' THEN Thread.starCount > 0 \n" + "                 WHEN ? = 'UNREAD' THEN Thread.unreadCount > 0\n" + "            END AND \n" + "            CASE WHEN ? = 'NONE' THEN 1\n" + "                 WHEN ? = 'PRIORITY' THEN (Thread.state & 4096) != 0\n" + "                 WHEN ? = 'OTHER' THEN (Thread.state & 4096) == 0\n" + "            END AND Thread.id = FolderThreads.threadId AND FolderThreads.folderId = ?\n" + "            ORDER BY\n" + "                CASE WHEN ? = 'RECEIVED' THEN COALESCE(Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp, Thread.lastMessageDraftTimestamp)\n" + "                     WHEN ? = 'SENT' THEN COALESCE(Thread.lastMessageSentTimestamp, Thread.lastMessageReceivedTimestamp, Thread.lastMessageDraftTimestamp)\n" + "                     WHEN ? = 'DRAFT' THEN COALESCE(Thread.lastMessageDraftTimestamp, Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp)\n" + "                END DESC,\n" + "                CASE WHEN ? = \"SCHEDULED\" THEN COALESCE(Thread.firstScheduledTimestamp, 9999999999999) \n" + "                END ASC,\n" + "                CASE WHEN ? = \"SCHEDULED\" THEN COALESCE(Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp, lastMessageDraftTimestamp)\n" + "                END DESC\n" + "            ";
    // The 12 positional parameters must be bound in the order their ? marks appear: 1 to 3 take
    // filterType, 4 to 6 label, 7 folderId, and 8 to 12 sortBy. Each ? is a separate parameter, so
    // the same value is bound several times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    int _argIndex = 1;
    // A null filterType binds NULL. Then NULL = 'ALL' is NULL, every WHEN fails, and the query
    // returns no rows instead of throwing.
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 2;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 3;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 4;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 5;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 6;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 7;
    // folderId limits the join to mapping rows of that folder. Together with Thread.id =
    // FolderThreads.threadId, this keeps threads filed in that folder.
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 8;
    // sortBy fills the three ORDER BY CASEs. For 'RECEIVED', A (received 200) and B (received
    // NULL, sent 300) get keys 200 and 300, so B comes first. The SCHEDULED keys are NULL for
    // every row, so they do not change that order.
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 9;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 10;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 11;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 12;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    // Each create() call builds a new LimitOffsetDataSource over the shared statement. The paging
    // library asks for a new one after the previous source is invalidated.
    return new DataSource.Factory<Integer, Thread>() {
      @Override
      public LimitOffsetDataSource<Thread> create() {
        // The table names passed here are watched. A write to Thread or FolderThreads invalidates
        // the data source, so the list reloads after inserts, deletes or mapping changes.
        return new LimitOffsetDataSource<Thread>(db, _statement, false, true, "Thread",
            "FolderThreads") {
          @Override
          protected List<Thread> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page, not per row. SELECT * over both
            // tables also returns threadId and folderId, which this mapping ignores.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(cursor, "starCount");
            // The messageCount column is read into the unique-message-count value, mirroring index
            // 4 in the insert bind.
            final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentCount");
            final int _cursorIndexOfDraftCount = CursorUtil.getColumnIndexOrThrow(cursor, "draftCount");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(cursor, "snippet");
            final int _cursorIndexOfFolderIds = CursorUtil.getColumnIndexOrThrow(cursor, "folderIds");
            final int _cursorIndexOfLastMessageReceivedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageReceivedTimestamp");
            final int _cursorIndexOfLastMessageSentTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageSentTimestamp");
            final int _cursorIndexOfLastMessageDraftTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageDraftTimestamp");
            final int _cursorIndexOfFirstScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "firstScheduledTimestamp");
            final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(cursor, "v");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
            final int _cursorIndexOfBcc = CursorUtil.getColumnIndexOrThrow(cursor, "bcc");
            final List<Thread> _result = new ArrayList<Thread>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Thread _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpUnreadCount;
              _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
              final int _tmpStarCount;
              _tmpStarCount = cursor.getInt(_cursorIndexOfStarCount);
              final int _tmpUniqueMessageCount;
              _tmpUniqueMessageCount = cursor.getInt(_cursorIndexOfUniqueMessageCount);
              final int _tmpAttachmentCount;
              _tmpAttachmentCount = cursor.getInt(_cursorIndexOfAttachmentCount);
              final int _tmpDraftCount;
              _tmpDraftCount = cursor.getInt(_cursorIndexOfDraftCount);
              final String _tmpSubject;
              if (cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpSnippet;
              if (cursor.isNull(_cursorIndexOfSnippet)) {
                _tmpSnippet = null;
              } else {
                _tmpSnippet = cursor.getString(_cursorIndexOfSnippet);
              }
              final List<Integer> _tmpFolderIds;
              final String _tmp;
              // A NULL folderIds column is passed to stringToFolderList as null. What list, if
              // any, comes back is up to the converter.
              if (cursor.isNull(_cursorIndexOfFolderIds)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfFolderIds);
              }
              _tmpFolderIds = ThreadConverters.INSTANCE.stringToFolderList(_tmp);
              final Long _tmpLastMessageReceivedTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageReceivedTimestamp)) {
                _tmpLastMessageReceivedTimestamp = null;
              } else {
                _tmpLastMessageReceivedTimestamp = cursor.getLong(_cursorIndexOfLastMessageReceivedTimestamp);
              }
              final Long _tmpLastMessageSentTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageSentTimestamp)) {
                _tmpLastMessageSentTimestamp = null;
              } else {
                _tmpLastMessageSentTimestamp = cursor.getLong(_cursorIndexOfLastMessageSentTimestamp);
              }
              final Long _tmpLastMessageDraftTimestamp;
              if (cursor.isNull(_cursorIndexOfLastMessageDraftTimestamp)) {
                _tmpLastMessageDraftTimestamp = null;
              } else {
                _tmpLastMessageDraftTimestamp = cursor.getLong(_cursorIndexOfLastMessageDraftTimestamp);
              }
              final Long _tmpFirstScheduledTimestamp;
              if (cursor.isNull(_cursorIndexOfFirstScheduledTimestamp)) {
                _tmpFirstScheduledTimestamp = null;
              } else {
                _tmpFirstScheduledTimestamp = cursor.getLong(_cursorIndexOfFirstScheduledTimestamp);
              }
              final Long _tmpV;
              if (cursor.isNull(_cursorIndexOfV)) {
                _tmpV = null;
              } else {
                _tmpV = cursor.getLong(_cursorIndexOfV);
              }
              final int _tmpState;
              _tmpState = cursor.getInt(_cursorIndexOfState);
              final long _tmpTransactionId;
              _tmpTransactionId = cursor.getLong(_cursorIndexOfTransactionId);
              final ThreadParticipant _tmpParticipant;
              // The participant is null only when from, to and bcc are all NULL. If any one is
              // present, all three are decoded, and a NULL column reaches the converter as null.
              if (((cursor.isNull(_cursorIndexOfFrom)) && (cursor.isNull(_cursorIndexOfTo))) && (cursor.isNull(_cursorIndexOfBcc))) {
                _tmpParticipant = null;
              } else {
                final List<Participant> _tmpFrom;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfFrom)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfFrom);
                }
                _tmpFrom = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_1);
                final List<Participant> _tmpTo;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfTo)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfTo);
                }
                _tmpTo = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_2);
                final List<Participant> _tmpBcc;
                final String _tmp_3;
                if (cursor.isNull(_cursorIndexOfBcc)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = cursor.getString(_cursorIndexOfBcc);
                }
                _tmpBcc = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_3);
                _tmpParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
              }
              // The constructor takes the participant before transactionId, while the table stores
              // transactionId before from/to/bcc. Keep this argument order when editing.
              _item = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpParticipant,_tmpTransactionId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same filter and ordering as getSortedThreads, plus a LIMIT, returned as one list in a Single.
  // The query runs on subscription and runs again for each new subscriber.
  @Override
  public Single<List<Thread>> getSortedThreadsWithLimit(final int folderId,
      final String filterType, final String label, final String sortBy, final int limit) {
    // Identical to the paging query except for the trailing LIMIT ?, which is why it has 13
    // parameters instead of 12.
    final String _sql = "SELECT * FROM Thread, FolderThreads WHERE \n" + "            CASE WHEN ? = 'ALL' THEN  1 \n" + "                 WHEN ? = 'STARRED' THEN Thread.starCount > 0 \n" + "                 WHEN ? = 'UNREAD' THEN Thread.unreadCount > 0\n" + "            END AND \n" + "            CASE WHEN ? = 'NONE' THEN 1\n" + "                 WHEN ? = 'PRIORITY' THEN (Thread.state & 4096) != 0\n" + "                 WHEN ? = 'OTHER' THEN (Thread.state & 4096) == 0\n" + "            END AND Thread.id = FolderThreads.threadId AND FolderThreads.folderId = ?\n" + "            ORDER BY\n" + "                CASE WHEN ? = 'RECEIVED' THEN COALESCE(Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp, Thread.lastMessageDraftTimestamp)\n" + "                     WHEN ? = 'SENT' THEN COALESCE(Thread.lastMessageSentTimestamp, Thread.lastMessageReceivedTimestamp, Thread.lastMessageDraftTimestamp)\n" + "                     WHEN ? = 'DRAFT' THEN COALESCE(Thread.lastMessageDraftTimestamp, Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp)\n" + "                END DESC,\n" + "                CASE WHEN ? = \"SCHEDULED\" THEN COALESCE(Thread.firstScheduledTimestamp, 9999999999999) \n" + "                END ASC,\n" + "                CASE WHEN ? = \"SCHEDULED\" THEN COALESCE(Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp, lastMessageDraftTimestamp)\n" + "                END DESC\n" + "            LIMIT ?\n" + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    int _argIndex = 1;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 2;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 3;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 4;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 5;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 6;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 8;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 9;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 10;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 11;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 12;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 13;
    // The limit goes into the 13th parameter. In SQLite, LIMIT 0 returns no rows and a negative
    // limit means no upper bound.
    _statement.bindLong(_argIndex, limit);
    // The callable captures the already bound statement. Each subscription reads it again, so
    // later subscribers see the data as it is then, not as it was when the Single was made.
    return RxRoom.createSingle(new Callable<List<Thread>>() {
      @Override
      public List<Thread> call() throws Exception {
        // The query runs without a cancellation signal, so disposing the Single does not stop a
        // query that is already running.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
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
          final List<Thread> _result = new ArrayList<Thread>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Thread _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            final int _tmpUniqueMessageCount;
            _tmpUniqueMessageCount = _cursor.getInt(_cursorIndexOfUniqueMessageCount);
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
            final List<Integer> _tmpFolderIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFolderIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFolderIds);
            }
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
            final ThreadParticipant _tmpParticipant;
            if (((_cursor.isNull(_cursorIndexOfFrom)) && (_cursor.isNull(_cursorIndexOfTo))) && (_cursor.isNull(_cursorIndexOfBcc))) {
              _tmpParticipant = null;
            } else {
              final List<Participant> _tmpFrom;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_1);
              final List<Participant> _tmpTo;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_2);
              final List<Participant> _tmpBcc;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBcc)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
              }
              _tmpBcc = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_3);
              _tmpParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
            }
            _item = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpParticipant,_tmpTransactionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable is finalized, because repeated
      // subscriptions may still need it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports whether any thread in the folder that passes the filter and label has a timestamp, for
  // the sort field, strictly older than cursor. Example: sortBy 'RECEIVED', cursor 1000 and a
  // matching thread received at 900 gives true.
  @Override
  public boolean anyDirtyThreadsPresent(final int folderId, final String filterType,
      final String label, final String sortBy, final long cursor) {
    // Unlike the sorted queries, a missing timestamp is not replaced here: NULL < cursor is NULL,
    // so such rows never count. 'SCHEDULED' makes the first CASE 0, so the result is always false
    // for that sort. An unknown sortBy gives NULL and also false.
    final String _sql = "SELECT 1 FROM Thread, FolderThreads WHERE \n" + "            CASE WHEN ? = 'RECEIVED' THEN Thread.lastMessageReceivedTimestamp < ?\n" + "                 WHEN ? = 'SENT' THEN Thread.lastMessageSentTimestamp < ?\n" + "                 WHEN ? = 'DRAFT' THEN Thread.lastMessageDraftTimestamp < ?\n" + "                 WHEN ? = 'SCHEDULED' THEN 0\n" + "            END AND\n" + "            CASE WHEN ? = 'ALL' THEN  1 \n" + "                 WHEN ? = 'STARRED' THEN Thread.starCount > 0 \n" + "                 WHEN ? = 'UNREAD' THEN Thread.unreadCount > 0\n" + "            END AND \n" + "            CASE WHEN ? = 'NONE' THEN 1\n" + "                 WHEN ? = 'PRIORITY' THEN (Thread.state & 4096) != 0\n" + "                 WHEN ? = 'OTHER' THEN (Thread.state & 4096) == 0\n" + "            END AND Thread.id = FolderThreads.threadId AND FolderThreads.folderId = ?\n" + "            LIMIT 1\n" + "    ";
    // Parameter order follows the SQL text: 1, 3, 5 and 7 are sortBy; 2, 4 and 6 are the cursor; 8
    // to 10 filterType; 11 to 13 label; 14 folderId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    int _argIndex = 1;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cursor);
    _argIndex = 3;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, cursor);
    _argIndex = 5;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, cursor);
    _argIndex = 7;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 8;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 9;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 10;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 11;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 12;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 13;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 14;
    _statement.bindLong(_argIndex, folderId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final boolean _result;
      // SELECT 1 with LIMIT 1 yields at most one row holding 1, which maps to true. An empty
      // result maps to false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same folder, filter and label rules as getSortedThreads, but with no ORDER BY. The list comes
  // back in whatever order SQLite produces.
  @Override
  public Single<List<Thread>> getThreads(final int folderId, final String filterType,
      final String label) {
    // Only seven parameters: three for filterType, three for label and one for folderId. The bind
    // order below must match them.
    final String _sql = "SELECT * FROM Thread, FolderThreads WHERE \n" + "            CASE WHEN ? = 'ALL' THEN  1 \n" + "                 WHEN ? = 'STARRED' THEN Thread.starCount > 0 \n" + "                 WHEN ? = 'UNREAD' THEN Thread.unreadCount > 0\n" + "            END AND\n" + "            CASE WHEN ? = 'NONE' THEN 1\n" + "                 WHEN ? = 'PRIORITY' THEN (Thread.state & 4096) != 0\n" + "                 WHEN ? = 'OTHER' THEN (Thread.state & 4096) == 0\n" + "            END AND Thread.id = FolderThreads.threadId AND FolderThreads.folderId = ?\n" + "                ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 2;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 3;
    if (filterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterType);
    }
    _argIndex = 4;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 5;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 6;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, folderId);
    // Deferred like the other Singles. The query runs on each subscription, and the statement is
    // released from finalize.
    return RxRoom.createSingle(new Callable<List<Thread>>() {
      @Override
      public List<Thread> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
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
          final List<Thread> _result = new ArrayList<Thread>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Thread _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            final int _tmpUniqueMessageCount;
            _tmpUniqueMessageCount = _cursor.getInt(_cursorIndexOfUniqueMessageCount);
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
            final List<Integer> _tmpFolderIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFolderIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFolderIds);
            }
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
            final ThreadParticipant _tmpParticipant;
            if (((_cursor.isNull(_cursorIndexOfFrom)) && (_cursor.isNull(_cursorIndexOfTo))) && (_cursor.isNull(_cursorIndexOfBcc))) {
              _tmpParticipant = null;
            } else {
              final List<Participant> _tmpFrom;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_1);
              final List<Participant> _tmpTo;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_2);
              final List<Participant> _tmpBcc;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBcc)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
              }
              _tmpBcc = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_3);
              _tmpParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
            }
            _item = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpParticipant,_tmpTransactionId);
            _result.add(_item);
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

  // Looks up one thread by id. The Single fails with EmptyResultSetException when no row exists,
  // rather than emitting null.
  @Override
  public Single<Thread> getThreadForId(final long id) {
    final String _sql = "SELECT * FROM Thread WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Thread>() {
      @Override
      public Thread call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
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
          final Thread _result;
          // Only the first row is read. Any further rows with the same id would be ignored.
          if(_cursor.moveToFirst()) {
            final Thread _tmpThread;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            final int _tmpUniqueMessageCount;
            _tmpUniqueMessageCount = _cursor.getInt(_cursorIndexOfUniqueMessageCount);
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
            final List<Integer> _tmpFolderIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFolderIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFolderIds);
            }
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
            final ThreadParticipant _tmpParticipant;
            if (((_cursor.isNull(_cursorIndexOfFrom)) && (_cursor.isNull(_cursorIndexOfTo))) && (_cursor.isNull(_cursorIndexOfBcc))) {
              _tmpParticipant = null;
            } else {
              final List<Participant> _tmpFrom;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_1);
              final List<Participant> _tmpTo;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_2);
              final List<Participant> _tmpBcc;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBcc)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
              }
              _tmpBcc = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_3);
              _tmpParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
            }
            _tmpThread = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpParticipant,_tmpTransactionId);
            _result = _tmpThread;
          } else {
            _result = null;
          }
          // This check turns the missing-row case into an error, because a Single cannot emit
          // null. The message includes the SQL text with its ? marks, not the id.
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

  // Blocking lookup that runs on the caller's thread. It returns null when the id is absent,
  // unlike getThreadForId, which fails instead.
  @Override
  public Thread getThreadForIdSync(final long id) {
    final String _sql = "SELECT * FROM Thread WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
      final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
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
      final Thread _result;
      if(_cursor.moveToFirst()) {
        final Thread _tmpThread;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final int _tmpStarCount;
        _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
        final int _tmpUniqueMessageCount;
        _tmpUniqueMessageCount = _cursor.getInt(_cursorIndexOfUniqueMessageCount);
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
        final List<Integer> _tmpFolderIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFolderIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFolderIds);
        }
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
        final ThreadParticipant _tmpParticipant;
        if (((_cursor.isNull(_cursorIndexOfFrom)) && (_cursor.isNull(_cursorIndexOfTo))) && (_cursor.isNull(_cursorIndexOfBcc))) {
          _tmpParticipant = null;
        } else {
          final List<Participant> _tmpFrom;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
          }
          _tmpFrom = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_1);
          final List<Participant> _tmpTo;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpTo = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_2);
          final List<Participant> _tmpBcc;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfBcc)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
          }
          _tmpBcc = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_3);
          _tmpParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
        }
        _tmpThread = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpParticipant,_tmpTransactionId);
        _result = _tmpThread;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The Flowable runs the query again whenever the Thread table changes, so it tracks updates to
  // the row. Changes to FolderThreads alone do not trigger it.
  @Override
  public Flowable<Thread> getObservableThreadForId(final long id) {
    final String _sql = "SELECT * FROM Thread WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(this.db, false, new String[]{"Thread"}, new Callable<Thread>() {
      @Override
      public Thread call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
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
          final Thread _result;
          if(_cursor.moveToFirst()) {
            final Thread _tmpThread;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            final int _tmpUniqueMessageCount;
            _tmpUniqueMessageCount = _cursor.getInt(_cursorIndexOfUniqueMessageCount);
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
            final List<Integer> _tmpFolderIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFolderIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFolderIds);
            }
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
            final ThreadParticipant _tmpParticipant;
            if (((_cursor.isNull(_cursorIndexOfFrom)) && (_cursor.isNull(_cursorIndexOfTo))) && (_cursor.isNull(_cursorIndexOfBcc))) {
              _tmpParticipant = null;
            } else {
              final List<Participant> _tmpFrom;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_1);
              final List<Participant> _tmpTo;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_2);
              final List<Participant> _tmpBcc;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBcc)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
              }
              _tmpBcc = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_3);
              _tmpParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
            }
            _tmpThread = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpParticipant,_tmpTransactionId);
            _result = _tmpThread;
          } else {
            // A missing row makes the callable return null rather than throw, which differs from
            // the Single lookup above.
            _result = null;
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

  // Returns every folder mapping of threadId as FolderThreads objects. The list is empty when the
  // thread is filed nowhere.
  @Override
  public List<FolderThreads> getFolderThreadMapping(final long threadId) {
    final String _sql = "SELECT * FROM FolderThreads where FolderThreads.threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final List<FolderThreads> _result = new ArrayList<FolderThreads>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FolderThreads _item;
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        final int _tmpFolderId;
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        _item = new FolderThreads(_tmpThreadId,_tmpFolderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list with one ? per id. For example, three ids give "id IN (?,?,?)". Rows come
  // back in SQLite's order, not input order, and ids with no row are simply missing from the
  // result.
  @Override
  public Single<List<Thread>> getThreadsForIds(final List<Long> threadIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Thread WHERE id IN (");
    final int _inputSize = threadIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id binds NULL. id IN (NULL) matches nothing, so a null entry never adds a row.
    for (Long _item : threadIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<Thread>>() {
      @Override
      public List<Thread> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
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
          final List<Thread> _result = new ArrayList<Thread>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Thread _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            final int _tmpUniqueMessageCount;
            _tmpUniqueMessageCount = _cursor.getInt(_cursorIndexOfUniqueMessageCount);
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
            final List<Integer> _tmpFolderIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFolderIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFolderIds);
            }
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
            final ThreadParticipant _tmpParticipant;
            if (((_cursor.isNull(_cursorIndexOfFrom)) && (_cursor.isNull(_cursorIndexOfTo))) && (_cursor.isNull(_cursorIndexOfBcc))) {
              _tmpParticipant = null;
            } else {
              final List<Participant> _tmpFrom;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpFrom = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_1);
              final List<Participant> _tmpTo;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpTo = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_2);
              final List<Participant> _tmpBcc;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBcc)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
              }
              _tmpBcc = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_3);
              _tmpParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
            }
            _item_1 = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpParticipant,_tmpTransactionId);
            _result.add(_item_1);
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

  // Blocking version of getThreadsForIds. It builds the same placeholder list, but runs the query
  // and releases the statement before returning.
  @Override
  public List<Thread> getThreadsForIdsSync(final List<Long> threadIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Thread WHERE id IN (");
    final int _inputSize = threadIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : threadIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
      final int _cursorIndexOfUniqueMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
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
      final List<Thread> _result = new ArrayList<Thread>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Thread _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final int _tmpStarCount;
        _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
        final int _tmpUniqueMessageCount;
        _tmpUniqueMessageCount = _cursor.getInt(_cursorIndexOfUniqueMessageCount);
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
        final List<Integer> _tmpFolderIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFolderIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFolderIds);
        }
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
        final ThreadParticipant _tmpParticipant;
        if (((_cursor.isNull(_cursorIndexOfFrom)) && (_cursor.isNull(_cursorIndexOfTo))) && (_cursor.isNull(_cursorIndexOfBcc))) {
          _tmpParticipant = null;
        } else {
          final List<Participant> _tmpFrom;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFrom);
          }
          _tmpFrom = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_1);
          final List<Participant> _tmpTo;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpTo = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_2);
          final List<Participant> _tmpBcc;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfBcc)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfBcc);
          }
          _tmpBcc = ThreadConverters.INSTANCE.stringToParticipantList(_tmp_3);
          _tmpParticipant = new ThreadParticipant(_tmpFrom,_tmpTo,_tmpBcc);
        }
        _item_1 = new Thread(_tmpId,_tmpUnreadCount,_tmpStarCount,_tmpUniqueMessageCount,_tmpAttachmentCount,_tmpDraftCount,_tmpSubject,_tmpSnippet,_tmpFolderIds,_tmpLastMessageReceivedTimestamp,_tmpLastMessageSentTimestamp,_tmpLastMessageDraftTimestamp,_tmpFirstScheduledTimestamp,_tmpV,_tmpState,_tmpParticipant,_tmpTransactionId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the id and transactionId of one thread. It returns null when the thread is absent or
  // its transactionId is 0 or below.
  @Override
  public ThreadTransaction getThreadTransaction(final long threadId) {
    final String _sql = "SELECT id, transactionId FROM Thread WHERE id = ? AND transactionId > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final ThreadTransaction _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // Columns are read by position, 0 for id and 1 for transactionId, following the SELECT
        // list order.
        _tmpId = _cursor.getLong(0);
        final long _tmpTransactionId;
        _tmpTransactionId = _cursor.getLong(1);
        _result = new ThreadTransaction(_tmpId,_tmpTransactionId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one ThreadTransaction per listed thread with a positive transactionId. Ids without a
  // row, or with transactionId 0 or below, are left out, so the list can be shorter than the
  // input.
  @Override
  public Single<List<ThreadTransaction>> getThreadTransactions(final List<Long> threadIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, transactionId FROM Thread WHERE id IN (");
    final int _inputSize = threadIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND transactionId > 0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : threadIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<ThreadTransaction>>() {
      @Override
      public List<ThreadTransaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<ThreadTransaction> _result = new ArrayList<ThreadTransaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThreadTransaction _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final long _tmpTransactionId;
            _tmpTransactionId = _cursor.getLong(1);
            _item_1 = new ThreadTransaction(_tmpId,_tmpTransactionId);
            _result.add(_item_1);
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

  // Deletes all listed thread rows in one transaction and returns how many went. For example, ids
  // [4, 9, 12] where 9 is absent returns 2.
  @Override
  public int deleteMultipleThreads(final List<Long> ids) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Thread WHERE Thread.id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled anew on each call, since its placeholder count depends on the list
    // size and so it cannot be shared.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Removes every folder mapping of each listed thread in one transaction and returns the number
  // of mapping rows removed.
  @Override
  public int deleteMultipleFolderThreads(final List<Long> ids) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FolderThreads WHERE FolderThreads.threadId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Writes 1 or 0 into unreadCount for every listed thread, not a true count. A thread with
  // unreadCount 3 becomes 1 when unreadState is true and 0 when it is false.
  @Override
  public void updateThreadsReadCount(final List<Long> threadIds, final boolean unreadState) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Thread SET unreadCount = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = threadIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    // The flag value takes parameter 1, so the id placeholders start at 2. Moving it would
    // misalign every id.
    _stmt.bindLong(_argIndex, unreadState ? 1 : 0);
    _argIndex = 2;
    for (Long _item : threadIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Sets starCount to 1 or 0 for all listed threads. The sorted queries treat starCount > 0 as
  // starred, so true makes them match 'STARRED' and false removes them.
  @Override
  public void updateThreadStarCount(final List<Long> threadIds, final boolean starredState) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Thread SET starCount = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = threadIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, starredState ? 1 : 0);
    _argIndex = 2;
    for (Long _item : threadIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Deletes mappings of the listed threads in one folder only. For example, a thread filed in
  // folders 3 and 5 stays in 5 after a call with folderId 3.
  @Override
  public void deleteFolderThreadMappings(final List<Long> threadIds, final int folderId) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FolderThreads WHERE FolderThreads.folderId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND FolderThreads.threadId IN (");
    final int _inputSize = threadIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    // folderId is parameter 1 and the thread ids start at 2, in the order their ? marks appear in
    // the SQL.
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 2;
    for (Long _item : threadIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns an empty list, because ThreadConverters is reached here through its static INSTANCE
  // and not through a converter the database has to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
