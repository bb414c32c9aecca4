/*
 * Queries and updates the contact table for two pickers, mail compose and calendar invite. Both
 * use substring search but rank results by different lookup-order columns. Reads come back as a
 * Single, a plain list, or an Observable wrapped by asyncReader. updateContacts runs its delete
 * and insert inside AsyncDb.writeCallable.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Observable
import io.reactivex.Single

import to.go.cydanix.poko.Contact
import to.talk.commons.database.AsyncDb
import to.talk.commons.database.asyncReader

@Dao
abstract class ContactsDao {
    @Query("SELECT * from contact")
    abstract fun getAllContacts(): Single<List<Contact>>

    /**
     * Case-insensitive substring match on email, first or last name. Results sort by the mail
     * lookup rank, lowest first, then by first name.
     */
    @Query("SELECT * from contact WHERE lower(email) like '%' || lower(:searchTerm) || '%' OR lower(firstName) like '%' || lower(:searchTerm) || '%' OR lower(lastName) like '%' || lower(:searchTerm) || '%' ORDER BY mailLookupOrder ASC, firstName ASC")
    abstract fun searchContactsForMailCompose(searchTerm:String): List<Contact>

    /**
     * lastName is compared without lower(), but SQLite LIKE ignores case for ASCII letters by
     * default, so matching stays case-insensitive for them.
     */
    @Query("SELECT * from contact WHERE lower(firstName) like '%' || lower(:firstName) || '%' AND lastName LIKE '%' || lower(:lastName) || '%' ORDER BY mailLookupOrder ASC, firstName ASC")
    abstract fun searchContactsWithFirstAndLastNameForMailCompose(firstName:String, lastName: String): List<Contact>

    @Query("SELECT * from contact WHERE lower(lastName) like '%' || lower(:searchTerm) || '%' ORDER BY mailLookupOrder ASC,firstName ASC")
    abstract fun searchContactsWithLastNameForMailCompose(searchTerm:String): List<Contact>

    /**
     * As a Room Single, this signals an error instead of emitting when no contact has the id.
     */
    @Query("SELECT * from contact where id = :id")
    abstract fun getContact(id: Long): Single<Contact>

    @Query("SELECT id from contact where email like :email || '%' order by length(email) limit 1")
    abstract fun getContact(email: String): Single<String>

    /**
     * Uses IN, not LIKE, so emails must match exactly, with case-sensitive comparison.
     */
    @Query("SELECT * from contact where email in (:emails)")
    abstract fun getContacts(emails: List<String>): Single<List<Contact>>

    @Query("SELECT * from contact where email in (:emails)")
    abstract fun getContactsSync(emails: List<String>): List<Contact>

    @Query("DELETE FROM contact")
    abstract fun deleteAllContacts()

    @Query("DELETE FROM contact where id in (:ids)")
    abstract fun deleteContacts(ids: List<Long>): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContact(contact: Contact): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContacts(contacts: List<Contact>): List<Long>

    fun getContactsAsync(emails: List<String>): Observable<List<Contact>> = getContacts(emails).asyncReader()

    fun updateContacts(contactsToInsert: List<Contact>, contactIdsToDelete: List<Long>): Observable<List<Long>> =
            AsyncDb.writeCallable {
                deleteContacts(contactIdsToDelete)
                insertContacts(contactsToInsert)
            }

    /**
     * Unlike the mail compose search, this also matches the name and sorts by the calendar lookup
     * rank.
     */
    @Query("SELECT * from contact WHERE lower(email) like '%' || lower(:searchTerm) || '%' OR lower(name) like '%' || lower(:searchTerm) || '%' OR lower(firstName) like '%' || lower(:searchTerm) || '%' OR lower(lastName) like '%' || lower(:searchTerm) || '%' ORDER BY calendarLookupOrder ASC, firstName ASC")
    abstract fun searchContactsForCalendarInvite(searchTerm:String): List<Contact>

    @Query("SELECT * from contact WHERE lower(firstName) like '%' || lower(:firstName) || '%' AND lower(lastName) like '%' || lower(:lastName) || '%' ORDER BY calendarLookupOrder ASC, firstName ASC")
    abstract fun searchContactsWithFirstAndLastNameForCalendarInvite(firstName:String, lastName: String): List<Contact>

    /**
     * Unlike the mail-compose last-name search, this is a prefix match: sm finds Smith but not
     * Goldsmith.
     */
    @Query("SELECT * from contact WHERE lastName LIKE :searchTerm || '%' ORDER BY calendarLookupOrder ASC,firstName ASC")
    abstract fun searchContactsWithLastNameForCalendarInvite(searchTerm:String): List<Contact>
}
