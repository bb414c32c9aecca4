/*
 * Room database of Contact rows at schema version 2, using ContactConverters for fields SQLite
 * cannot hold directly.
 */
package to.go.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import to.go.cydanix.poko.Contact
import to.go.cydanix.poko.ContactConverters
import to.go.db.dao.ContactsDao

/**
 * The contacts synced from the server, kept apart from the mail database.
 */
@Database(entities = [(Contact::class)], version = 2, exportSchema = false)
@TypeConverters(ContactConverters::class)
abstract class ContactsDatabase : RoomDatabase() {
    abstract fun contactsDao(): ContactsDao
}
