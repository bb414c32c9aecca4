/*
 * Room's implementation of ContactsDatabase. Its open helper creates, drops and checks the single
 * Contact table and its four lookup indices. It also tracks changes to Contact, empties the table
 * on request and builds one ContactsDao lazily. Opening runs through the delegate below:
 * createAllTables runs only for a new file and migrations only for an older one, a schema check
 * follows either path, and onOpen comes last.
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

import to.go.db.dao.ContactsDao;
import to.go.db.dao.ContactsDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDatabase_Impl extends ContactsDatabase {
  // Set once by contactsDao(). It is volatile so that the unlocked read there sees a fully built
  // DAO.
  private volatile ContactsDao _contactsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 2 is the version the file is opened at, the same as ContactsDatabase's @Database version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // email and the three name columns are nullable, while emailList is not. onValidateSchema
        // expects exactly these flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER NOT NULL, `email` TEXT, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `mailLookupOrder` INTEGER NOT NULL, `calendarLookupOrder` INTEGER NOT NULL, `state` INTEGER NOT NULL, `emailList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // These four single-column indices back lookups by email or by name. Each one is also
        // listed in onValidateSchema, so adding or removing one here needs the same change there.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_email` ON `Contact` (`email`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_name` ON `Contact` (`name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_firstName` ON `Contact` (`firstName`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_lastName` ON `Contact` (`lastName`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored in this row is what later opens compare with the hashes passed to
        // RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e2d4c6a0b1f3e5d7c9a2b4d6f8e0a1c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Dropping Contact removes its four indices with it. The master table stays in place.
        db.execSQL("DROP TABLE IF EXISTS `Contact`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The live database is stored and the change tracker is set up on it before user callbacks
        // get the connection.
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
        // Room's full-text sync triggers are dropped before migration steps run, and onPostMigrate
        // puts nothing back.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(9);
        // id alone forms the primary key at position 1; every other column has position 0.
        _columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("mailLookupOrder", new TableInfo.Column("mailLookupOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("calendarLookupOrder", new TableInfo.Column("calendarLookupOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("emailList", new TableInfo.Column("emailList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        // Indices are compared by name, uniqueness, columns and sort order. The non-unique flags
        // and ASC orders below must therefore match the CREATE INDEX statements.
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(4);
        _indicesContact.add(new TableInfo.Index("index_Contact_email", false, Arrays.asList("email"), Arrays.asList("ASC")));
        _indicesContact.add(new TableInfo.Index("index_Contact_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesContact.add(new TableInfo.Index("index_Contact_firstName", false, Arrays.asList("firstName"), Arrays.asList("ASC")));
        _indicesContact.add(new TableInfo.Index("index_Contact_lastName", false, Arrays.asList("lastName"), Arrays.asList("ASC")));
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        // Reads the columns and indices actually present in the file.
        final TableInfo _existingContact = TableInfo.read(db, "Contact");
        // Any difference, even one renamed index, produces a failed result whose text shows the
        // expected and found definitions, and the open is aborted.
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(to.go.cydanix.poko.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8e2d4c6a0b1f3e5d7c9a2b4d6f8e0a1c", "1c0a8e6f4d2b9a7c5d3e1f0b2a4c6e8d");
    // The platform helper receives only the file name and the RoomOpenHelper callback. The
    // concrete helper comes from config's factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Contact is tracked, since there are no views or FTS shadow tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Contact");
  }

  @Override
  public void clearAllTables() {
    // Main-thread calls are rejected unless the builder allowed main-thread queries, since the
    // delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deleting rows keeps the table and its indices in place, unlike dropAllTables.
      _db.execSQL("DELETE FROM `Contact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces WAL content into the main file so that VACUUM can return the freed space. The
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // An outer transaction is still open after endTransaction when this call ran inside one. In
      // that case VACUUM, which SQLite does not allow within a transaction, is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ContactsDao states which converters it needs, so a database built without them fails at
    // setup rather than on first query.
    _typeConvertersMap.put(ContactsDao.class, ContactsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migrations exist, so this set and the list below stay empty.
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
  public ContactsDao contactsDao() {
    // Once built, the cached DAO is returned without locking.
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock, so two threads racing here still end up sharing one
        // ContactsDao.
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }
}
