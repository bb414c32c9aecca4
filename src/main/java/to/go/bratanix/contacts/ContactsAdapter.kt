/*
 * Supplies contact autocomplete suggestions to a list view. The filter searches the contacts
 * service off the UI thread, publishResults copies the matches into the backing list, and getView
 * binds each ContactInfo to a contact_item layout. In the mail-compose flow, the current session's
 * matches come first; when there are fewer than eight and more than one session exists, contacts
 * from other sessions fill the remaining slots. Each filter pass rebuilds primaryContacts, and
 * sendContactSelectedEvent later reads it to tell whether a chosen contact came from another
 * session. A performance action times the first list render after each reset.
 */
package to.go.bratanix.contacts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import to.go.bratanix.R
import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.databinding.ContactItemBinding
import to.go.bratanix.session.SessionsManager
import to.go.cydanix.poko.Contact
import to.go.zentarel.ContactInfo
import to.go.zentarel.ContactsService
import to.go.zentarel.FlowType
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.solnenor.PerformanceTracker
import to.talk.commons.extensions.roundRobin

class ContactsAdapter @Inject constructor(private val contactsService: ContactsService,
                                          @ApplicationContext private val context: Context,
                                          @Email private val selfEmail: String,
                                          private val performanceTracker: PerformanceTracker,
                                          private val sessionsManager: SessionsManager): BaseAdapter(), Filterable {

    companion object {
        const val NO_MATCH = "no match"
        private const val AUTOSUGGESTIONS_LIST_SIZE = 8
    }

    /**
     * These two flags let the render-timing action start once and stop once per cycle. A null
     * constraint resets both, which starts a new cycle.
     */
    private var isEventStarted = false
    private var isEventSent = false
    private val contacts: MutableList<ContactInfo> = ArrayList()
    /**
     * Holds the current session's matches from the latest filter pass. It is cleared at the start
     * of every pass, so it only ever describes the list now on screen.
     */
    private var primaryContacts: MutableList<ContactInfo> = ArrayList()
    /**
     * Chooses the search path in performFiltering and is reported as flowType.value in the click
     * events.
     */
    var flowType: FlowType = FlowType.MAIL_COMPOSE

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            if (constraint == null) {
                isEventStarted = false
                isEventSent = false
            }
            if (!isEventStarted) {
                performanceTracker.startAction("autocomplete_list_render", emptyMap(), "autocomplete_list_render")
                isEventStarted = true
            }

            val searchTerm = constraint ?: ""
            primaryContacts.clear()
            // Mail compose merges matches across sessions. Any other flow searches only the
            // current session and drops contact groups.
            val results = if (flowType == FlowType.MAIL_COMPOSE) {
                getContactsForMailComposeFlow(searchTerm as String)
            } else {
                getContacts(contactsService, searchTerm as String).filter { !it.isContactGroup }
            }
            return FilterResults().apply {
                values = results
                count = results.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Filter calls publishResults on the UI thread, so the adapter data is swapped and the
            // views are refreshed here rather than in performFiltering.
            if (results.values != null) {
                @Suppress("UNCHECKED_CAST")
                val result = results.values as List<ContactInfo>
                contacts.clear()
                contacts.addAll(result)
                notifyDataSetChanged()

                // The action stops only on the first non-null publish after it started, and it
                // records how many results were shown.
                if (constraint != null && !isEventSent) {
                    performanceTracker.stopAction("autocomplete_list_render",
                            mapOf("totalResults" to result.size))
                    isEventSent = true
                }
            }
        }

        override fun convertResultToString(resultValue: Any): CharSequence {
            return if (resultValue is ContactInfo) {
                //If the contact suggested is a contact group, we will not be setting any value in the email
                if (resultValue.isContactGroup) {
                    ""
                } else {
                    resultValue.email!!
                }
            } else resultValue.toString()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row already carries its binding, so the view is inflated only when there is
        // nothing to reuse.
        val binding = if (convertView == null) {
            val layoutInflator = LayoutInflater.from(parent!!.context)
            ContactItemBinding.inflate(layoutInflator, parent, false)
        } else {
            DataBindingUtil.getBinding<ContactItemBinding>(convertView)!!
        }
        val item = getItem(position)
        // For a group, the email field is overwritten with a pluralised recipient count. For
        // example, three addresses give the plural string for 3, and getView writes that text back
        // into the item on every bind.
        if (item.isContactGroup) {
            item.email = context.resources.getQuantityString(R.plurals.contact_list_recipient_count,
                    item.emailList.size, item.emailList.size)
        }
        binding.viewModel = item
        return binding.root
    }

    override fun getItem(position: Int): ContactInfo = contacts[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = contacts.size

    fun sendContactGroupSelectedEvent(contactInfo: ContactInfo) {
        contactsService.sendContactGroupSelectedEvent(contactInfo.emailList.size,
                contactInfo.name)
    }

    fun updateContactGroupScore(contactGroupId: Long) {
        contactsService.action(contactGroupId)
    }

    fun sendContactSelectedEvent(query: String, position: Int) {
        val item = getItem(position)
        // Collects the first five non-null emails in display order, skipping entries that have no
        // email.
        val topFiveAutosuggestions = contacts
                .mapNotNull { it.email }
                .take(5)

        // Membership is checked against the latest pass's primaryContacts, so a shown contact that
        // is missing from it came from another session.
        val isSecondarySessionContact = !primaryContacts.contains(item)

        // position + 1 reports a one-based rank, so the top row is sent as 1.
        contactsService.sendContactSuggestionClickedEvent(query, flowType.value,
                topFiveAutosuggestions, item.email!!, item.firstName, item.lastName,
                position + 1, isSecondarySessionContact)
    }

    private fun createContactInfo(contact: Contact): ContactInfo {
        // The signed-in user's own address is shown with the localised "me" label, matched without
        // regard to case. A missing name becomes an empty string.
        val name = if (contact.email.equals(selfEmail, ignoreCase = true)) {
            context.getString(R.string.me)
        } else {
            contact.name ?: ""
        }
        return ContactInfo(name, contact.email, contact.id, contact.firstName, contact.lastName, contact.state, contact.emailList)
    }

    private fun getContacts(contactsService: ContactsService, searchTerm: String): List<ContactInfo> =
            contactsService.searchContacts(searchTerm, flowType).map { createContactInfo(it) }

    private fun getContactsForMailComposeFlow(searchTerm: String): List<ContactInfo> {
        val contactsAdded = LinkedHashSet<ContactInfo>()

        primaryContacts.addAll(getContacts(contactsService, searchTerm))
        contactsAdded.addAll(primaryContacts)

        // For example, five primary matches with two sessions give 5 < 8, so secondary contacts
        // are appended. Ten primary matches skip the secondary search entirely.
        if (contactsAdded.size < AUTOSUGGESTIONS_LIST_SIZE && sessionsManager.sessions().size > 1) {
            contactsAdded.addAll(getSecondaryContacts(searchTerm))
        }
        // The LinkedHashSet keeps primary matches first, and take caps the combined list at eight.
        return contactsAdded.take(AUTOSUGGESTIONS_LIST_SIZE)
    }

    /**
     * Duplicates are judged by email alone, so a secondary entry is dropped if any contact already
     * added has the same address.
     */
    private fun removeDuplicateContacts(otherContacts: List<ContactInfo>, contactsAdded: Set<ContactInfo>): List<ContactInfo> {
        return otherContacts.filter { contactFromSecondary ->
            contactsAdded.none { contactInPrimary -> contactInPrimary.email == contactFromSecondary.email }
        }
    }

    private fun getSecondaryContacts(searchTerm: String): List<ContactInfo> {
        // This copy grows as each session is processed, so later sessions also skip emails that
        // earlier sessions already supplied.
        val contactsAddedFromPrimarySession = primaryContacts.toMutableSet()

        // Sessions whose email equals the user's own, and sessions that findSession cannot
        // resolve, are skipped. Each remaining session yields its own list, and roundRobin(1)
        // combines those lists.
        return sessionsManager.sessions()
                .filter { (_, email) -> email != selfEmail }
                .filter { (sessionId, _) -> sessionsManager.findSession(sessionId) != null }
                .map { (sessionId, _) ->
                    val component: SessionComponent = sessionsManager.findSession(sessionId)!!
                    val topNFromSecondary = getContacts(component.contactsService, searchTerm)
                    val topNFromSecondaryWithoutPrimaryDupes = removeDuplicateContacts(topNFromSecondary, contactsAddedFromPrimarySession)
                    contactsAddedFromPrimarySession.addAll(topNFromSecondaryWithoutPrimaryDupes)
                    topNFromSecondaryWithoutPrimaryDupes
                }.roundRobin(1)
    }

    fun sendNoContactMatchEvent(query: String) {
        // Logs a query that matched nothing, using NO_MATCH in place of the chosen email and
        // names, and rank 0.
        contactsService.sendContactSuggestionClickedEvent(query, flowType.value,
                emptyList(), NO_MATCH, NO_MATCH, NO_MATCH, 0, false)
    }
}
