/*
 * Stores and reads search suggestions through Room. The constructor builds an insertion adapter
 * that turns each SearchSuggestion into an INSERT OR REPLACE statement, binding the key and the
 * timestamp. insert runs that adapter inside a transaction on the shared database handle.
 * getSearchSuggestions reads every row back, newest timestamp first, and maps each row to a new
 * SearchSuggestion.
 */
package to.go.bratanix.search.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import to.go.bratanix.search.SearchSuggestion;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchSuggestionsDao_Impl extends SearchSuggestionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchSuggestion> __insertionAdapterOfSearchSuggestion;

  public SearchSuggestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchSuggestion = new EntityInsertionAdapter<SearchSuggestion>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with any unique constraint, the existing row is replaced instead of the
        // insert failing.
        return "INSERT OR REPLACE INTO `SearchSuggestion` (`key`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchSuggestion value) {
        // A null key is bound as SQL NULL through bindNull, because bindString rejects null.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        // The timestamp is a primitive long, so it is always bound and needs no null check.
        stmt.bindLong(2, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final SearchSuggestion searchSuggestion) {
    // Checks that the caller is not inside a suspending transaction before this blocking write
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchSuggestion.insert(searchSuggestion);
      // This is only reached when the insert did not throw; without it, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchSuggestion> getSearchSuggestions() {
    final String _sql = "SELECT * FROM SearchSuggestion ORDER BY timestamp DESC";
    // There are no bind arguments because the query has no placeholders; the pooled statement is
    // returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is presized to the row count, so an empty table gives an empty list, never null.
      final List<SearchSuggestion> _result = new ArrayList<SearchSuggestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchSuggestion _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new SearchSuggestion(_tmpKey,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both columns are plain SQLite types, so no type converters are needed.
    return Collections.emptyList();
  }
}
