/*
 * Keeps contact-sync state for one prefix in a key-value store. Cursors, timestamps and flags use
 * KVStoreProperty delegates, and the two lists are stored as JSON strings by their own delegates.
 * The list properties read or write the store on every access, so the update methods change stored
 * state directly.
 */
package to.go.zentarel

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.kvstore.KVStoreProperty
import unnamed.ContactSuggestion

class ContactStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) {

  private val database = ContactStoreDatabase(context, prefix)

  // Stores the suggestions and records the time of this update.
  fun updateContactSuggestions(suggestions: List<ContactSuggestion>) {
    neoContactSuggestions = suggestions
    lastNeoContactUpdateTime = System.currentTimeMillis()
  }

  /**
   * Saves the emails and sets the fetched flag, even for an empty list; this is the only place in
   * this class that sets the flag.
   */
  fun updateInvitedEmails(invitedEmailsList: List<String>) {
    neoInvitedEmails   = invitedEmailsList
    isNeoInvitesFetched = true
  }

  /**
   * Unlike the properties below, this one is given no default value.
   */
  var lastCursor by KVStoreProperty<String>(database, "syncedCursor", String::class)
  var lastUpdateTime by KVStoreProperty<Long>(database, "last_updated_time", Long::class, 0)
  /**
   * updateContactSuggestions sets this to wall-clock milliseconds; it reads 0 until the first
   * update.
   */
  var lastNeoContactUpdateTime by KVStoreProperty<Long>(database, "last-updated_contact-suggestions", Long::class, 0)
  var isNeoInvitesFetched by KVStoreProperty<Boolean>(database, "last-updated_contact-invited", Boolean::class, false)
  var lastSyncTime by KVStoreProperty<Long>(database, "last-sync-time", Long::class, 0)
  var contactsUploadTimestamp by KVStoreProperty<Long>(database, "last-local-contact-update", Long::class, 0)
  var latestLocalContactsCursor by KVStoreProperty<Long>(database, "last-local-contact-imported-timestamp", Long::class, 0)

  /**
   * Held as a JSON string; reads fall back to an empty list.
   */
  var neoInvitedEmails: List<String> by InvitedEmailsDelegate(database, "invited-emails", listOf<String>())
  var neoContactSuggestions: List<ContactSuggestion> by ContactSuggestionsDelegate(database, "contact-suggestions", listOf<ContactSuggestion>())

  companion object
}
