/*
 * Backs a contact autocomplete list. Its Filter turns the typed text into ContactInfo rows and,
 * when publishing, swaps them into items and refreshes the view. In mail-compose mode, suggestions
 * come from the contacts service first, then other sessions, then device contacts. Each later
 * source is consulted only while the configured maximum is not yet reached. Other modes show
 * non-group search results only. Two flags make the performance tracker start and end one render
 * timing per cycle, and a null constraint resets that cycle. The remaining public methods forward
 * selection and search events to the contacts service for tracking.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import space.neo.app.R
import to.go.velrelia.RemoteConfigManager

class SearchAdapter(
    private val contactsService: ContactsSyncer,
    private val context: Context,
    private val selfEmail: String,
    private val performanceTracker: PerformanceTracker,
    private val sessionsManager: SessionManager,
    private val remoteConfigManager: RemoteConfigManager,
) : BaseAdapter(), Filterable {

    private val items = mutableListOf<ContactInfo>()
    /**
     * Picks the pipeline used in performFiltering and is sent as the search source in every
     * tracking call, so set it before filtering runs.
     */
    var searchSource: ComposeMode = ComposeMode.MAIL_COMPOSE
    /**
     * This flag and resultsLogged keep the autocomplete_list_render timing from being started or
     * ended more than once until a null constraint re-arms them.
     */
    private var renderLogged = false
    private var resultsLogged = false
    /**
     * Read once at construction, so later config changes do not affect this adapter.
     */
    private val maxSuggestions = ContactsConfigReader.maxSuggestions(remoteConfigManager)

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getFilter() = object : Filter() {
        // Group rows insert an empty string when chosen. Other contacts insert their email, or an
        // empty string when it is null.
        override fun convertResultToString(value: Any?): CharSequence = when (value) {
            is ContactInfo -> if (!value.isGroup) value.email ?: "" else ""
            else -> value?.toString() ?: ""
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint marks a cleared search and re-arms both timing flags.
            if (constraint == null) {
                renderLogged = false
                resultsLogged = false
            }

            if (!renderLogged) {
                performanceTracker.start("autocomplete_list_render", emptyMap(), "autocomplete_list_render")
                renderLogged = true
            }

            // Only a String or null constraint is accepted here; any other CharSequence type fails
            // the cast.
            val search = constraint as String? ?: ""

            val searchResults = if (searchSource == ComposeMode.MAIL_COMPOSE) {
                collectSuggestions(search)
            } else {
                queryContacts(contactsService, search).filter { !it.isGroup }
            }

            return FilterResults().apply {
                values = searchResults
                count = searchResults.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A result with no values leaves the current rows untouched.
            if (results?.values == null) return
            @Suppress("UNCHECKED_CAST")
            val contacts = results.values as List<ContactInfo>
            items.clear()
            items.addAll(contacts)
            notifyDataSetChanged()
            // The timing ends only on the first publish with a non-null constraint after a reset.
            if (constraint != null && !resultsLogged) {
                performanceTracker.end("autocomplete_list_render", mapOf("totalResults" to contacts.size))
                resultsLogged = true
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding =
            convertView?.let { view -> mc2.g(view)!! as ContactItemBinding } ?: ContactItemBinding.inflate(
                LayoutInflater.from(parent!!.context), parent, false
            )
        val item = getItem(position)
        // Group rows have their display name overwritten on the shared item with a pluralised
        // recipient count; for example, three addresses give the string for 3.
        if (item.isGroup) {
            item.displayName = context.resources.getQuantityString(
                R.plurals.contact_list_recipient_count, item.addresses.size, item.addresses.size
            )
        }
        binding.bind(item)
        return binding.root
    }

    private fun queryContacts(contactsService: ContactsSyncer, searchTerm: String): List<ContactInfo> {
        val searchResults = contactsService.searchContacts(searchTerm, searchSource)
        return searchResults.map { result -> toContactInfo(result) }
    }

    private fun collectSuggestions(searchTerm: String): List<ContactInfo> {
        // A set, so a ContactInfo equal to one already present is not added twice. Insertion order
        // is kept, so trimming later keeps the earlier sources.
        val suggestions = mutableSetOf<ContactInfo>()
        suggestions.addAll(queryContacts(contactsService, searchTerm))
        // Other sessions are queried only when more than one session exists and the limit is
        // unmet. For example, with a limit of 8 and 8 main results, both later sources are
        // skipped.
        if (suggestions.size < maxSuggestions && sessionsManager.getSessionEntries().size > 1) {
            suggestions.addAll(getRecentSuggestions(searchTerm, suggestions))
        }
        if (suggestions.size < maxSuggestions && contactsService.hasContactsPermission(context)) {
            // mergeUnique returns the current suggestions followed by device contacts whose email
            // is new. Adding that list to the set therefore adds only the new ones.
            val deviceContacts = mergeUnique(queryDeviceContacts(context, searchTerm), suggestions)
            suggestions.addAll(deviceContacts)
        }
        // Each source can overshoot the limit, so the result is trimmed here.
        return suggestions.take(maxSuggestions)
    }

    private fun getRecentSuggestions(searchTerm: String, existingContacts: MutableSet<ContactInfo>): List<ContactInfo> {
        // Works on a copy so the caller's set is not changed while sessions are merged.
        val remainingContacts = existingContacts.toMutableSet()
        val maxResultsPerSession = 1
        // Skips the session registered under selfEmail and entries whose session cannot be loaded.
        val sessions = sessionsManager.getSessionEntries()
            .filter { (sessionId, email) -> email != selfEmail && sessionsManager.getSessionOrNull(sessionId) != null }
            .map { (sessionId, _) ->
                val session = sessionsManager.getSessionOrNull(sessionId)!!
                val filteredContacts = queryContacts(session.contactsService, searchTerm)
                // mergeUnique puts the known contacts first. Dropping that many entries leaves
                // only this session's contacts with unseen emails, and adding them keeps later
                // sessions from repeating them.
                val uniqueResults = mergeUnique(filteredContacts, remainingContacts).drop(remainingContacts.size)
                remainingContacts.addAll(uniqueResults)
                uniqueResults
            }
        // Per-session lists are combined by chunkAndMerge with a chunk size of 1. Every result is
        // marked as a group, so getView shows a recipient count and the filter converts it to an
        // empty string.
        return sessions.chunkAndMerge(maxResultsPerSession).map { contact -> contact.copy(isGroup = true) }
    }

    private fun mergeUnique(otherContacts: List<ContactInfo>, contactsAdded: MutableSet<ContactInfo>): List<ContactInfo> {
        val finalList = mutableListOf<ContactInfo>()
        // The result always begins with the existing contacts. Deduplication compares email only,
        // so two contacts with null emails count as the same.
        finalList.addAll(contactsAdded)
        otherContacts.forEach { otherContact ->
            if (finalList.all { contact -> contact.email != otherContact.email }) finalList.add(otherContact)
        }
        return finalList
    }

    private fun queryDeviceContacts(context: Context, searchTerm: String): List<ContactInfo> = contactsService.searchLocalContacts(context, searchTerm)

    fun recordSelection(contactInfo: ContactInfo) = contactsService.trackContactList(contactInfo.addresses.size, contactInfo.threadId)

    fun logSelection(query: String, selectedIndex: Int) {
        // selectedIndex must be a valid position in items, and that row needs a non-null email or
        // the !! throws.
        val contact = getItem(selectedIndex)
        // Sends up to five displayed emails and a 1-based index; for example, position 0 is
        // reported as 1.
        contactsService.trackContactSearch(
            query = query,
            searchSource = searchSource.value,
            displayedTop5 = items.filter { it.email != null }.take(5).map { it.email },
            selectedAddress = contact.email!!,
            selectedDomain = contact.title,
            contactName = contact.displayName,
            selectedIndex = selectedIndex + 1,
            selectedEligible = contact.isEligible,
        )
    }

    fun onSearchOpened() = contactsService.trackSearchOpened()

    fun onSearchClosed() = contactsService.trackSearchClosed()

    /**
     * Records a search that ended without a selection, using fixed placeholder strings and index
     * 0.
     */
    fun logNoMatch(query: String) = contactsService.trackContactSearch(
        query = query,
        searchSource = searchSource.value,
        displayedTop5 = emptyList(),
        selectedAddress = "no match",
        selectedDomain = "no match",
        contactName = "no match",
        selectedIndex = 0,
        selectedEligible = false
    )

    private fun toContactInfo(contact: Contact2): ContactInfo {
        val contactName = when {
            // The user's own address, matched ignoring case, is shown with the localized "me"
            // string instead of the contact name.
            contact.email.equals(selfEmail, ignoreCase = true) -> context.getString(R.string.me)
            else -> contact.name.orEmpty()
        }

        return ContactInfo(
            displayName = contactName,
            email = contact.email,
            id = contact.id,
            threadId = contact.threadId,
            title = contact.title,
            kind = contact.kind,
            addresses = contact.addresses,
            isEligible = ContactEligibilityChecker.isEligible(contact)
        )
    }

    fun removeContact(contactId: Long) = contactsService.fetchContactById(contactId)

    companion object
}
