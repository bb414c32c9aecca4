/*
 * Maps server contacts onto the Room-stored Contact row, copying names, emails and state, and
 * picking a primary email only for non-group contacts.
 */
package to.go.cydanix.poko

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

const val CONTACT_GROUP = 2 // represents a state-bit to indicate that this is a contact group

/**
 * Checks only the CONTACT_GROUP bit: state 3 counts as a group, state 1 does not.
 */
fun Contact.isContactGroup() = (this.state and CONTACT_GROUP) == CONTACT_GROUP

@Entity(tableName = "Contact", indices = [Index("email"), Index("name"), Index("firstName"), Index("lastName")])
data class Contact(
        @PrimaryKey
        var id: Long,
        var email: String? = null,
        var name: String?,
        var firstName: String?,
        var lastName: String?,
        var mailLookupOrder: Int = Int.MAX_VALUE,
        var calendarLookupOrder: Int = Int.MAX_VALUE,
        var state: Int = 0,
        var emailList: List<EmailAddress>)


fun ServerContact.toContact(): Contact {
    /**
     * Lookup orders keep their Int.MAX_VALUE defaults; email stays null until set below.
     */
    val contact = Contact(id = id,
                          name = properties.name,
                          firstName = properties.firstName,
                          lastName = properties.lastName,
                          emailList = properties.emails,
                          state = this.state)

    //contact groups don't get a primary email address
    if (!contact.isContactGroup()) {
        // An empty email list leaves email null.
        contact.email = properties.emails.firstOrNull()?.email
    }
    return contact
}
