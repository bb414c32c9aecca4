/*
 * Supplies the only Room migration for the contacts database, version 1 to 2, which rebuilds the
 * Contact table and its four indexes with raw SQL. The migration shares nothing but the companion
 * logger.
 */
package to.go.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject
import to.go.synetra.scope.AppScope
import to.talk.logging.LoggerFactory

@AppScope
class ContactsMigrationManager @Inject constructor() {
    fun getAllMigrations(): Array<Migration> {
        return arrayOf(
            object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    logger.debug("Migrating contacts db from version 1 to version 2")
                    // The contact table is recreated from scratch; existing rows are not kept.
                    database.execSQL("DROP TABLE IF EXISTS `Contact`")
                    // The rebuilt table has an integer primary key id and NOT NULL
                    // mailLookupOrder, calendarLookupOrder, state and emailList columns; Room
                    // compares the migrated schema with the entity it expects, so these
                    // definitions must stay in line with it.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER NOT NULL PRIMARY KEY," +
                        " `email` TEXT, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `mailLookupOrder` INTEGER NOT " +
                        "NULL, `calendarLookupOrder` INTEGER NOT NULL, `state` INTEGER NOT NULL," +
                        " `emailList` TEXT NOT NULL)")
                    // Index names follow Room's index_Table_column pattern, which Room checks
                    // during schema validation.
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_email` ON `Contact` (`email`)")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_name` ON `Contact` (`name`)")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_firstName` ON `Contact`" +
                        " (`firstName`)")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_Contact_lastName` ON `Contact` (`lastName`)")
                    logger.debug("Successfully migrated contacts db from version 1 to version 2")
                }
            })
    }

    companion object {
        /**
         * Logger tagged contacts-migration, used only by this migration.
         */
        private val logger = LoggerFactory.getLogger(ContactsMigrationManager::class.java, "contacts-migration")
    }
}
