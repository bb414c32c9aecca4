/*
 * Keeps a local contact database in step with the server, answers contact searches from it, and
 * uploads the device's own contacts. Server sync starts in fetchContactsIfRequired, which is also
 * called after the app comes to the foreground. It pages through syncContacts from the stored
 * cursor and writes each page to the DAO, until the cursor equals entityLatestVersion. It then
 * schedules LookupContactWorker periodically. The isSyncing flag lets only one such chain run at a
 * time. lookupContacts stamps each local contact with its position in the server's per-flow
 * ordering. uploadLocalContacts sends device email entries in timestamp-ordered batches and
 * advances a stored cursor after each batch.
 */
package to.go.zentarel

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Email as DeviceEmail
import androidx.work.ListenableWorker
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.valtelor.service.WorkQueue
import to.go.valtelor.service.toResult
import to.go.cydanix.poko.Contact
import to.go.cydanix.poko.isContactGroup
import to.go.cydanix.poko.toContact
import to.go.zentarel.FlowType.CALENDAR_INVITE
import to.go.zentarel.FlowType.MAIL_COMPOSE
import to.go.zentarel.api.ContactsApi
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.go.db.dao.ContactsDao
import to.go.velrotia.MedusaEventManager
import to.go.torvonex.scheduler.ExponentialBackOffRetrial
import to.talk.commons.extensions.associateWithIndex
import to.talk.commons.retrofit.toHot
import to.talk.logging.LoggerFactory

@SessionScope
class ContactsService @Inject constructor(private val contactsApi: ContactsApi,
                                          private val contactsDao: ContactsDao,
                                          private val contactStore: ContactStore,
                                          private val workQueue: WorkQueue,
                                          private val medusaEventManager: MedusaEventManager,
                                          backgroundMonitor: BackgroundMonitor,
                                          @Email private val email: String) {

    companion object {
        private val logger = LoggerFactory.getLogger(ContactsService::class.java, "contacts")
        private const val UPLOAD_BATCH_SIZE = 100
    }

    /**
     * True while a sync chain is in flight. It is cleared when the chain reaches the latest
     * version or when any step fails; if it were left set, every later fetchContactsIfRequired
     * would return without syncing.
     */
    private val isSyncing = AtomicBoolean(false)

    init {
        // Sync is retried on every return to the foreground; the flag below turns the call into a
        // no-op if a sync is already running.
        backgroundMonitor.onMoveToForegroundWithDelay {
            fetchContactsIfRequired()
        }
    }

    /**
     * The trimmed term is split at its first space only, so "ann lee smith" searches first name
     * "ann" with last name "lee smith". A single word, or an empty term, uses the all-fields
     * search instead. Results are deduplicated, then cut to 10.
     */
    fun searchContacts(searchTerm: String, flowType: FlowType) = searchTerm.trim().split(' ', limit = 2).let {
        (if (it.size == 2) searchContactsMatchingFirstAndLastName(it[0], it[1], flowType)
        else searchContactsMatchingAllFields(searchTerm.trim(), flowType))
            .let(::deduplicateContacts)
            .take(10)
            .also {
                logger.debug("Contacts returned for search query $searchTerm = $it")
            }

    }

    /**
     * Each flow falls back to its last-name query only when the first query returns no rows.
     */
    private fun searchContactsMatchingAllFields(searchTerm: String,
                                                flowType: FlowType) =
            when (flowType) {
                MAIL_COMPOSE -> contactsDao.searchContactsForMailCompose(searchTerm)
                        .ifEmpty {
                            contactsDao.searchContactsWithLastNameForMailCompose(searchTerm)
                        }
                CALENDAR_INVITE -> contactsDao.searchContactsForCalendarInvite(searchTerm)
                        .ifEmpty {
                            contactsDao.searchContactsWithLastNameForCalendarInvite(searchTerm)
                        }
            }

    private fun searchContactsMatchingFirstAndLastName(firstNameTerm: String, lastNameTerm: String, flowType: FlowType) =
            when (flowType) {
                MAIL_COMPOSE -> contactsDao.searchContactsWithFirstAndLastNameForMailCompose(firstNameTerm, lastNameTerm)
                CALENDAR_INVITE -> contactsDao.searchContactsWithFirstAndLastNameForCalendarInvite(firstNameTerm, lastNameTerm)
            }


    fun getContacts(emails: List<String?>): Observable<List<Contact>> {
        return contactsDao.getContactsAsync(emails.filterNotNull())
    }

    fun getContact(email: String): Single<String> {
        return contactsDao.getContact(email)
    }

    fun fetchContactsIfRequired() {

        // getAndSet checks and claims the flag in one atomic step, so two concurrent callers
        // cannot both start fetchContacts.
        if (isSyncing.getAndSet(true)) {
            return
        }

        fetchContacts()
    }
    
    private fun fetchContacts() {
        // The request starts from the cursor saved after the last page that was written
        // successfully, so each call resumes where the chain stopped.
        val syncContactsRequest = SyncContactsRequest(email, cursor = contactStore.lastCursor)

        // Failures are retried with exponential backoff starting at one second. The error
        // callback, which releases the flag, runs only once the retries give up.
        contactsApi.syncContacts(syncContactsRequest)
                .retryWhen(ExponentialBackOffRetrial(retryDelaySeconds = 1))
                .toHot()
                .subscribe(::updateStore) { t ->
                    logger.error("Failed to sync contacts", t)
                    isSyncing.set(false)
                }
    }

    private fun updateStore(syncContactResponse: SyncContactResponse) {
        logger.debug("Inserting contacts in store, contacts size: ${syncContactResponse.contacts.size}")

        // Contacts that were deleted or have no email address are removed from the store
        val contactsForDeletion = syncContactResponse.contacts.filter { it.deleted || (it.properties.emails ?: emptyList()).isEmpty() }.map { it.id }

       // A contact flagged for deletion, or one with no email, is matched by id and never
       // reinserted in the same update.
       val contactsForInsertion = syncContactResponse.contacts
                .filter { contact -> contactsForDeletion.none { it == contact.id } }
                .map { it.toContact() }

        contactsDao.updateContacts(contactsForInsertion, contactsForDeletion)
                .subscribe({
                    // The cursor is saved only after the database write succeeds. If the write
                    // fails, the next sync fetches the same page again.
                    contactStore.lastCursor = syncContactResponse.cursor

                    // A cursor equal to entityLatestVersion means the store has caught up.
                    // Otherwise fetchContacts requests the next page while isSyncing stays true.
                    if (syncContactResponse.cursor == syncContactResponse.entityLatestVersion) {
                        isSyncing.set(false)
                        workQueue.enqueuePeriodic(LookupContactWorker.create(Unit), LookupContactWorker::class)
                    } else {
                        fetchContacts()
                    }


                }, { t ->
                    logger.warn("Failed to insert contacts : $contactsForInsertion and delete contacts with ids: $contactsForDeletion", t)
                    isSyncing.set(false)
                })
    }

    /**
     * Asks for the ordering of both flows, pairs the first response with every stored contact, and
     * saves the re-indexed list. firstOrError fails if the API stream completes without emitting.
     */
    fun lookupContacts() = contactsApi.lookupContacts(
            LookupContactsRequest(email, listOf(MAIL_COMPOSE.value, CALENDAR_INVITE.value)))
            .flatMapSingle {
                contactsDao.getAllContacts().map { allContacts ->
                    updateContactIndexes(it.contactsOrder, allContacts)
                }
            }.firstOrError()
            .doAfterSuccess {
                // With no local contacts, nothing is written and lastUpdateTime keeps its old
                // value.
                if (it.isEmpty()) {
                    return@doAfterSuccess
                }
                contactsDao.insertContacts(it)
                contactStore.lastUpdateTime = System.currentTimeMillis()
                logger.debug("Contacts updated with indexes")
            }
            .doOnError {
                logger.error("Contacts lookup api failed", it)
            }


    /**
     * Updates the given contacts in place and returns the same list. A contact whose id is missing
     * from an order list gets Integer.MAX_VALUE, which is larger than any position such a list
     * could give.
     */
    private fun updateContactIndexes(contactsOrder: ContactsOrder, allContacts: List<Contact>): List<Contact> {
        val mailCompose = contactsOrder.mailCompose.associateWithIndex()
        val calendarInvite = contactsOrder.calendarInvite.associateWithIndex()

        allContacts.forEach {
            it.mailLookupOrder = mailCompose[it.id] ?: Integer.MAX_VALUE
            it.calendarLookupOrder = calendarInvite[it.id] ?: Integer.MAX_VALUE
        }

        return allContacts
    }

    // Contact groups come first, other contacts are merged by case-insensitive email
    private fun deduplicateContacts(contacts: List<Contact>): List<Contact> {
        val groups: MutableList<List<Contact>> = mutableListOf()
        groups.add(contacts.filter { it.isContactGroup() })

        return  contacts.filter { !it.isContactGroup() }
                .groupingBy { it.email?.lowercase(Locale.getDefault()) }
                .reduce { _, c1, c2 -> getUpdatedContact(c1, c2) }
                .values.toList()
               .let { groups.add(it); groups }
                .flatten()
    }

    /**
     * Mutates and returns curContact. Fields it already holds are kept, and only null or empty
     * names are taken from newContact.
     */
    private fun getUpdatedContact(curContact: Contact, newContact: Contact) = curContact.apply {
        if (name.isNullOrEmpty()) {
            name = newContact.name
        }

        if (firstName.isNullOrEmpty()) {
            firstName = newContact.firstName
        }
        if (lastName.isNullOrEmpty()) {
            lastName = newContact.lastName
        }

    }

    /**
     * Fire-and-forget: the result is only logged, and nothing is returned to the caller.
     */
    fun action(id: Long) {
        contactsApi.action(ActionRequest(id))
                .subscribe({
                    logger.debug("Action api successful for contact id: $id")
                }, {
                    logger.error("Action api failed", it)
                })
    }

    /**
     * Imports the device's contacts: UploadContactWorker reads them and sends them to the server.
     * Returns how many email entries the device holds.
     */
    fun syncContacts(context: Context): Int {
        // The count is read straight from the provider right away; it does not wait for the queued
        // upload and does not depend on it.
        workQueue.enqueue(UploadContactWorker.create(Unit), UploadContactWorker::class)
        return countContactEmails(context)
    }

    /**
     * Sends the device contacts changed since the last upload, one batch after another, until none
     * is left, then records when the upload finished. A failed batch leaves the cursor where it
     * was, so a retry resends it.
     */
    fun uploadLocalContacts(context: Context): Single<ListenableWorker.Result> = Single.fromCallable {
        // Each batch is sent with blockingAwait, so a failed upload throws out of the loop before
        // the cursor moves.
        var batch = readLocalContactsSince(context)
        while (batch.isNotEmpty()) {
            contactsApi.uploadContacts(UpdateContactsRequest(batch.map { it.first })).blockingAwait()
            logger.debug("Local contacts sent to server successfully: ${batch.size}")
            contactStore.latestLocalContactsCursor = batch.last().second
            batch = readLocalContactsSince(context)
        }
        // The finish time is recorded only when a read returns an empty batch, meaning every
        // pending entry has been sent.
        contactStore.contactsUploadTimestamp = System.currentTimeMillis()
        ListenableWorker.Result.success()
    }.onErrorReturn {
        logger.debug("failed to upload contacts: $it")
        it.toResult()
    }

    /**
     * Up to one batch of the device's email entries updated after the stored cursor, oldest first,
     * each with its last update time. A full batch leaves out its rows of the last timestamp, which
     * may go on past the batch, so the next read (of newer rows only) gets them all.
     */
    private fun readLocalContactsSince(context: Context): List<Pair<ContactInfo, Long>> {
        val contacts = mutableListOf<Pair<ContactInfo, Long>>()
        // The provider query has no limit parameter, so LIMIT is appended to the sort order.
        context.contentResolver.query(
            DeviceEmail.CONTENT_URI,
            arrayOf(DeviceEmail.DISPLAY_NAME, DeviceEmail.ADDRESS, DeviceEmail.CONTACT_LAST_UPDATED_TIMESTAMP),
            "${DeviceEmail.CONTACT_LAST_UPDATED_TIMESTAMP} > ?",
            arrayOf(contactStore.latestLocalContactsCursor.toString()),
            "${DeviceEmail.CONTACT_LAST_UPDATED_TIMESTAMP} ASC LIMIT $UPLOAD_BATCH_SIZE"
        )?.use { cursor ->
            while (cursor.moveToNext() && contacts.size < UPLOAD_BATCH_SIZE) {
                val email = cursor.getString(1) ?: continue
                contacts.add(ContactInfo(name = cursor.getString(0) ?: "", email = email) to cursor.getLong(2))
            }
            // The tie check uses the raw row count. Example: if the last 3 of 100 rows share
            // timestamp T, 97 entries are returned. The cursor then stops before T, and the next
            // read picks up every T row. If all 100 rows share T, the filter leaves nothing and
            // the whole batch is returned.
            if (cursor.count == UPLOAD_BATCH_SIZE) {
                contacts.filter { it.second != contacts.last().second }.ifEmpty { null }?.let { return it }
            }
        }
        return contacts
    }

    /**
     * Counts every email row on the device, with or without a name, and gives 0 when the query
     * returns no cursor.
     */
    private fun countContactEmails(context: Context): Int =
        context.contentResolver.query(DeviceEmail.CONTENT_URI, arrayOf(DeviceEmail.ADDRESS), null, null, null)
            ?.use { it.count } ?: 0

    fun sendContactGroupSelectedEvent(contactListRecipients: Int, listName: String) =
            medusaEventManager.contactGroupSelected(contactListRecipients, listName)

    /**
     * The match flags are case-sensitive prefix checks against the raw query, and a null name
     * counts as no match.
     */
    fun sendContactSuggestionClickedEvent(query: String,
                                          lookupType: String,
                                          contactEmailIds: List<String>,
                                          selectedContactEmail: String,
                                          selectedContactFirstName: String?,
                                          selectedContactLastName: String?,
                                          position: Int,
                                          isUniversalContactClicked: Boolean) =
            medusaEventManager.autocompleteSuggestionsReturned(query,
                    lookupType,
                    contactEmailIds,
                    selectedContactEmail,
                    selectedContactFirstName,
                    selectedContactLastName,
                    position,
                    contactStore.lastUpdateTime,
                    matchByFirstName = selectedContactFirstName?.startsWith(query) ?: false,
                    matchByEmailId = selectedContactEmail.startsWith(query),
                    matchByLastName = selectedContactLastName?.startsWith(query) ?: false,
                    isUniversalContactClicked = isUniversalContactClicked)
}
