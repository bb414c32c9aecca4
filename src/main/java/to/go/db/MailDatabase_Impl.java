/*
 * Room's implementation of MailDatabase. On a new file its open helper creates the ten mail
 * tables, three views and six triggers. On every open it checks each table and view against the
 * expected definitions and hands the live connection to the change tracker. Change tracking covers
 * the ten tables and maps each view to the tables it reads, so observers of a view hear about
 * writes to its base tables. clearAllTables empties every table in one transaction and then
 * compacts the file. Each DAO getter builds its DAO once and reuses it afterwards.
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
import androidx.room.util.ViewInfo;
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

import to.go.bratanix.search.local.SearchDao;
import to.go.bratanix.search.local.SearchDao_Impl;
import to.go.bratanix.search.local.SearchSuggestionsDao;
import to.go.bratanix.search.local.SearchSuggestionsDao_Impl;
import to.go.db.dao.AliasDao;
import to.go.db.dao.AliasDao_Impl;
import to.go.db.dao.FolderDao;
import to.go.db.dao.FolderDao_Impl;
import to.go.db.dao.IcsEventDao;
import to.go.db.dao.IcsEventDao_Impl;
import to.go.db.dao.MessageDao;
import to.go.db.dao.MessageDao_Impl;
import to.go.db.dao.ReadReceiptDao;
import to.go.db.dao.ReadReceiptDao_Impl;
import to.go.db.dao.ThreadDao;
import to.go.db.dao.ThreadDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MailDatabase_Impl extends MailDatabase {
  // Each DAO field starts null and is filled by its getter. It is volatile so that the unlocked
  // first check sees a fully constructed DAO.
  private volatile ThreadDao _threadDao;

  private volatile FolderDao _folderDao;

  private volatile MessageDao _messageDao;

  private volatile SearchDao _searchDao;

  private volatile IcsEventDao _icsEventDao;

  private volatile SearchSuggestionsDao _searchSuggestionDao;

  private volatile ReadReceiptDao _readReceiptDao;

  // Like the other seven fields, this one is written only inside the synchronized block of its
  // getter.
  private volatile AliasDao _aliasDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 24 is the version the file is opened at, the same as MailDatabase's @Database version. A
    // file at a lower version is upgraded through config's migrations before validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(24) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // state, transactionId and is_queued carry DEFAULT 0. onValidateSchema expects the same
        // default text "0" for these three columns, so changing a default here means changing it
        // there too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Thread` (`id` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `starCount` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `attachmentCount` INTEGER NOT NULL, `draftCount` INTEGER NOT NULL, `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL, `folderIds` TEXT NOT NULL, `lastMessageReceivedTimestamp` INTEGER, `lastMessageSentTimestamp` INTEGER, `lastMessageDraftTimestamp` INTEGER, `firstScheduledTimestamp` INTEGER, `v` INTEGER, `state` INTEGER NOT NULL DEFAULT 0, `transactionId` INTEGER NOT NULL DEFAULT 0, `from` TEXT, `to` TEXT, `bcc` TEXT, `is_queued` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // A thread appears at most once per folder. For example, (folder 3, thread 10) and (folder
        // 5, thread 10) can coexist, but a second (3, 10) breaks the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FolderThreads` (`threadId` INTEGER NOT NULL, `folderId` INTEGER NOT NULL, PRIMARY KEY(`folderId`, `threadId`))");
        // Both indices are listed in onValidateSchema under the same names. Renaming one here
        // without changing it there fails validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `folder_index` ON `FolderThreads` (`folderId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `thread_index` ON `FolderThreads` (`threadId`)");
        // Whatever fid an insert supplies, the Folder_fid_insert trigger below overwrites it with
        // the row's id. current defaults to 1, and threadCount and starCount default to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `folderType` TEXT NOT NULL, `syncState` TEXT, `unreadCount` INTEGER NOT NULL, `parentFolderId` INTEGER NOT NULL, `threadCount` INTEGER NOT NULL DEFAULT 0, `starCount` INTEGER NOT NULL DEFAULT 0, `fid` INTEGER, `current` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))");
        // Messages are keyed by the text id, and cid is a nullable integer outside the key.
        // scheduledState defaults to 0 and messageType_USER to 'NONE', and the triggers below keep
        // scheduledState equal to state.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`cid` INTEGER, `id` TEXT NOT NULL, `sourceFolderId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL, `to` TEXT NOT NULL, `from` TEXT NOT NULL, `bcc` TEXT NOT NULL, `cc` TEXT NOT NULL, `body` TEXT, `replyTo` TEXT NOT NULL, `files` TEXT NOT NULL, `unread` INTEGER NOT NULL, `star` INTEGER NOT NULL, `isDraft` INTEGER NOT NULL, `tracked` INTEGER NOT NULL, `messageHeaderId` TEXT, `replyMessageHeaderId` TEXT, `messageHeaderIdHash` TEXT, `date` INTEGER, `state` INTEGER NOT NULL, `additionalInfo` TEXT, `flowId` TEXT, `queued` INTEGER NOT NULL, `scheduledState` INTEGER NOT NULL DEFAULT 0, `sortID` INTEGER, `messageType_USER` TEXT NOT NULL DEFAULT 'NONE', `labelsId` INTEGER, PRIMARY KEY(`id`))");
        // The table behind LocalFile is named files and keyed by localUri. Its files column
        // defaults to '[]', and for a new row files_files_insert may overwrite it with the value
        // from another row that has the same cid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`localUri` TEXT NOT NULL, `uri` TEXT NOT NULL, `cid` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `size` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `disposition` TEXT NOT NULL, `uploadStatus` INTEGER NOT NULL, `fileId` TEXT, `url` TEXT, `files` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`localUri`))");
        // An event row is identified by uid, dtStamp and message_id together, so the same uid can
        // be stored once per stamp and per message. For example, (u1, s1, m1) and (u1, s2, m1) are
        // distinct rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ics_event` (`uid` TEXT NOT NULL, `dtStamp` TEXT NOT NULL, `message_id` TEXT NOT NULL, `method` TEXT NOT NULL, `contributor` TEXT, `title` TEXT NOT NULL, `description` TEXT, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `location` TEXT, `organizer` TEXT, `participants` TEXT NOT NULL, `status` TEXT NOT NULL, `recurString` TEXT, `outDated` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `rsvp_status` TEXT, `eventUrl` TEXT NOT NULL, PRIMARY KEY(`uid`, `dtStamp`, `message_id`))");
        // One receipt per messageId and emailId pair; inserting the same pair again collides with
        // the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadReceipt` (`messageId` TEXT NOT NULL, `emailId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `emailId`))");
        // Because id is AUTOINCREMENT, SQLite does not reuse an id even after rows are deleted.
        // Nothing here stops two entries with the same threadID and messageID.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchStoreEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadID` INTEGER NOT NULL, `messageID` TEXT NOT NULL, `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL, `body` TEXT NOT NULL, `fromAddress` TEXT NOT NULL)");
        // Suggestions are unique per key, and the timestamp is a plain integer column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchSuggestion` (`key` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Alias` (`id` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `email` TEXT NOT NULL, `disabled` INTEGER NOT NULL, `defaultSender` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The index is non-unique, so several aliases may share an email.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_alias_email` ON `Alias` (`email`)");
        // Views are created without IF NOT EXISTS, which is safe because createAllTables runs only
        // on a new file. otherFloat lists every message id, with the constant 1 as isActive.
        db.execSQL("CREATE VIEW `otherFloat` AS SELECT id AS messageId, 1 AS isActive FROM Message");
        // Because of the INNER JOIN, a thread-folder pair appears only if the thread row exists.
        // starred and hasAttachments are 1 or 0 derived from the counts: starCount 2 gives starred
        // 1, and attachmentCount 0 gives hasAttachments 0.
        db.execSQL("CREATE VIEW `folder_threads` AS SELECT FolderThreads.threadId AS thread_Id, FolderThreads.folderId AS folder_Id, Thread.starCount > 0 AS starred, Thread.attachmentCount > 0 AS hasAttachments FROM FolderThreads INNER JOIN Thread ON Thread.id = FolderThreads.threadId");
        // unSeenCount is taken directly from messageCount.
        db.execSQL("CREATE VIEW `threadSeenStatus` AS SELECT id AS thread_Id, messageCount AS unSeenCount FROM Thread");
        // After each Folder insert, the new row's fid is set to its id. For example, inserting id
        // 9 with any fid leaves fid at 9.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `Folder_fid_insert` AFTER INSERT ON `Folder` BEGIN UPDATE `Folder` SET `fid` = NEW.`id` WHERE `id` = NEW.`id`; END");
        // Fires only when the id column is updated, so fid follows an id change while updates to
        // other columns leave it alone.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `Folder_fid_update` AFTER UPDATE OF `id` ON `Folder` BEGIN UPDATE `Folder` SET `fid` = NEW.`id` WHERE `id` = NEW.`id`; END");
        // After an insert, scheduledState is copied from state. A row inserted with state 2 and
        // scheduledState 0 therefore ends up with both at 2.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `Message_scheduledState_insert` AFTER INSERT ON `Message` BEGIN UPDATE `Message` SET `scheduledState` = NEW.`state` WHERE `id` = NEW.`id`; END");
        // Keeps scheduledState in step when state changes. The WHEN guard fires this trigger only
        // if the two values differ, which also ends the chain with the trigger below. After state
        // becomes 3, this sets scheduledState to 3; the reverse trigger then sees equal values and
        // does nothing.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `Message_scheduledState_update` AFTER UPDATE OF `state` ON `Message` WHEN NEW.`scheduledState` IS NOT NEW.`state` BEGIN UPDATE `Message` SET `scheduledState` = NEW.`state` WHERE `id` = NEW.`id`; END");
        // Covers the reverse direction: writing scheduledState copies it into state. For example,
        // setting scheduledState to 4 sets state to 4, and the guard above then stops any further
        // update.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `Message_state_update` AFTER UPDATE OF `scheduledState` ON `Message` WHEN NEW.`state` IS NOT NEW.`scheduledState` BEGIN UPDATE `Message` SET `state` = NEW.`scheduledState` WHERE `id` = NEW.`id`; END");
        // On insert, a new row takes the files value of another row with the same cid, if such a
        // row exists. Suppose row A (cid 5, files '[x]') exists and row B with cid 5 is inserted:
        // B's files becomes '[x]'. If no other row has cid 5, the EXISTS check fails and B keeps
        // its own value. If several do, LIMIT 1 without ORDER BY takes any one of them.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `files_files_insert` AFTER INSERT ON `files` BEGIN UPDATE `files` SET `files` = (SELECT `f`.`files` FROM `files` AS `f` WHERE `f`.`cid` = NEW.`cid` AND `f`.`localUri` != NEW.`localUri` LIMIT 1) WHERE `localUri` = NEW.`localUri` AND EXISTS (SELECT 1 FROM `files` AS `f` WHERE `f`.`cid` = NEW.`cid` AND `f`.`localUri` != NEW.`localUri`); END");
        // The master table's single row holds the schema identity hash. Every later open compares
        // it with the hashes passed to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f48231bd4502c7a61cdf85214db716b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // In SQLite, dropping a table also drops its indices and triggers.
        db.execSQL("DROP TABLE IF EXISTS `Thread`");
        db.execSQL("DROP TABLE IF EXISTS `FolderThreads`");
        db.execSQL("DROP TABLE IF EXISTS `Folder`");
        db.execSQL("DROP TABLE IF EXISTS `Message`");
        db.execSQL("DROP TABLE IF EXISTS `files`");
        db.execSQL("DROP TABLE IF EXISTS `ics_event`");
        db.execSQL("DROP TABLE IF EXISTS `ReadReceipt`");
        db.execSQL("DROP TABLE IF EXISTS `SearchStoreEntry`");
        db.execSQL("DROP TABLE IF EXISTS `SearchSuggestion`");
        db.execSQL("DROP TABLE IF EXISTS `Alias`");
        // Views survive the drop of the tables they read, so they are dropped here explicitly.
        // Otherwise the CREATE VIEW statements, which lack IF NOT EXISTS, would fail when
        // createAllTables rebuilds the schema.
        db.execSQL("DROP VIEW IF EXISTS `otherFloat`");
        db.execSQL("DROP VIEW IF EXISTS `folder_threads`");
        db.execSQL("DROP VIEW IF EXISTS `threadSeenStatus`");
        // Destructive-migration callbacks run only after everything is dropped. RoomOpenHelper
        // then recreates the schema through createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Called only for a new file, after createAllTables, so callbacks see all tables, views
        // and triggers.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The live database is stored before the tracker is set up on it, and user onOpen
        // callbacks come last, so they get a fully wired database.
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
        // Room's full-text sync triggers are dropped before migration steps. The triggers created
        // in createAllTables have other names and are left in place.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is recreated after migrations, and the Folder, Message and files triggers are not
      // rebuilt here.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column entry gives the name, the SQLite type, the NOT NULL flag, the primary-key
        // position (0 when outside the key) and the default text. The map must match the Thread
        // CREATE statement column for column.
        final HashMap<String, TableInfo.Column> _columnsThread = new HashMap<String, TableInfo.Column>(20);
        _columnsThread.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("starCount", new TableInfo.Column("starCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("messageCount", new TableInfo.Column("messageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("attachmentCount", new TableInfo.Column("attachmentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("draftCount", new TableInfo.Column("draftCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("snippet", new TableInfo.Column("snippet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("folderIds", new TableInfo.Column("folderIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("lastMessageReceivedTimestamp", new TableInfo.Column("lastMessageReceivedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("lastMessageSentTimestamp", new TableInfo.Column("lastMessageSentTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("lastMessageDraftTimestamp", new TableInfo.Column("lastMessageDraftTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("firstScheduledTimestamp", new TableInfo.Column("firstScheduledTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("v", new TableInfo.Column("v", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Because this entry names a default, a file whose state column lacks DEFAULT 0 fails
        // validation.
        _columnsThread.put("state", new TableInfo.Column("state", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThread.put("bcc", new TableInfo.Column("bcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_queued is the third Thread column whose default of 0 is checked.
        _columnsThread.put("is_queued", new TableInfo.Column("is_queued", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThread = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThread = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThread = new TableInfo("Thread", _columnsThread, _foreignKeysThread, _indicesThread);
        final TableInfo _existingThread = TableInfo.read(db, "Thread");
        // A mismatch stops the open with this Expected/Found text. Once one table fails, no later
        // table or view is checked.
        if (!_infoThread.equals(_existingThread)) {
          return new RoomOpenHelper.ValidationResult(false, "Thread(to.go.obtelix.poko.Thread).\n"
                  + " Expected:\n" + _infoThread + "\n"
                  + " Found:\n" + _existingThread);
        }
        final HashMap<String, TableInfo.Column> _columnsFolderThreads = new HashMap<String, TableInfo.Column>(2);
        // threadId is key position 2 and folderId is position 1, matching PRIMARY KEY(folderId,
        // threadId). Swapping the positions fails validation.
        _columnsFolderThreads.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderThreads.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderThreads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderThreads = new HashSet<TableInfo.Index>(2);
        // Indices are compared by name, uniqueness, columns and order, so these entries must match
        // the two CREATE INDEX statements exactly.
        _indicesFolderThreads.add(new TableInfo.Index("folder_index", false, Arrays.asList("folderId"), Arrays.asList("ASC")));
        _indicesFolderThreads.add(new TableInfo.Index("thread_index", false, Arrays.asList("threadId"), Arrays.asList("ASC")));
        final TableInfo _infoFolderThreads = new TableInfo("FolderThreads", _columnsFolderThreads, _foreignKeysFolderThreads, _indicesFolderThreads);
        final TableInfo _existingFolderThreads = TableInfo.read(db, "FolderThreads");
        if (!_infoFolderThreads.equals(_existingFolderThreads)) {
          return new RoomOpenHelper.ValidationResult(false, "FolderThreads(to.go.db.FolderThreads).\n"
                  + " Expected:\n" + _infoFolderThreads + "\n"
                  + " Found:\n" + _existingFolderThreads);
        }
        final HashMap<String, TableInfo.Column> _columnsFolder = new HashMap<String, TableInfo.Column>(10);
        _columnsFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("folderType", new TableInfo.Column("folderType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("syncState", new TableInfo.Column("syncState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("parentFolderId", new TableInfo.Column("parentFolderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("threadCount", new TableInfo.Column("threadCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("starCount", new TableInfo.Column("starCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // fid is checked as a nullable column with no default. The triggers that fill it are not
        // part of this check.
        _columnsFolder.put("fid", new TableInfo.Column("fid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // current expects default 1, unlike the 0 defaults of threadCount and starCount.
        _columnsFolder.put("current", new TableInfo.Column("current", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolder = new TableInfo("Folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        final TableInfo _existingFolder = TableInfo.read(db, "Folder");
        if (!_infoFolder.equals(_existingFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "Folder(to.go.dordetro.poko.Folder).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        // Of the 29 Message columns, only id, the TEXT primary key, has a key position.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(29);
        _columnsMessage.put("cid", new TableInfo.Column("cid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sourceFolderId", new TableInfo.Column("sourceFolderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("snippet", new TableInfo.Column("snippet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("bcc", new TableInfo.Column("bcc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("cc", new TableInfo.Column("cc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("replyTo", new TableInfo.Column("replyTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("files", new TableInfo.Column("files", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isDraft", new TableInfo.Column("isDraft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("tracked", new TableInfo.Column("tracked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageHeaderId", new TableInfo.Column("messageHeaderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("replyMessageHeaderId", new TableInfo.Column("replyMessageHeaderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageHeaderIdHash", new TableInfo.Column("messageHeaderIdHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("flowId", new TableInfo.Column("flowId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("queued", new TableInfo.Column("queued", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // scheduledState and messageType_USER are the two Message columns whose defaults are
        // checked.
        _columnsMessage.put("scheduledState", new TableInfo.Column("scheduledState", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sortID", new TableInfo.Column("sortID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default keeps its SQL quotes, matching how the column's DEFAULT 'NONE' is
        // read back from the file.
        _columnsMessage.put("messageType_USER", new TableInfo.Column("messageType_USER", "TEXT", true, 0, "'NONE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("labelsId", new TableInfo.Column("labelsId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "Message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(to.go.ixvatra.poko.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsFiles = new HashMap<String, TableInfo.Column>(11);
        _columnsFiles.put("localUri", new TableInfo.Column("localUri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("disposition", new TableInfo.Column("disposition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Written with quotes as in the CREATE statement, so the file's column must carry DEFAULT
        // '[]'.
        _columnsFiles.put("files", new TableInfo.Column("files", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiles = new HashSet<TableInfo.Index>(0);
        // The table is named files even though the entity is LocalFile, so both the read and the
        // error text use that name.
        final TableInfo _infoFiles = new TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final TableInfo _existingFiles = TableInfo.read(db, "files");
        if (!_infoFiles.equals(_existingFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "files(to.go.ixvatra.poko.LocalFile).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        // The three key columns take positions 1 to 3 in the order uid, dtStamp, message_id, as in
        // the composite key.
        final HashMap<String, TableInfo.Column> _columnsIcsevent = new HashMap<String, TableInfo.Column>(18);
        _columnsIcsevent.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("dtStamp", new TableInfo.Column("dtStamp", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("contributor", new TableInfo.Column("contributor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("organizer", new TableInfo.Column("organizer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("participants", new TableInfo.Column("participants", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("recurString", new TableInfo.Column("recurString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("outDated", new TableInfo.Column("outDated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("rsvp_status", new TableInfo.Column("rsvp_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcsevent.put("eventUrl", new TableInfo.Column("eventUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIcsevent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIcsevent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIcsevent = new TableInfo("ics_event", _columnsIcsevent, _foreignKeysIcsevent, _indicesIcsevent);
        final TableInfo _existingIcsevent = TableInfo.read(db, "ics_event");
        if (!_infoIcsevent.equals(_existingIcsevent)) {
          return new RoomOpenHelper.ValidationResult(false, "ics_event(to.go.ixvatra.poko.IcsEvent).\n"
                  + " Expected:\n" + _infoIcsevent + "\n"
                  + " Found:\n" + _existingIcsevent);
        }
        final HashMap<String, TableInfo.Column> _columnsReadReceipt = new HashMap<String, TableInfo.Column>(3);
        // messageId and emailId form the two-column key at positions 1 and 2.
        _columnsReadReceipt.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadReceipt.put("emailId", new TableInfo.Column("emailId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadReceipt.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadReceipt = new TableInfo("ReadReceipt", _columnsReadReceipt, _foreignKeysReadReceipt, _indicesReadReceipt);
        final TableInfo _existingReadReceipt = TableInfo.read(db, "ReadReceipt");
        if (!_infoReadReceipt.equals(_existingReadReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadReceipt(to.go.ixvatra.poko.ReadReceipt).\n"
                  + " Expected:\n" + _infoReadReceipt + "\n"
                  + " Found:\n" + _existingReadReceipt);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchStoreEntry = new HashMap<String, TableInfo.Column>(7);
        // id is checked as the non-null INTEGER key at position 1, and the other six columns as
        // plain NOT NULL values.
        _columnsSearchStoreEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("threadID", new TableInfo.Column("threadID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("messageID", new TableInfo.Column("messageID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("snippet", new TableInfo.Column("snippet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchStoreEntry.put("fromAddress", new TableInfo.Column("fromAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchStoreEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchStoreEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchStoreEntry = new TableInfo("SearchStoreEntry", _columnsSearchStoreEntry, _foreignKeysSearchStoreEntry, _indicesSearchStoreEntry);
        final TableInfo _existingSearchStoreEntry = TableInfo.read(db, "SearchStoreEntry");
        if (!_infoSearchStoreEntry.equals(_existingSearchStoreEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchStoreEntry(to.go.bratanix.search.local.SearchStoreEntry).\n"
                  + " Expected:\n" + _infoSearchStoreEntry + "\n"
                  + " Found:\n" + _existingSearchStoreEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchSuggestion = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchSuggestion.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchSuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchSuggestion = new TableInfo("SearchSuggestion", _columnsSearchSuggestion, _foreignKeysSearchSuggestion, _indicesSearchSuggestion);
        final TableInfo _existingSearchSuggestion = TableInfo.read(db, "SearchSuggestion");
        if (!_infoSearchSuggestion.equals(_existingSearchSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchSuggestion(to.go.bratanix.search.SearchSuggestion).\n"
                  + " Expected:\n" + _infoSearchSuggestion + "\n"
                  + " Found:\n" + _existingSearchSuggestion);
        }
        final HashMap<String, TableInfo.Column> _columnsAlias = new HashMap<String, TableInfo.Column>(5);
        _columnsAlias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlias.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlias.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlias.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlias.put("defaultSender", new TableInfo.Column("defaultSender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlias = new HashSet<TableInfo.Index>(1);
        // The only Alias index. It is non-unique, as in the CREATE INDEX statement.
        _indicesAlias.add(new TableInfo.Index("index_alias_email", false, Arrays.asList("email"), Arrays.asList("ASC")));
        final TableInfo _infoAlias = new TableInfo("Alias", _columnsAlias, _foreignKeysAlias, _indicesAlias);
        final TableInfo _existingAlias = TableInfo.read(db, "Alias");
        if (!_infoAlias.equals(_existingAlias)) {
          return new RoomOpenHelper.ValidationResult(false, "Alias(to.go.db.Alias).\n"
                  + " Expected:\n" + _infoAlias + "\n"
                  + " Found:\n" + _existingAlias);
        }
        // Views are checked by comparing the SQL text stored in the file with this string. Even a
        // whitespace difference from the CREATE VIEW statement fails validation.
        final ViewInfo _infoOtherFloat = new ViewInfo("otherFloat", "CREATE VIEW `otherFloat` AS SELECT id AS messageId, 1 AS isActive FROM Message");
        final ViewInfo _existingOtherFloat = ViewInfo.read(db, "otherFloat");
        if (!_infoOtherFloat.equals(_existingOtherFloat)) {
          return new RoomOpenHelper.ValidationResult(false, "otherFloat.\n"
                  + " Expected:\n" + _infoOtherFloat + "\n"
                  + " Found:\n" + _existingOtherFloat);
        }
        // The same exact-text comparison applies here, so this string must stay identical to the
        // folder_threads statement in createAllTables.
        final ViewInfo _infoFolderthreads = new ViewInfo("folder_threads", "CREATE VIEW `folder_threads` AS SELECT FolderThreads.threadId AS thread_Id, FolderThreads.folderId AS folder_Id, Thread.starCount > 0 AS starred, Thread.attachmentCount > 0 AS hasAttachments FROM FolderThreads INNER JOIN Thread ON Thread.id = FolderThreads.threadId");
        final ViewInfo _existingFolderthreads = ViewInfo.read(db, "folder_threads");
        if (!_infoFolderthreads.equals(_existingFolderthreads)) {
          return new RoomOpenHelper.ValidationResult(false, "folder_threads.\n"
                  + " Expected:\n" + _infoFolderthreads + "\n"
                  + " Found:\n" + _existingFolderthreads);
        }
        // threadSeenStatus is the last check; its text must also match its CREATE VIEW statement
        // exactly.
        final ViewInfo _infoThreadSeenStatus = new ViewInfo("threadSeenStatus", "CREATE VIEW `threadSeenStatus` AS SELECT id AS thread_Id, messageCount AS unSeenCount FROM Thread");
        final ViewInfo _existingThreadSeenStatus = ViewInfo.read(db, "threadSeenStatus");
        if (!_infoThreadSeenStatus.equals(_existingThreadSeenStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "threadSeenStatus.\n"
                  + " Expected:\n" + _infoThreadSeenStatus + "\n"
                  + " Found:\n" + _existingThreadSeenStatus);
        }
        // Reached only when all ten tables and three views match. Triggers are not among the
        // checks.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f48231bd4502c7a61cdf85214db716b", "4f48231bd4502c7a61cdf85214db716b");
    // The platform helper receives only the file name and the RoomOpenHelper callback. The
    // concrete helper comes from config's factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables exist here. Instead, the view map ties each view to the base tables it
    // reads.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(3);
    final HashSet<String> _tables = new HashSet<String>(1);
    _tables.add("Message");
    // View keys are written in lower case because the tracker matches names after lower-casing
    // them. As a result, an observer of otherFloat is notified whenever Message changes.
    _viewTables.put("otherfloat", _tables);
    final HashSet<String> _tables_1 = new HashSet<String>(2);
    _tables_1.add("FolderThreads");
    _tables_1.add("Thread");
    // folder_threads reads both FolderThreads and Thread, so a write to either one notifies its
    // observers.
    _viewTables.put("folder_threads", _tables_1);
    final HashSet<String> _tables_2 = new HashSet<String>(1);
    _tables_2.add("Thread");
    _viewTables.put("threadseenstatus", _tables_2);
    // Only these ten tables are tracked directly; the views are reached through the map above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Thread","FolderThreads","Folder","Message","files","ics_event","ReadReceipt","SearchStoreEntry","SearchSuggestion","Alias");
  }

  @Override
  public void clearAllTables() {
    // Main-thread calls are rejected unless the builder allowed main-thread queries, since ten
    // deletes and a VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction, so a failure part-way leaves every table as it was.
      super.beginTransaction();
      // No triggers fire on these deletes, since all of them are bound to inserts or updates. The
      // views need no clearing because they hold no rows.
      _db.execSQL("DELETE FROM `Thread`");
      _db.execSQL("DELETE FROM `FolderThreads`");
      _db.execSQL("DELETE FROM `Folder`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `files`");
      _db.execSQL("DELETE FROM `ics_event`");
      _db.execSQL("DELETE FROM `ReadReceipt`");
      _db.execSQL("DELETE FROM `SearchStoreEntry`");
      _db.execSQL("DELETE FROM `SearchSuggestion`");
      _db.execSQL("DELETE FROM `Alias`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies the changes into the main file so that VACUUM can shrink it.
      // The cursor is closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // An outer transaction may still be open after endTransaction. In that case VACUUM, which
      // SQLite refuses inside a transaction, does not run.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO lists the converters it needs, so a database built without one of them fails during
    // setup instead of at first use.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ThreadDao.class, ThreadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderDao.class, FolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IcsEventDao.class, IcsEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchSuggestionsDao.class, SearchSuggestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadReceiptDao.class, ReadReceiptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AliasDao.class, AliasDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migrations are declared, so this set and the list below stay empty, and version
    // upgrades depend on migrations given to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ThreadDao threadDao() {
    // Once built, the DAO is returned without taking the lock.
    if (_threadDao != null) {
      return _threadDao;
    } else {
      synchronized(this) {
        // Re-checked inside synchronized, so threads racing past the first check share one
        // ThreadDao.
        if(_threadDao == null) {
          _threadDao = new ThreadDao_Impl(this);
        }
        return _threadDao;
      }
    }
  }

  // This and the getters below follow the same double-checked pattern, each with its own volatile
  // field.
  @Override
  public FolderDao folderDao() {
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public IcsEventDao icsEventDao() {
    if (_icsEventDao != null) {
      return _icsEventDao;
    } else {
      synchronized(this) {
        if(_icsEventDao == null) {
          _icsEventDao = new IcsEventDao_Impl(this);
        }
        return _icsEventDao;
      }
    }
  }

  @Override
  public SearchSuggestionsDao searchSuggestionDao() {
    if (_searchSuggestionDao != null) {
      return _searchSuggestionDao;
    } else {
      synchronized(this) {
        if(_searchSuggestionDao == null) {
          _searchSuggestionDao = new SearchSuggestionsDao_Impl(this);
        }
        return _searchSuggestionDao;
      }
    }
  }

  @Override
  public ReadReceiptDao readReceiptDao() {
    if (_readReceiptDao != null) {
      return _readReceiptDao;
    } else {
      synchronized(this) {
        if(_readReceiptDao == null) {
          _readReceiptDao = new ReadReceiptDao_Impl(this);
        }
        return _readReceiptDao;
      }
    }
  }

  @Override
  public AliasDao aliasDao() {
    if (_aliasDao != null) {
      return _aliasDao;
    } else {
      synchronized(this) {
        // As with the other DAOs, AliasDao is created at most once per database instance.
        if(_aliasDao == null) {
          _aliasDao = new AliasDao_Impl(this);
        }
        return _aliasDao;
      }
    }
  }
}
