/*
 * Supplies Room schema migrations for the calendar database, one Migration object per version step
 * from 1 up to 4, each running raw SQL in migrate. Because each object covers one step, a database
 * found at version 2 would only need the 2-to-3 and 3-to-4 steps to reach version 4. The first
 * step empties CalendarEvent; later steps only add columns with defaults so existing rows remain
 * valid. The steps share nothing but the companion logger.
 */
package to.go.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject
import to.go.synetra.scope.AppScope
import to.talk.logging.LoggerFactory

@AppScope
class CalendarMigrationManager @Inject constructor() {
    // Migrations are returned sorted from the oldest schema version to the newest.
    fun getAllMigrations(): Array<Migration> {
        return arrayOf(
            object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    logger.debug("Migrating calendar db from version 1 to version 2")
                    // All stored events are dropped instead of being converted.
                    database.execSQL("DELETE FROM `CalendarEvent`")
                    logger.debug("Successfully migrated calendar db from version 1 to version 2")
                }
            },
            object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    logger.debug("Migrating calendar db from version 2 to version 3")
                    // SQLite requires a non-null default when adding a NOT NULL column, so
                    // existing events get guestInvite 1, guestModify 0, guestList 1 and an empty
                    // reminders string.
                    database.execSQL("ALTER TABLE `CalendarEvent` ADD COLUMN `guestInvite` INTEGER NOT NULL DEFAULT 1")
                    database.execSQL("ALTER TABLE `CalendarEvent` ADD COLUMN `guestModify` INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `CalendarEvent` ADD COLUMN `guestList` INTEGER NOT NULL DEFAULT 1")
                    database.execSQL("ALTER TABLE `CalendarEvent` ADD COLUMN `reminders` TEXT NOT NULL DEFAULT ''")
                    logger.debug("Successfully migrated calendar db from version 2 to version 3")
                }
            },
            object : Migration(3, 4) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    logger.debug("Migrating calendar db from version 3 to version 4")
                    // Existing calendars receive an empty creator and 0 for both isCreatorPrimary
                    // and isShared.
                    database.execSQL("ALTER TABLE `Calendar` ADD COLUMN `creator` TEXT NOT NULL DEFAULT ''")
                    // description is nullable, so it takes no default and reads as null on old
                    // rows.
                    database.execSQL("ALTER TABLE `Calendar` ADD COLUMN `description` TEXT")
                    database.execSQL("ALTER TABLE `Calendar` ADD COLUMN `isCreatorPrimary` INTEGER" +
                        " NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE `Calendar` ADD COLUMN `isShared` INTEGER" +
                        " NOT NULL DEFAULT 0")
                    logger.debug("Successfully migrated calendar db from version 3 to version 4")
                }
            }
        )
    }

    companion object {
        /**
         * Logger tagged calendar-migration, used by every step through the companion object.
         */
        private val logger = LoggerFactory.getLogger(CalendarMigrationManager::class.java, "calendar-migration")
    }
}
