/*
 * Stores Folder rows (id, name, type, sync state, parent id, and unread, thread and star counters)
 * and counts unseen threads and message labels related to folders. Each fixed write is compiled
 * once in the constructor as a SharedSQLiteStatement. Each call acquires it, runs it in its own
 * transaction and releases it in finally. Reads come in three forms: Flowables that re-query
 * whenever Room sees a listed table change, Singles that fail with EmptyResultSetException when no
 * row matches, and Sync methods that block the caller and return null instead. Folder type and
 * sync state pass through FolderConverters as text in both directions.
 */
package to.go.db.dao;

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

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import to.go.db.converters.FolderConverters;
import to.go.dordetro.poko.Folder;
import to.go.dordetro.poko.FolderType;
import to.go.dordetro.poko.SyncState;

/**
 * The mapping from row to Folder is repeated in each reader below. A change to the Folder columns
 * has to be made in every copy, in the insert binding, and in the constructor argument order id,
 * name, type, syncState, unreadCount, parentFolderId, threadCount, starCount.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDao_Impl extends FolderDao {
  // Runs every query and statement, and owns the transactions that the write methods open.
  private final RoomDatabase __db;

  // Reused by insertFolder and insertAllFolders; it pairs the INSERT OR REPLACE text with the
  // Folder binding below.
  private final EntityInsertionAdapter<Folder> __insertionAdapterOfFolder;

  // Each SharedSQLiteStatement field holds one fixed delete or update. A caller must acquire it,
  // bind it, run it and then release it so the next caller can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrashSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpamSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFolders;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFolder;

  // Shared by every star-count change; the three bindings are set afresh on each acquire.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderUnreadCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderStarCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderThreadCount;

  // Used only by resetFolderOnEmpty to move an empty folder to a new id.
  private final SharedSQLiteStatement __preparedStmtOfResetFolderOnEmpty;

  public FolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolder = new EntityInsertionAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a folder whose id already exists overwrites the stored row, counters
        // included, with the values carried by the object.
        return "INSERT OR REPLACE INTO `Folder` (`id`,`name`,`folderType`,`syncState`,`unreadCount`,`parentFolderId`,`threadCount`,`starCount`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Folder value) {
        // Indexes follow the column list above, e.g. 5 is unreadCount and 8 is starCount. The id
        // and the counters are bound as longs.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Type and sync state are stored as the strings FolderConverters returns; a null from the
        // converter is written as SQL NULL.
        final String _tmp = FolderConverters.folderTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = FolderConverters.syncStateToString(value.getSyncState());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getUnreadCount());
        stmt.bindLong(6, value.getParentFolderId());
        stmt.bindLong(7, value.getThreadCount());
        stmt.bindLong(8, value.getStarCount());
      }
    };
    this.__preparedStmtOfDeleteTrashSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only rows whose folderType text is exactly 'TRASH'. That holds as long as this
        // literal equals what FolderConverters.folderTypeToString writes for the trash type.
        final String _query = "DELETE FROM Folder where folderType = 'TRASH'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSpamSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same rule as the trash delete: the literal must equal the converter's text for the spam
        // type.
        final String _query = "DELETE FROM Folder where folderType = 'SPAM'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFolders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every folder row is removed.
        final String _query = "DELETE FROM Folder";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the single folder with the bound id, if there is one.
        final String _query = "DELETE FROM Folder where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFolderUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are, in order, the flag (1 to increment, 0 to decrement), the folder
        // id, and the flag again for the guard. An increment always applies. A decrement applies
        // only while unreadCount > 0, so the counter stops at 0. For example, 3 with flag 0
        // becomes 2, while 0 with flag 0 makes the WHERE false and nothing changes. TRUE is
        // SQLite's keyword for 1.
        final String _query = "UPDATE Folder set unreadCount = CASE WHEN ? then unreadCount + 1 else (case when unreadCount > 0 then unreadCount -1 else 0 end) end WHERE id = ? AND (CASE ? WHEN TRUE THEN 1 ELSE unreadCount > 0  END)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFolderStarCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same increment and floor-at-zero scheme as the unread statement, applied to starCount.
        final String _query = "UPDATE Folder set starCount = CASE WHEN ? then starCount + 1 else (case when starCount > 0 then starCount -1 else 0 end) end WHERE id = ? AND (CASE ? WHEN TRUE THEN 1 ELSE starCount > 0  END)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFolderThreadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same scheme applied to threadCount.
        final String _query = "UPDATE Folder set threadCount = CASE WHEN ? then threadCount + 1 else (case when threadCount > 0 then threadCount -1 else 0 end) end WHERE id = ? AND (CASE ? WHEN TRUE THEN 1 ELSE threadCount > 0  END)";
        return _query;
      }
    };
    this.__preparedStmtOfResetFolderOnEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first ? is the new id and the second the old id. The row moves only while
        // threadCount is 0; a folder that still has threads is left unchanged.
        final String _query = "UPDATE Folder SET id =? WHERE id = ? AND threadCount = 0";
        return _query;
      }
    };
  }

  @Override
  public Flowable<List<Folder>> getFolders() {
    final String _sql = "SELECT * FROM Folder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the full list once on subscription and again each time Room's invalidation tracker
    // reports a write to Folder. The same query object serves every run and is released only in
    // finalize.
    return RxRoom.createFlowable(__db, false, new String[]{"Folder"}, new Callable<List<Folder>>() {
      @Override
      public List<Folder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          // The list is pre-sized from the row count; an empty table yields an empty list.
          final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Folder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final FolderType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The stored text is turned back into an enum by FolderConverters, which also decides
            // what a NULL column becomes.
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final int _tmpThreadCount;
            _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            // The argument order must match Folder's constructor and the column names looked up
            // above.
            _item = new Folder(_tmpId,_tmpName,_tmpType,_tmpSyncState,_tmpUnreadCount,_tmpParentFolderId,_tmpThreadCount,_tmpStarCount);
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

  @Override
  public Single<Folder> getFolder(final int id) {
    final String _sql = "SELECT * FROM Folder where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened and bound as a long, matching how the insert binds ids.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final Folder _result;
          // Only the first row is read; since id is the lookup key, at most one row is expected.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final FolderType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final int _tmpThreadCount;
            _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            _result = new Folder(_tmpId,_tmpName,_tmpType,_tmpSyncState,_tmpUnreadCount,_tmpParentFolderId,_tmpThreadCount,_tmpStarCount);
          } else {
            _result = null;
          }
          // Having no row becomes an error for the Single instead of a null emission.
          if(_result == null) {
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
  public Single<Folder> getFolder(final FolderType folderType) {
    final String _sql = "SELECT * FROM Folder where folderType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is converted with the same converter the insert uses, so the bound text matches the
    // stored text. A type that converts to null binds NULL, and "= NULL" never matches in SQL, so
    // the Single then fails.
    final String _tmp = FolderConverters.folderTypeToString(folderType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return RxRoom.createSingle(new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          final Folder _result;
          // If several folders share a type, only the first returned row is used. With no ORDER
          // BY, which row that is depends on SQLite.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final FolderType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final int _tmpThreadCount;
            _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            _result = new Folder(_tmpId,_tmpName,_tmpType,_tmpSyncState,_tmpUnreadCount,_tmpParentFolderId,_tmpThreadCount,_tmpStarCount);
          } else {
            _result = null;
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Folder getFolderSync(final int id) {
    // Blocking counterpart of getFolder(int): the same query on the caller's thread, returning
    // null when no row matches.
    final String _sql = "SELECT * FROM Folder where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCount");
      final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
      final Folder _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final FolderType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = FolderConverters.stringToFolderType(_tmp);
        final SyncState _tmpSyncState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final int _tmpParentFolderId;
        _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpStarCount;
        _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
        _result = new Folder(_tmpId,_tmpName,_tmpType,_tmpSyncState,_tmpUnreadCount,_tmpParentFolderId,_tmpThreadCount,_tmpStarCount);
      } else {
        // Unlike the Single variants, a missing folder is reported as null here, so callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in the same finally as the cursor, because no callable outlives this call.
      _statement.release();
    }
  }

  @Override
  public Single<List<Folder>> getFoldersForIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Folder where id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument slot per list element. For example, ids [4, null, 9] give "IN (?,?,?)" with
    // NULL at slot 2. A NULL never equals a value, so that slot matches nothing and only folders 4
    // and 9 can come back.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The bound query is reused on every subscription and released in finalize.
    return RxRoom.createSingle(new Callable<List<Folder>>() {
      @Override
      public List<Folder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCount");
          final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
          // With no ORDER BY, the order of the result is not tied to the order of the ids passed
          // in.
          final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Folder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final FolderType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = FolderConverters.stringToFolderType(_tmp);
            final SyncState _tmpSyncState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _tmpSyncState = FolderConverters.stringToSyncState(_tmp_1);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final int _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
            final int _tmpThreadCount;
            _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
            _item = new Folder(_tmpId,_tmpName,_tmpType,_tmpSyncState,_tmpUnreadCount,_tmpParentFolderId,_tmpThreadCount,_tmpStarCount);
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

  @Override
  public Folder getFolderSync(final FolderType type) {
    // Blocking counterpart of getFolder(FolderType). It returns null both when no folder has the
    // type and when the type converts to null.
    final String _sql = "SELECT * FROM Folder where folderType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = FolderConverters.folderTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
      final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "threadCount");
      final int _cursorIndexOfStarCount = CursorUtil.getColumnIndexOrThrow(_cursor, "starCount");
      final Folder _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final FolderType _tmpType;
        // Named _tmp_1 because _tmp already holds the bound type text in this method.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = FolderConverters.stringToFolderType(_tmp_1);
        final SyncState _tmpSyncState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _tmpSyncState = FolderConverters.stringToSyncState(_tmp_2);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final int _tmpParentFolderId;
        _tmpParentFolderId = _cursor.getInt(_cursorIndexOfParentFolderId);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        final int _tmpStarCount;
        _tmpStarCount = _cursor.getInt(_cursorIndexOfStarCount);
        _result = new Folder(_tmpId,_tmpName,_tmpType,_tmpSyncState,_tmpUnreadCount,_tmpParentFolderId,_tmpThreadCount,_tmpStarCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteTrashSync() {
    __db.assertNotSuspendingTransaction();
    // Returns the number of trash rows deleted. The outer finally hands the statement back even if
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrashSync.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTrashSync.release(_stmt);
    }
  }

  @Override
  public int deleteSpamSync() {
    __db.assertNotSuspendingTransaction();
    // Returns the number of spam rows deleted; same acquire, transaction and release order as the
    // trash delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpamSync.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSpamSync.release(_stmt);
    }
  }

  @Override
  public int deleteAllFolders() {
    __db.assertNotSuspendingTransaction();
    // Returns how many folders were removed, 0 on an empty table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFolders.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllFolders.release(_stmt);
    }
  }

  @Override
  public int deleteFolder(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFolder.acquire();
    int _argIndex = 1;
    // Bound before the try. The bindings live on the shared statement and are replaced by the next
    // caller after release.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFolder.release(_stmt);
    }
  }

  @Override
  public long insertFolder(final Folder folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replaced folder.
      final long _result = __insertionAdapterOfFolder.insertAndReturnId(folder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFolderUnreadCount(final int folderId, final int count, final boolean unreadFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderUnreadCount.acquire();
    int _argIndex = 1;
    // The flag is bound twice because the SQL uses separate placeholders for the new value and for
    // the WHERE guard. The statement moves the counter by exactly one step per call.
    final int _tmp = unreadFlag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 3;
    final int _tmp_1 = unreadFlag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is not returned. A missing folder, or a decrement at 0, finishes
        // without error and without any change.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFolderUnreadCount.release(_stmt);
    }
  }

  @Override
  public void updateFolderStarCount(final int folderId, final int count, final boolean increment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderStarCount.acquire();
    int _argIndex = 1;
    // Same binding layout as the unread update: flag, id, flag.
    final int _tmp = increment ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 3;
    final int _tmp_1 = increment ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFolderStarCount.release(_stmt);
    }
  }

  @Override
  public void updateFolderThreadCount(final int folderId, final int count, final boolean increment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderThreadCount.acquire();
    int _argIndex = 1;
    // Same binding layout: flag, id, flag; one step per call, never below 0.
    final int _tmp = increment ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 3;
    final int _tmp_1 = increment ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFolderThreadCount.release(_stmt);
    }
  }

  @Override
  public void resetFolderOnEmpty(final int oldFolderId, final int newFolderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetFolderOnEmpty.acquire();
    int _argIndex = 1;
    // The new id is bound first because SET comes before WHERE in the SQL text.
    _stmt.bindLong(_argIndex, newFolderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldFolderId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetFolderOnEmpty.release(_stmt);
    }
  }

  @Override
  public Flowable<Integer> getSubFolderCount(final int folderId) {
    // Counts the Folder rows whose id appears as labelsId on any message whose threadId equals the
    // argument; the argument is bound to threadId. The Flowable re-runs when Folder or Message
    // changes.
    final String _sql = "select count(*) from folder where id IN (select distinct(labelsId) from message where threadId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    return RxRoom.createFlowable(__db, false, new String[]{"Folder", "Message"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) without GROUP BY always yields one non-null row, so this emits a number, 0
          // when nothing matches.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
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

  @Override
  public List<Long> insertAllFolders(final List<Folder> folders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All folders are written in one transaction; the ids follow the input order, and if any
      // insert throws, none are kept.
      final List<Long> _result = __insertionAdapterOfFolder.insertAndReturnIdsList(folders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTrashOrSpamSync(final Folder newFolder) {
    // Runs the superclass logic inside one transaction, so all its writes commit together or, if
    // it throws, none do.
    __db.beginTransaction();
    try {
      super.updateTrashOrSpamSync(newFolder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int purge() {
    // Same wrapping as updateTrashOrSpamSync; the superclass result is returned only after the
    // commit succeeds.
    __db.beginTransaction();
    try {
      final int _result = super.purge();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> getThreadCountWithSieve(final int folderId, final String filterType) {
    // Counts threads with unSeenCount > 0 among the folder's threads, from folder_threads joined
    // to Thread. filterType 'stars' keeps only starred threads and 'attachments' only those with
    // hasAttachments. Any other value, including null, falls to ELSE 1 and keeps all threads.
    // GROUP BY lists each thread once in the subquery.
    final String _sql = "select count(*) from threadSeenStatus where unSeenCount > 0 and thread_Id in (select thread_Id from folder_threads JOIN Thread on folder_threads.thread_Id = Thread.id where folder_Id = ? AND (CASE ? WHEN 'stars' THEN starred ELSE 1 END) AND (CASE ? WHEN 'attachments' THEN hasAttachments ELSE 1 End)  group by thread_Id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // folderId fills slot 1, and filterType fills both slots 2 and 3 because each CASE has its own
    // placeholder. A null filterType binds NULL in both slots.
    _statement.bindLong(_argIndex, folderId);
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
    // Re-runs whenever any of the three tables read by the query changes.
    return RxRoom.createFlowable(__db, false, new String[]{"threadSeenStatus", "folder_threads", "Thread"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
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

  public static List<Class<?>> getRequiredConverters() {
    // Reports no converter classes to the database; FolderConverters is only called statically.
    return Collections.emptyList();
  }
}
