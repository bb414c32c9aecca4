/*
 * Supplies Room with the chain of schema upgrades for the mail database, from version 1 up to
 * version 24. getAllMigrations builds one anonymous Migration for each pair of adjacent versions;
 * each runs raw SQL on the SupportSQLiteDatabase it is given and logs through the shared companion
 * logger. Room links the steps by their start and end versions, so a database at version N runs
 * each step from N upward in order, and later steps rely on the tables earlier ones left behind.
 * Many steps drop and recreate tables, which discards their rows; others add columns with defaults
 * or rebuild a table through a temporary copy.
 */
package to.go.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import to.go.synetra.scope.AppScope
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory
import javax.inject.Inject

@AppScope
class MailMigrationManager @Inject constructor() {

    /**
     * Holds the logger in the companion so that every anonymous Migration created in
     * getAllMigrations can reach it without a reference to the enclosing instance.
     */
    companion object {
        /**
         * Created once for the class under the "migration" category; the debug lines around each
         * step show which upgrade began and which finished.
         */
        internal val logger: Logger = LoggerFactory.getLogger(MailMigrationManager::class.java, "migration")
    }

    /**
     * Returns new Migration objects on every call. Each step's end version is the next step's
     * start version, so the chain covers 1 to 24 without gaps. Room checks the migrated schema
     * against the one it expects for its entities, so the column names, types, nullability and
     * keys written here must match those entities.
     */
    fun getAllMigrations(): Array<Migration> {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 1 to version 2")
                // Drops the table before recreating it, so every stored contact row is lost and
                // the new definition applies whatever shape the old table had.
                database.execSQL("DROP TABLE IF EXISTS CONTACT")

                database.execSQL("CREATE TABLE IF NOT EXISTS `CONTACT` (`name` TEXT, `email` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Two spaces in "CREATE  INDEX" are harmless because SQLite ignores extra
                // whitespace; the same spelling recurs in later steps.
                database.execSQL("CREATE  INDEX `index_Contact_name` ON `CONTACT` (`name`)")
                database.execSQL("CREATE  INDEX `index_Contact_email` ON `CONTACT` (`email`)")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 2 to version 3")
                // AUTOINCREMENT on the integer primary key stops SQLite from reusing the ids of
                // deleted rows for new search entries.
                database.execSQL("CREATE TABLE IF NOT EXISTS `SearchStoreEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadID` INTEGER NOT NULL, `messageID` INTEGER NOT NULL, `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL, `body` TEXT NOT NULL)")
                // These three indexes are removed again in the 7 to 8 step, and the table itself
                // is recreated without them in 14 to 15.
                database.execSQL("CREATE  INDEX `index_SearchStoreEntry_subject` ON `SearchStoreEntry` (`subject`)")
                database.execSQL("CREATE  INDEX `index_SearchStoreEntry_snippet` ON `SearchStoreEntry` (`snippet`)")
                database.execSQL("CREATE  INDEX `index_SearchStoreEntry_body` ON `SearchStoreEntry` (`body`)")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 3 to version 4")
                // Both calendar tables are dropped before being recreated, so earlier calendar
                // data does not survive, and the IF NOT EXISTS clauses below always create fresh
                // tables.
                database.execSQL("DROP TABLE IF EXISTS Calendar")
                database.execSQL("DROP TABLE IF EXISTS CalendarEvent")

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Calendar` " +
                            "(`id` TEXT PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, " +
                            "`timeZone` TEXT NOT NULL, `bgColor` TEXT NOT NULL, " +
                            "`primary` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, " +
                            "`role` TEXT NOT NULL)"
                )

                // The primary key (id, calendarId, startTime) lets rows with the same id and
                // calendarId coexist when their startTime differs, for example two rows for event
                // id "a" in one calendar at start times 100 and 200.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CalendarEvent`" +
                            "(`id` TEXT NOT NULL," +
                            "`calendarId` TEXT NOT NULL, " +
                            "`timeZone` TEXT NOT NULL, " +
                            "`startTime` INTEGER NOT NULL, " +
                            "`endTime` INTEGER NOT NULL, " +
                            "`duration` INTEGER NOT NULL, " +
                            "`eventInfo` TEXT NOT NULL, " +
                            "`attendees` TEXT NOT NULL, " +
                            "`deleted` INTEGER NOT NULL, " +
                            "`isAllDay` INTEGER NOT NULL, " +
                            "`recurrence` TEXT, " +
                            "PRIMARY KEY (`id`, `calendarId`, `startTime`))"
                )
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 4 to version 5")
                // IcsEvent is created while the old Message table still exists; its composite
                // foreign key names Message(id, folderId), which matches the primary key of the
                // Message table recreated just below, and ON DELETE CASCADE removes a message's
                // ICS rows when that message row is deleted.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS" +
                            " `IcsEvent` (`uid` TEXT NOT NULL, " +
                            "`dtStamp` TEXT NOT NULL, " +
                            "`messageId` INTEGER NOT NULL, " +
                            "`messageFolderId` INTEGER NOT NULL, " +
                            "`method` TEXT NOT NULL, " +
                            "`contributor` TEXT, " +
                            "`title` TEXT NOT NULL, " +
                            "`description` TEXT, " +
                            "`startTime` TEXT NOT NULL, " +
                            "`endTime` TEXT NOT NULL, " +
                            "`location` TEXT, " +
                            "`organizer` TEXT, " +
                            "`participants` TEXT NOT NULL, " +
                            "`status` TEXT NOT NULL, " +
                            "`recurString` TEXT, " +
                            "`outDated` INTEGER NOT NULL, " +
                            "`isAllDay` INTEGER NOT NULL, " +
                            "`rsvpStatus` TEXT, " +
                            "`eventUrl` TEXT NOT NULL, " +
                            "PRIMARY KEY(`uid`, `dtStamp`, `messageId`, `messageFolderId`), " +
                            "FOREIGN KEY(`messageId`, `messageFolderId`)" +
                            " REFERENCES `Message`(`id`," +
                            " `folderId`)" +
                            " ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                // Dropping Message discards every stored message; the recreated table is keyed by
                // (id, folderId), so one id may appear once in each folder.
                database.execSQL("DROP TABLE IF EXISTS Message")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS" +
                            " `Message` (`cid` INTEGER, " +
                            "`id` INTEGER NOT NULL, " +
                            "`uid` INTEGER NOT NULL, " +
                            "`folderId` INTEGER NOT NULL, " +
                            "`threadId` INTEGER NOT NULL, " +
                            "`subject` TEXT NOT NULL, " +
                            "`snippet` TEXT NOT NULL, " +
                            "`to` TEXT NOT NULL, " +
                            "`from` TEXT NOT NULL, " +
                            "`bcc` TEXT NOT NULL, " +
                            "`cc` TEXT NOT NULL, " +
                            "`body` TEXT, " +
                            "`replyTo` TEXT NOT NULL, " +
                            "`files` TEXT NOT NULL, " +
                            "`unread` INTEGER NOT NULL, " +
                            "`star` INTEGER NOT NULL, " +
                            "`draft` INTEGER NOT NULL, " +
                            "`tracked` INTEGER NOT NULL, " +
                            "`messageID` TEXT, " +
                            "`replyMessageHeaderId` TEXT, " +
                            "`date` INTEGER, " +
                            "`queued` INTEGER NOT NULL, " +
                            "PRIMARY KEY (`id`, `folderId`))"
                )
            }
        }

        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 5 to version 6")
                // Dropped and rebuilt again, this time with firstName and lastName columns, so
                // contact rows from version 5 are discarded.
                database.execSQL("DROP TABLE IF EXISTS CONTACT")

                database.execSQL("CREATE TABLE IF NOT EXISTS `CONTACT` (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`))")
                database.execSQL("CREATE  INDEX `index_Contact_name` ON `CONTACT` (`name`)")
                database.execSQL("CREATE  INDEX `index_Contact_email` ON `CONTACT` (`email`)")
                // The two new name columns get their own indexes, alongside the name and email
                // indexes recreated under the same names as in step 1 to 2.
                database.execSQL("CREATE  INDEX `index_Contact_firstName` ON `CONTACT` (`firstName`)")
                database.execSQL("CREATE  INDEX `index_Contact_lastName` ON `CONTACT` (`lastName`)")

                logger.debug("Successfully migrated db from version 5 to version 6")
            }
        }

        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 6 to version 7")
                // Recreating IcsEvent with the same columns but without the FOREIGN KEY clause
                // removes its link to Message; existing ICS rows are discarded in the process.
                database.execSQL("DROP TABLE IF EXISTS `IcsEvent`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `IcsEvent` (`uid` TEXT NOT NULL, `dtStamp` TEXT NOT NULL, `messageId` INTEGER NOT NULL, `messageFolderId` INTEGER NOT NULL, `method` TEXT NOT NULL, `contributor` TEXT, `title` TEXT NOT NULL, `description` TEXT, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `location` TEXT, `organizer` TEXT, `participants` TEXT NOT NULL, `status` TEXT NOT NULL, `recurString` TEXT, `outDated` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `rsvpStatus` TEXT, `eventUrl` TEXT NOT NULL, PRIMARY KEY(`uid`, `dtStamp`, `messageId`, `messageFolderId`))")
                logger.debug("Successfully migrated db from version 6 to version 7")
            }
        }

        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 7 to version 8")
                // ALTER TABLE ... ADD COLUMN with NOT NULL requires a non-null default in SQLite,
                // and every existing search row receives that default.
                database.execSQL("ALTER TABLE `SearchStoreEntry` ADD COLUMN `fromAddress` TEXT NOT NULL DEFAULT ''")

                // Plain DROP INDEX without IF EXISTS expects the three indexes created in step 2
                // to 3 to be present; the table keeps its rows.
                database.execSQL("DROP INDEX `index_SearchStoreEntry_subject`")
                database.execSQL("DROP INDEX `index_SearchStoreEntry_snippet`")
                database.execSQL("DROP INDEX `index_SearchStoreEntry_body`")

                logger.debug("Successfully migrated db from version 7 to version 8")
            }
        }

        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 8 to version 9")
                // Existing calendar rows get selected = 1 through the column default; new inserts
                // must supply a value or take the same default.
                database.execSQL("ALTER TABLE `Calendar` ADD COLUMN `selected` INTEGER NOT NULL DEFAULT 1")
                logger.debug("Successfully migrated db from version 8 to version 9")
            }
        }

        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 9 to version 10")
                // The key column is the primary key, so inserting an existing key collides instead
                // of adding a second row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `SearchSuggestion` (`key` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))")
                logger.debug("Successfully migrated db from version 9 to version 10")
            }
        }

        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 10 to version 11")
                // The id is a TEXT primary key; fileId and remoteUrl are the only nullable
                // columns, so every other column must be set on insert.
                database.execSQL("CREATE TABLE IF NOT EXISTS `LocalFile` (`id` TEXT NOT NULL, `uri` TEXT NOT NULL, `cid` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `disposition` TEXT NOT NULL, `uploadStatus` INTEGER NOT NULL, `fileId` TEXT, `remoteUrl` TEXT, PRIMARY KEY(`id`))")
                logger.debug("Successfully migrated db from version 10 to version 11")
            }
        }

        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 11 to version 12")
                // Removes both calendar tables without recreating them, so from version 12 on the
                // calendar tables created in step 3 to 4 no longer exist.
                database.execSQL("DROP TABLE IF EXISTS `Calendar`")
                database.execSQL("DROP TABLE IF EXISTS `CalendarEvent`")
                logger.debug("Successfully migrated db from version 11 to version 12")
            }
        }

        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 12 to version 13")
                // The new column is nullable, so existing messages get NULL for
                // messageHeaderIdHash.
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `messageHeaderIdHash` Text")
                // ReadReceipt holds at most one row per (messageId, emailId) pair, each with its
                // own timestamp.
                database.execSQL("CREATE TABLE IF NOT EXISTS `ReadReceipt` (`messageId` INTEGER NOT NULL, `emailId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `emailId`))")
                logger.debug("Successfully migrated db from version 12 to version 13")
            }
        }

        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 13 to version 14")
                // SQLite table names are case-insensitive, so this drops the CONTACT table from
                // earlier steps together with its indexes, which frees the index names reused
                // below.
                database.execSQL("DROP TABLE IF EXISTS Contact")

                // The primary key moves from id to email, so two contacts with the same email can
                // no longer coexist; no separate email index is recreated because the primary key
                // already indexes that column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`email`))")
                database.execSQL("CREATE  INDEX `index_Contact_name` ON `Contact` (`name`)")
                database.execSQL("CREATE  INDEX `index_Contact_firstName` ON `Contact` (`firstName`)")
                database.execSQL("CREATE  INDEX `index_Contact_lastName` ON `Contact` (`lastName`)")

                logger.debug("Successfully migrated db from version 13 to version 14")
            }
        }

        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 14 to version 15")
                // All four tables are dropped together because the message id changes from INTEGER
                // to TEXT here, and every table holding a message id is rebuilt to match; all
                // their rows are discarded.
                database.execSQL("DROP TABLE IF EXISTS `Message`")
                database.execSQL("DROP TABLE IF EXISTS `IcsEvent`")
                database.execSQL("DROP TABLE IF EXISTS `ReadReceipt`")
                database.execSQL("DROP TABLE IF EXISTS `SearchStoreEntry`")

                // Message is recreated before IcsEvent and ReadReceipt, whose new foreign keys
                // reference Message(id); the key is now the single TEXT id instead of (id,
                // folderId), and flowId is a new nullable column.
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `Message` (
                        `cid` INTEGER, `id` TEXT NOT NULL PRIMARY KEY,
                        `folderId` INTEGER NOT NULL, threadId INTEGER NOT NULL, 
                        `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL,
                        `to` TEXT NOT NULL, `from` TEXT NOT NULL, 
                        `bcc` TEXT NOT NULL, `cc` TEXT NOT NULL, 
                        `body` TEXT, `replyTo` TEXT NOT NULL,
                        `files` TEXT NOT NULL, 
                        `unread` INTEGER NOT NULL, `star` INTEGER NOT NULL, 
                        `draft` INTEGER NOT NULL, `tracked` INTEGER NOT NULL,
                        `messageID` TEXT, `replyMessageHeaderId` TEXT,
                        `messageHeaderIdHash` TEXT, `date` INTEGER, 
                        `queued` INTEGER NOT NULL,
                        `flowId` TEXT
                    )
                """
                )

                // messageFolderId is gone and the key shrinks to (uid, dtStamp, messageId); ON
                // UPDATE CASCADE and ON DELETE CASCADE carry changes to or deletion of a Message
                // row through to its ICS rows.
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `IcsEvent` (
                        `uid` TEXT NOT NULL, `dtStamp` TEXT NOT NULL, `messageId` TEXT NOT NULL, 
                        `method` TEXT NOT NULL, `contributor` TEXT, `title` TEXT NOT NULL, 
                        `description` TEXT, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, 
                        `location` TEXT, `organizer` TEXT, `participants` TEXT NOT NULL, 
                        `status` TEXT NOT NULL, `recurString` TEXT, `outDated` INTEGER NOT NULL, 
                        `isAllDay` INTEGER NOT NULL, `rsvpStatus` TEXT, `eventUrl` TEXT NOT NULL, 
                        PRIMARY KEY(`uid`, `dtStamp`, `messageId`), 
                        FOREIGN KEY(`messageId`) REFERENCES `Message`(`id`)
                        ON UPDATE CASCADE ON DELETE CASCADE 
                    )
                """
                )

                // ReadReceipt.messageId becomes TEXT so it can reference the new Message id, with
                // the same cascading behaviour as IcsEvent.
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `ReadReceipt` (
                        `messageId` TEXT NOT NULL, 
                        `emailId` TEXT NOT NULL, 
                        `timestamp` INTEGER NOT NULL, 
                        PRIMARY KEY(`messageId`, `emailId`), 
                        FOREIGN KEY(`messageId`) REFERENCES `Message`(`id`) 
                        ON UPDATE CASCADE ON DELETE CASCADE
                    )
                """
                )

                // SearchStoreEntry is rebuilt with messageID as TEXT and with fromAddress declared
                // directly, without the default it received in step 7 to 8.
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `SearchStoreEntry` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                        `threadID` INTEGER NOT NULL, `messageID` TEXT NOT NULL, 
                        `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL, `body` TEXT NOT NULL, 
                        `fromAddress` TEXT NOT NULL
                    )
                """
                )

                logger.debug("Successfully migrated db from version 14 to version 15")
            }
        }

        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 15 to version 16")
                // Deletes every contact row but keeps the table and its schema.
                database.execSQL("DELETE FROM `Contact`")
                logger.debug("Successfully migrated db from version 15 to version 16")
            }
        }

        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 16 to version 17")
                // Every existing thread gets transactionId = 0 from the default, which SQLite
                // requires when it adds a NOT NULL column.
                database.execSQL(
                    """
                    ALTER TABLE Thread 
                    ADD COLUMN transactionId INTEGER NOT NULL DEFAULT 0
                """
                )
                logger.debug("Successfully migrated db from version 16 to version 17")
            }
        }
        // Because SQLite compares table names case-insensitively, dropping `CONTACT` also removes
        // the `Contact` table created in step 13 to 14; no migration in this chain recreates it.
        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 17 to version 18")
                database.execSQL("DROP TABLE IF EXISTS `CONTACT`")
                logger.debug("Successfully migrated db from version 17 to version 18")
            }
        }
        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 18 to version 19")
                // Message and Thread each receive a state column defaulting to 0, so existing rows
                // all start with state 0.
                database.execSQL("ALTER TABLE `Message` " +
                        "ADD COLUMN `state` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `Thread` " +
                        "ADD COLUMN `state` INTEGER NOT NULL DEFAULT 0")
                // firstScheduledTimestamp is nullable and has no default, so existing threads hold
                // NULL.
                database.execSQL("ALTER TABLE `Thread` " +
                        "ADD COLUMN `firstScheduledTimestamp` INTEGER")
                logger.debug("Successfully migrated db from version 18 to version 19")
            }
        }

        val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 19 to version 20")
                // The nullable followupReminder column lives for only one version; the next step
                // folds its value into additionalInfo and rebuilds Message without it.
                database.execSQL("ALTER TABLE `Message` " +
                        "ADD COLUMN `followupReminder` TEXT")
                logger.debug("Successfully migrated db from version 19 to version 20")
            }
        }

        val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 20 to version 21")
                // additionalInfo must exist and be filled before the table rebuild below, because
                // the rebuilt table has no followupReminder column to copy from.
                database.execSQL("ALTER TABLE `Message` " +
                        "ADD COLUMN `additionalInfo` TEXT")

                // Wraps the raw followupReminder text in a JSON object without quoting it: a value
                // {"at":5} becomes {"followupReminder":{"at":5}}. When followupReminder is NULL
                // the || concatenation yields NULL, so those rows keep a NULL additionalInfo.
                database.execSQL("UPDATE `Message` SET `additionalInfo` " +
                        "= '{\"followupReminder\":' || `followupReminder` || '}' ")

                // SQLite's ALTER TABLE here cannot drop a column, so Message is rebuilt: a
                // temporary table with every column except followupReminder is created, filled,
                // and then renamed over the original.
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `MessageTemp` (
                        `cid` INTEGER, `id` TEXT NOT NULL PRIMARY KEY,
                        `folderId` INTEGER NOT NULL, threadId INTEGER NOT NULL, 
                        `subject` TEXT NOT NULL, `snippet` TEXT NOT NULL,
                        `to` TEXT NOT NULL, `from` TEXT NOT NULL, 
                        `bcc` TEXT NOT NULL, `cc` TEXT NOT NULL, 
                        `body` TEXT, `replyTo` TEXT NOT NULL,
                        `files` TEXT NOT NULL, 
                        `unread` INTEGER NOT NULL, `star` INTEGER NOT NULL, 
                        `draft` INTEGER NOT NULL, `tracked` INTEGER NOT NULL,
                        `state` INTEGER NOT NULL DEFAULT 0,
                        `messageID` TEXT, `replyMessageHeaderId` TEXT,
                        `messageHeaderIdHash` TEXT, `date` INTEGER, 
                        `queued` INTEGER NOT NULL,
                        `flowId` TEXT, `additionalInfo` TEXT 
                    )
                    """
                )

                // INSERT ... SELECT without a column list copies by position, so the selected
                // columns must stay in exactly the order declared in MessageTemp above, state
                // included; a mismatch would shift values into the wrong columns.
                database.execSQL(
                    """
                    INSERT INTO `MessageTemp` SELECT `cid`, `id`,
                        `folderId`, `threadId` , 
                        `subject`, `snippet`,
                        `to`, `from` , 
                        `bcc`, `cc`, 
                        `body`, `replyTo`,
                        `files`, 
                        `unread`, `star`, 
                        `draft`, `tracked`,
                        `state`,
                        `messageID`, `replyMessageHeaderId`,
                        `messageHeaderIdHash`, `date`, 
                        `queued`,
                        `flowId`, `additionalInfo` FROM `Message`
                """
                )

                // Dropping the old table only after the copy keeps the data in one of the two
                // tables at every point; Message must be gone before the rename can reuse its
                // name.
                database.execSQL(" DROP TABLE `Message` ")
                // After the rename, Message has additionalInfo and no followupReminder, and it
                // keeps the TEXT id primary key from step 14 to 15.
                database.execSQL("ALTER TABLE `MessageTemp` RENAME TO `Message`")

                logger.debug("Successfully migrated db from version 20 to version 21")
            }
        }

        // Example: if Thread row 7 has messageCount 3 but its Message rows hold only 2 distinct
        // messageID values, every message of thread 7 is deleted, unless one of them has an id
        // starting with '-' or has queued equal to 1. COUNT(DISTINCT messageID) ignores NULL
        // messageIDs, so such rows do not add to the count.
        val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 21 to version 22")

                // delete messages of threads whose distinct message count differs from the thread's count,
                // keeping threads that hold local or queued messages
                database.execSQL(
                    """
                    DELETE FROM Message WHERE 
                        threadId IN (
                            SELECT M.threadId FROM(
                                SELECT COUNT(DISTINCT messageID) AS `count`, `threadId` 
                                FROM Message GROUP BY `threadId`
                                ) AS M , `Thread` AS T
                            WHERE M.threadId = T.id AND M.count != T.messageCount
                            EXCEPT
                            SELECT DISTINCT threadId FROM Message WHERE id LIKE '-%' OR queued IS 1
                        )
                """
                )

                // Only Message rows are deleted; Thread rows are left as they were, and rows in
                // IcsEvent and ReadReceipt that reference deleted messages go with them through ON
                // DELETE CASCADE when foreign keys are enforced.
                logger.debug("Successfully migrated db from version 21 to version 22")
            }
        }

        val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 22 to version 23")

                // Alias is keyed by an integer id; disabled and defaultSender are NOT NULL
                // integers, so every insert must supply them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Alias` (`id` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `email` TEXT NOT NULL, `disabled` INTEGER NOT NULL, `defaultSender` INTEGER NOT NULL,  PRIMARY KEY(`id`))")
                // The email index serves lookups by address; it does not enforce uniqueness, so
                // two aliases may share an email.
                database.execSQL("CREATE  INDEX `index_alias_email` ON `Alias` (`email`)")

                logger.debug("Successfully migrated db from version 22 to version 23")
            }
        }

        val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                logger.debug("Migrating db from version 23 to version 24")

                // Both counters are added with default 0, so every existing folder starts with
                // threadCount and starCount at 0.
                database.execSQL("ALTER TABLE `Folder` ADD COLUMN `threadCount` INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `Folder` ADD COLUMN `starCount` INTEGER NOT NULL DEFAULT 0")

                logger.debug("Successfully migrated db from version 23 to version 24")
            }
        }

        // The array lists every step from 1 to 2 through 23 to 24; a new schema version needs its
        // own Migration here, or Room has no path to upgrade databases from the previous version.
        return arrayOf(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11,
            MIGRATION_11_12,
            MIGRATION_12_13,
            MIGRATION_13_14,
            MIGRATION_14_15,
            MIGRATION_15_16,
            MIGRATION_16_17,
            MIGRATION_17_18,
            MIGRATION_18_19,
            MIGRATION_19_20,
            MIGRATION_20_21,
            MIGRATION_21_22,
            MIGRATION_22_23,
            MIGRATION_23_24
        )
    }
}
