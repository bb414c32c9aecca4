/*
 * Room's implementation of the calendar database. Its open helper creates, drops and checks the
 * Calendar and CalendarEvent tables, and it also tracks changes to both tables, empties them on
 * request and builds one instance of each DAO lazily. Every open goes through the delegate below.
 * A new file gets createAllTables and then onCreate, while an older file runs migrations between
 * onPreMigrate and onPostMigrate. Both paths are followed by the schema check, and onOpen runs
 * last. The CREATE strings and the column maps in onValidateSchema describe the same tables and
 * must change together.
 */
package to.go.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import to.go.db.dao.CalendarDao;
import to.go.db.dao.CalendarDao_Impl;
import to.go.db.dao.CalendarEventDao;
import to.go.db.dao.CalendarEventDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDatabase_Impl extends CalendarDatabase {
  // Built on first use by calendarDao(). It is volatile so that a thread which sees it non-null
  // without locking also sees the finished object.
  private volatile CalendarDao _calendarDao;

  private volatile CalendarEventDao _calendarEventDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 4 is the version the file is opened at. An existing file at a lower version is upgraded
    // through config's migrations, or is rebuilt through dropAllTables when config allows that.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column marked NOT NULL here is also expected non-null in onValidateSchema.
        // description is the only nullable Calendar column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Calendar` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `bgColor` TEXT NOT NULL, `primary` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `role` TEXT NOT NULL, `selected` INTEGER NOT NULL, `creator` TEXT NOT NULL, `description` TEXT, `isCreatorPrimary` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // An event is keyed by id, calendarId and startTime together, so the same id may recur per
        // calendar and start time. For example, rows (e1, c1, t1) and (e1, c1, t2) can both exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarEvent` (`id` TEXT NOT NULL, `calendarId` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `duration` INTEGER NOT NULL, `eventInfo` TEXT NOT NULL, `attendees` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `recurrence` TEXT, `guestInvite` INTEGER NOT NULL, `guestModify` INTEGER NOT NULL, `guestList` INTEGER NOT NULL, `reminders` TEXT NOT NULL, PRIMARY KEY(`id`, `calendarId`, `startTime`))");
        // The single row written here holds the identity hash. Later opens compare it with the two
        // hashes passed to RoomOpenHelper, and a stored value matching neither makes the open
        // fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1e3a0c9d2f4e6a8c7b1d0e2f3a4b5c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // After both tables are dropped, RoomOpenHelper rebuilds them through createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `Calendar`");
        db.execSQL("DROP TABLE IF EXISTS `CalendarEvent`");
        // The callback list is read once into a local. It is null when the database was built
        // without callbacks, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables, so callbacks already
        // see both tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The live database is stored first, so the RoomDatabase can query through it from here
        // on. The invalidation tracker is then set up on the same connection, and only after that
        // do user callbacks receive it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's full-text sync triggers are removed before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column entry gives the name, the SQLite type, the NOT NULL flag, the position
        // within the primary key (0 when outside it) and the default text. The whole map is
        // compared with what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsCalendar = new HashMap<String, TableInfo.Column>(12);
        // id is position 1 of a single-column key, matching PRIMARY KEY(`id`) in createAllTables.
        _columnsCalendar.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("bgColor", new TableInfo.Column("bgColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("primary", new TableInfo.Column("primary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("isCreatorPrimary", new TableInfo.Column("isCreatorPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("isShared", new TableInfo.Column("isShared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendar = new TableInfo("Calendar", _columnsCalendar, _foreignKeysCalendar, _indicesCalendar);
        // The live table's columns, foreign keys and indices are read, so an extra, missing or
        // retyped column makes the two differ.
        final TableInfo _existingCalendar = TableInfo.read(db, "Calendar");
        // Returning false stops the open. RoomOpenHelper raises an error carrying this
        // Expected/Found text instead of using a mismatched table, and CalendarEvent is not
        // checked after such a failure.
        if (!_infoCalendar.equals(_existingCalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "Calendar(to.go.ralrazo.poko.Calendar).\n"
                  + " Expected:\n" + _infoCalendar + "\n"
                  + " Found:\n" + _existingCalendar);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendarEvent = new HashMap<String, TableInfo.Column>(15);
        _columnsCalendarEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The positions 1, 2 and 3 for id, calendarId and startTime must follow the order of the
        // composite key. Swapping them fails validation even when the columns are otherwise
        // identical.
        _columnsCalendarEvent.put("calendarId", new TableInfo.Column("calendarId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("eventInfo", new TableInfo.Column("eventInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("attendees", new TableInfo.Column("attendees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("recurrence", new TableInfo.Column("recurrence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("guestInvite", new TableInfo.Column("guestInvite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("guestModify", new TableInfo.Column("guestModify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("guestList", new TableInfo.Column("guestList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("reminders", new TableInfo.Column("reminders", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarEvent = new TableInfo("CalendarEvent", _columnsCalendarEvent, _foreignKeysCalendarEvent, _indicesCalendarEvent);
        final TableInfo _existingCalendarEvent = TableInfo.read(db, "CalendarEvent");
        if (!_infoCalendarEvent.equals(_existingCalendarEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "CalendarEvent(to.go.ralrazo.poko.CalendarEvent).\n"
                  + " Expected:\n" + _infoCalendarEvent + "\n"
                  + " Found:\n" + _existingCalendarEvent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1e3a0c9d2f4e6a8c7b1d0e2f3a4b5c", "c4b3a2f1e0d9c8b7a6f5e4d3c2b1a0f9");
    // The platform helper receives only the file name and the RoomOpenHelper callback, which
    // drives create, migrate, validate and open. The concrete helper comes from config's factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps stay empty and only the two named tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Calendar","CalendarEvent");
  }

  @Override
  public void clearAllTables() {
    // Calls on the main thread are rejected unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. Either both tables are emptied or, on failure, neither
      // is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Calendar`");
      _db.execSQL("DELETE FROM `CalendarEvent`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deleted pages into the main file so that VACUUM can shrink
      // it. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // When this call runs inside an outer transaction, endTransaction closes only the nested
      // level. VACUUM, which SQLite refuses inside a transaction, is then skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the converters it needs, so a database built without one of them fails
    // during setup rather than on a later query.
    _typeConvertersMap.put(CalendarDao.class, CalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarEventDao.class, CalendarEventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migrations are declared, so both this set and the list below stay empty, and
    // upgrades depend on migrations given to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CalendarDao calendarDao() {
    // This is the lock-free path: once the field is set, it is returned without entering
    // synchronized.
    if (_calendarDao != null) {
      return _calendarDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock, because another thread may have built the DAO
        // between the first check and acquiring the monitor. This keeps one CalendarDao per
        // database.
        if(_calendarDao == null) {
          _calendarDao = new CalendarDao_Impl(this);
        }
        return _calendarDao;
      }
    }
  }

  @Override
  public CalendarEventDao calendarEventDao() {
    if (_calendarEventDao != null) {
      return _calendarEventDao;
    } else {
      synchronized(this) {
        if(_calendarEventDao == null) {
          _calendarEventDao = new CalendarEventDao_Impl(this);
        }
        return _calendarEventDao;
      }
    }
  }
}
