/*
 * Builds the per-session Room databases for mail, calendar and contacts, then hands out the DAOs
 * that each one creates. Each database file is named with the session's store prefix, and its
 * schema migrations come from a matching migration manager. Because every provider is
 * session-scoped, each database is built once per session, and every DAO taken from it shares that
 * single instance. Dagger resolves a database before any DAO that depends on it.
 */
package to.go.bratanix.components.session.module

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import to.go.bratanix.search.local.SearchDao
import to.go.bratanix.search.local.SearchSuggestionsDao
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.db.CalendarDatabase
import to.go.db.ContactsDatabase
import to.go.db.MailDatabase
import to.go.db.dao.AliasDao
import to.go.db.dao.CalendarDao
import to.go.db.dao.CalendarEventDao
import to.go.db.dao.ContactsDao
import to.go.db.dao.FolderDao
import to.go.db.dao.IcsEventDao
import to.go.db.dao.MessageDao
import to.go.db.dao.ReadReceiptDao
import to.go.db.dao.ThreadDao
import to.go.db.migration.CalendarMigrationManager
import to.go.db.migration.ContactsMigrationManager
import to.go.db.migration.MailMigrationManager

/**
 * The Room Database GraphModule
 */

@Module
class DataBaseModule {

    companion object {
        /**
         * Joined with the store prefix as "$prefix-db.sqlite", so a prefix of "abc" gives
         * "abc-db.sqlite" and each prefix keeps its own file. Renaming this makes Room open a new,
         * empty file instead of the existing one.
         */
        private const val DB_NAME = "db.sqlite"
        /**
         * Gives the calendar data its own file, "$prefix-calendar.db.sqlite", apart from the mail
         * database.
         */
        private const val CALENDAR_DB_NAME = "calendar.db.sqlite"
        private const val CONTACTS_DB_NAME = "contacts.db.sqlite"
    }

    //Provide Database Manager

    @Provides
    @SessionScope
    fun provideAppDb(@ApplicationContext context: Context,
                     @StorePrefix prefix: String,
                     mailMigrationManager: MailMigrationManager): MailDatabase =
        Room.databaseBuilder(context, MailDatabase::class.java, "$prefix-$DB_NAME")
                .allowMainThreadQueries()
                .addMigrations(*mailMigrationManager.getAllMigrations())
                .build()

    /**
     * Unlike the mail database, this one omits allowMainThreadQueries, so Room rejects queries on
     * the main thread. The migration array is spread into addMigrations, and Room fails when
     * opening the database if it finds no migration path from the stored version.
     */
    @Provides
    @SessionScope
    fun provideCalendarDb(@ApplicationContext context: Context,
                          @StorePrefix prefix: String,
                          calendarMigrationManager: CalendarMigrationManager
    ): CalendarDatabase =
        Room.databaseBuilder(
            context,
            CalendarDatabase::class.java,
            "$prefix-$CALENDAR_DB_NAME"
        )
            .addMigrations(*calendarMigrationManager.getAllMigrations())
            .build()

    /**
     * Contacts use the same pattern as calendar, with their own file, their own migrations and no
     * main-thread queries.
     */
    @Provides
    @SessionScope
    fun provideContactsDb(@ApplicationContext context: Context,
                          @StorePrefix prefix: String,
                          contactsMigrationManager: ContactsMigrationManager): ContactsDatabase =
        Room.databaseBuilder(
            context,
            ContactsDatabase::class.java,
            "$prefix-$CONTACTS_DB_NAME"
        )
            .addMigrations(*contactsMigrationManager.getAllMigrations())
            .build()

    //---------------------Provide DataBase DAOS----------------------------

    @Provides
    @SessionScope
    fun provideThreadDao(db: MailDatabase) : ThreadDao = db.threadDao()

    @Provides
    @SessionScope
    fun provideFolderDao(db: MailDatabase) : FolderDao = db.folderDao()

    @Provides
    @SessionScope
    fun provideMessageDao(db: MailDatabase) : MessageDao = db.messageDao()

    /**
     * Served from the separate contacts database, not from the mail database.
     */
    @Provides
    @SessionScope
    fun provideContactDao(db: ContactsDatabase) : ContactsDao = db.contactsDao()

    /**
     * Calendar DAOs both come from the one session-scoped CalendarDatabase.
     */
    @Provides
    @SessionScope
    fun provideCalendarDao(db: CalendarDatabase) : CalendarDao = db.calendarDao()

    @Provides
    @SessionScope
    fun provideCalendarEventsDao(db: CalendarDatabase) : CalendarEventDao = db.calendarEventDao()

    /**
     * The search DAO lives in the search.local package but is served by MailDatabase, so its data
     * is stored in the mail file and migrated with it.
     */
    @Provides
    @SessionScope
    fun provideSearchDao(db: MailDatabase) : SearchDao = db.searchDao()

    @Provides
    @SessionScope
    fun provideIcsEventDao(db: MailDatabase) : IcsEventDao = db.icsEventDao()

    /**
     * This DAO also shares the mail database file and its migrations.
     */
    @Provides
    @SessionScope
    fun provideSearchSuggestionsDao(db: MailDatabase) : SearchSuggestionsDao = db.searchSuggestionDao()

    @Provides
    @SessionScope
    fun provideReadReceiptDao(db: MailDatabase) : ReadReceiptDao = db.readReceiptDao()

    @Provides
    @SessionScope
    fun provideAliasDao(db: MailDatabase) : AliasDao = db.aliasDao()
}
