/*
 * Keeps a local contact store in step with a server and with the device's contacts provider, and
 * answers searches over both. On construction it registers, through
 * backgroundMonitor.runOnForeground, a check that may start a paged server sync, may enqueue a
 * one-off contact upload job, and enqueues a periodic lookup job. The server sync pages by saving
 * each nextSyncToken and calling itself until that token equals latestSyncToken, with syncRunning
 * keeping chains from overlapping. Uploads read device email rows in ascending last-updated order
 * past a stored timestamp and advance that timestamp after each accepted batch. Lookups write
 * server-given ranks onto stored contacts, and searches query the DAO and merge entries that share
 * an email.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.ContactsContract
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.seconds
import to.go.zentarel.LookupContactWorker
import to.go.zentarel.UploadContactWorker
import to.go.velrelia.RemoteConfigManager

class ContactsSyncer(
    private val contactsApi: ContactsApi,
    private val contactsDao: ContactDao,
    private val contactStore: ContactStore,
    private val medusaEventManager: AnalyticsEventTracker,
    private val defaultRetry: RetryPolicy,
    private val importContactsBannerStore: ImportContactsBannerStore,
    private val workQueue: WorkQueue,
    remoteConfigManager: RemoteConfigManager,
    backgroundMonitor: BackgroundMonitor,
    private val selfEmail: String,
    private val currentEmail: f88<String>,
    private val context: Context,
    private val disposables: hn1
) {
    /**
     * Set by startSyncIfIdle and cleared at the end of the sync chain or on any failure along it,
     * so it is shared by syncRemoteContacts and storeSyncedContacts.
     */
    private val syncRunning = AtomicBoolean(false)
    private val resyncIntervalMinutes = ContactsConfigReader.syncIntervalMinutes(remoteConfigManager) //derived from remote config
    private val lookupDelayMillis = TimeUnit.MINUTES.toMillis(ContactsConfigReader.lookupIntervalMinutes(remoteConfigManager)) //derived from remote config
    private val fullSyncIntervalDays = ContactsConfigReader.uploadIntervalDays(remoteConfigManager) //derived from remote config
    private val localBatchSize = ContactsConfigReader.uploadBatchSize(remoteConfigManager) //derived from remote config
    private val searchResultLimit = ContactsConfigReader.searchLimit(remoteConfigManager)//derived from remote config

    init {
        hw2.a(BackgroundTasks.run {
            hw2.a(backgroundMonitor.runOnForeground { startPeriodicSync() }, disposables)
        }, disposables)
    }

    private fun startPeriodicSync() {
        // The three steps are independent: a resync not being due does not stop the upload check
        // or the lookup scheduling below.
        if (isResyncDue()) {
            startSyncIfIdle()
        }

        // The upload job is enqueued only for the account whose email matches selfEmail, after the
        // import banner was accepted, the upload interval has passed and READ_CONTACTS is granted;
        // any false condition skips it for this run.
        if (currentEmail.get() == selfEmail
            && importContactsBannerStore.isImportAccepted()
            && isFullSyncDue()
            && hasContactsPermission(context)
        ) {
            workQueue.enqueueUniqueWork(
                androidx.work.b.c_3,
                "upload_contacts",
                UploadContactWorker::class,
                10_000L,
                true
            )
        }

        // Enqueued on every call, with lookupDelayMillis passed as the repeat interval.
        workQueue.enqueuePeriodicWork(
            androidx.work.b.c_3,
            LookupContactWorker::class,
            "lookup_contact",
            lookupDelayMillis,
            10_000L,
            true
        )
    }

    /**
     * Compares strictly, so a sync exactly one interval old is not yet due. With a 60-minute
     * interval and a sync 61 minutes ago, 3,660,000 ms > 3,600,000 ms gives true.
     */
    fun isResyncDue(): Boolean {
        val lastSyncTimestamp = contactStore.lastSyncTimestamp
        val elapsedSinceSync = System.currentTimeMillis() - lastSyncTimestamp

        return elapsedSinceSync > TimeUnit.MINUTES.toMillis(resyncIntervalMinutes)
    }

    fun startSyncIfIdle() {
        // Only the caller that flips the flag from false starts a sync chain; other calls return
        // at once. The flag is cleared only after the last page is stored, or a request or store fails.
        if (syncRunning.getAndSet(true)) {
            return
        }
        syncRemoteContacts()
    }

    /**
     * Sends selfEmail with the stored syncToken. Success passes the page to storeSyncedContacts,
     * which may call back here for the next page; a request failure ends the chain and clears
     * syncRunning.
     */
    private fun syncRemoteContacts() {
        hw2.a(RxUtils.applySchedulers(
            contactsApi.syncContacts(
                SyncContactsRequest(selfEmail, contactStore.syncToken)
            )
        )
            .P0(
                {
                    storeSyncedContacts(it)
                },
                {
                    logger.error("Failed to sync contacts", it)
                    syncRunning.set(false)
                }), disposables)
    }

    fun getContactIdForEmail(email: String): xo9<String> =
        contactsDao.getContactIdForEmail(email)

    fun getContactsByEmails(emails: List<String>): ra7<List<Contact>> =
        contactsDao.getContactsByEmails(emails)

    fun countStoredContacts(): xo9<Int> =
        contactsDao.countContacts()

    /**
     * Strictly greater, like isResyncDue: with a 7-day interval, an upload 7 days and one
     * millisecond ago gives true.
     */
    fun isFullSyncDue(): Boolean =
        System.currentTimeMillis() - contactStore.lastUploadTimestamp >
                TimeUnit.DAYS.toMillis(fullSyncIntervalDays.toLong())

    /**
     * Handles one server page: splits it into removals and upserts, writes both in one DAO call,
     * then either requests the next page or ends the chain.
     */
    private fun storeSyncedContacts(response: SyncContactsResponse) {
        logger.debug("Inserting contacts in store, contacts size: ${response.contacts.size}")
        // Recorded before the database write, so a page whose write later fails still counts as a
        // recent sync for isResyncDue.
        contactStore.lastSyncTimestamp = System.currentTimeMillis()

        // A contact marked deleted or carrying no emails is removed locally rather than stored.
        val deletedContactsList = response.contacts.filter { contactInfo ->
            contactInfo.isDeleted || contactInfo.info.emails.isNullOrEmpty()
        }
        val deletedContactIdList =
            deletedContactsList.map { it.id }
        // Filters by id, so if one id appears twice in a page and either entry is a removal, both
        // entries are left out of the insert list.
        val insertedContactsList =
            response.contacts.filter { !deletedContactIdList.contains(it.id) }

        val mapContactInfoToContact = insertedContactsList.map { contact ->
            toContact(contact)
        }

        hw2.a(contactsDao.insertAndDeleteContacts(mapContactInfoToContact, deletedContactIdList)
            .P0({
                // The token advances only after the write succeeds, so a failed write leaves the
                // next sync starting from the same page.
                contactStore.syncToken = response.nextSyncToken
                // Keep paging until the server reports no further changes
                if (response.nextSyncToken != response.latestSyncToken) {
                    syncRemoteContacts()
                } else { syncRunning.set(false)  }
                }, {
                logger.warn("Failed to insert contacts : $mapContactInfoToContact and delete contacts with ids: $deletedContactIdList", it)
                syncRunning.set(false)
            }), disposables)
    }

    /**
     * Returns the next upload batch of device email rows newer than lastContactUpdatedTimestamp,
     * which uploadContactsBatch advances after each accepted batch.
     */
    fun readLocalContactsSince(context: Context): List<ContactGroup> {
        // The next read asks for strictly newer rows, so rows sharing the batch's last timestamp
        // are all kept in this batch.
        val contacts = queryContactsWithLimit(context, "contact_last_updated_timestamp > ?", arrayOf(contactStore.lastContactUpdatedTimestamp.toString()), Int.MAX_VALUE)
        // Example: batch size 3 and timestamps [5, 7, 7, 7, 9] give end 3; row 3 also has 7, so
        // end becomes 4; row 4 has 9, so four rows are returned. An empty result or zero batch
        // size gives end 0 and an empty list.
        var end = minOf(localBatchSize, contacts.size)
        while (end in 1 until contacts.size && contacts[end].lastUpdatedTimeStamp == contacts[end - 1].lastUpdatedTimeStamp) end++
        return contacts.take(end)
    }

    fun searchLocalContacts(context: Context, searchTerm: String): List<ContactGroup> {
        // The term is wrapped for a substring match on both email and name; any % or _ it contains
        // also act as LIKE wildcards.
        val searchQuery = "%$searchTerm%"
        val selectionArgs = arrayOf(searchQuery, searchQuery)

        return queryContactsWithLimit(context, "data1 LIKE ? OR display_name LIKE ?", selectionArgs, searchResultLimit)
    }

    /**
     * The limit is applied twice: as SQL LIMIT in queryContacts and again by the loop condition
     * below.
     */
    fun queryContactsWithLimit(context: Context, filter: String, filterArgs: Array<String>, limit: Int): List<ContactGroup> {
        val contacts = mutableListOf<ContactGroup>()
        // Column 0 (_id) is requested but not read; the loop reads name, email and timestamp by
        // index 1, 2 and 3, so this order must match those indexes.
        val cursor = queryContacts(context, arrayOf("_id", "display_name", "data1", "contact_last_updated_timestamp"), filter, filterArgs, limit)

        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    val name = it.getString(1)
                    val email = it.getString(2)
                    val lastUpdatedTimeStamp = it.getString(3).toLong()
                    contacts.add(ContactGroup(name, email, lastUpdatedTimeStamp = lastUpdatedTimeStamp, isSuggestedContact = true))
                } while (it.moveToNext() && contacts.size < limit)
            }
        }

        return contacts
    }

    fun queryContacts(context: Context, projection: Array<String>, filter: String?, filterArgs: Array<String>?, limit: Int): Cursor? {
        // The LIMIT clause rides on the sort order string; ascending last-updated order is what
        // lets readLocalContactsSince treat the last row's timestamp as the next starting point.
        val sortOrder = "${ContactsContract.CommonDataKinds.Email.CONTACT_LAST_UPDATED_TIMESTAMP} ASC LIMIT $limit"
        return context.contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, filter, filterArgs, sortOrder)
    }

    /**
     * Requests ranks for both compose modes, combines the response with all stored contacts
     * through applyOrderRanks, and writes back a non-empty result while recording
     * lastLookupTimestamp; errors are logged here before reaching the caller.
     */
    fun fetchSuggestedContacts(): xo9<List<Contact>> {
        return contactsApi.lookupContacts(LookupContactsRequest(selfEmail, listOf(ComposeMode.MAIL_COMPOSE.value, ComposeMode.CALENDAR_INVITE.value)))
            .e0 { lookupContactsResponse ->
                contactsDao.getAllContacts()
                    .z { contactsList ->
                        applyOrderRanks(lookupContactsResponse.contactsOrder, contactsList)
                    }
            }
            .X()
            .k { updatedContactsList ->
                if (updatedContactsList.isEmpty()) return@k

                contactsDao.updateContacts(updatedContactsList)

                contactStore.lastLookupTimestamp = System.currentTimeMillis()

                logger.debug("Contacts updated with indexes")
            }
            .m { throwable ->
                logger.error("Contacts lookup api failed", throwable)
            }
    }

    /**
     * Mutates the given contacts in place and returns the same list. A contact whose lookupId is
     * missing from a rank map gets Int.MAX_VALUE, the largest possible rank.
     */
    private fun applyOrderRanks(
        orderedContactsList: ContactsOrder,
        contactsList: List<Contact>
    ): List<Contact> {
        val conversationRankMap = toRankMap(orderedContactsList.conversationOrder)
        val contactRankMap = toRankMap(orderedContactsList.contactOrder)
        contactsList.forEach { contact ->
            contact.conversationRank =
                conversationRankMap[contact.lookupId] ?: Int.MAX_VALUE
            contact.contactRank = contactRankMap[contact.lookupId] ?: Int.MAX_VALUE
        }
        return contactsList
    }

    fun searchContacts(searchTerm: String, flowType: ComposeMode): List<Contact> {
        // Splits only at the first space: "ann lee" runs a first and last name search, "ann" runs
        // a single-token search, and "ann  lee" yields a last name of " lee" with a leading space.
        val keyword = searchTerm.trim().split(' ', limit = 2)
        val contacts = if (keyword.size == 2) {
            searchContactsByFullName(keyword[0], keyword[1], flowType)
        } else {
            searchContactsSingleToken(searchTerm.trim(), flowType)
        }

        // Merging happens before the cap, so up to 10 distinct results are returned rather than 10
        // raw rows.
        val mergedContacts = mergeDuplicateContacts(contacts)
        val resultContacts = mergedContacts.take(10)

        logger.debug("Contacts returned for search query $searchTerm = $resultContacts")

        return resultContacts
    }

    fun searchContactsSingleToken(
        searchTerm: String,
        flowType: ComposeMode
    ): List<Contact> =
        when (flowType) {
            ComposeMode.MAIL_COMPOSE -> {
                // The fallback query runs only when the primary query returns no rows; the same
                // holds for the calendar branch.
                contactsDao.searchForMail(searchTerm)
                    .ifEmpty { contactsDao.searchForMailFallback(searchTerm) }
            }

            ComposeMode.CALENDAR_INVITE -> {
                contactsDao.searchForCalendar(searchTerm)
                    .ifEmpty { contactsDao.searchForCalendarFallback(searchTerm) }
            }
        }

    fun searchContactsByFullName(
        firstName: String,
        lastName: String,
        flowType: ComposeMode
    ): List<Contact> =
        when (flowType) {
            ComposeMode.MAIL_COMPOSE ->
                contactsDao.searchForMailByName(firstName, lastName)

            ComposeMode.CALENDAR_INVITE ->
                contactsDao.searchForCalendarByName(firstName, lastName)
        }

    /**
     * Exempt contacts come first in their input order. The rest follow, one per lowercased email
     * in order of first appearance, with each group folded into its first member; every contact
     * with a null email falls into a single group.
     */
    fun mergeDuplicateContacts(contacts: List<Contact>): List<Contact> {
        val resultContacts = mutableListOf<Contact>()
        resultContacts.addAll(contacts.filter(::isMergeExempt))

        // Remaining contacts are merged per case-insensitive email
        contacts.filterNot(::isMergeExempt)
            .groupingBy { it.email?.lowercase(Locale.getDefault()) }
            .reduce { _, accumulator, element -> mergeContactFields(accumulator, element) }
            .values
            .toList()
            .also { resultContacts.addAll(it) }

        return resultContacts
    }

    /**
     * Modifies and returns curContact, filling only its null or empty name fields, so across a
     * group the first non-empty value of each field wins.
     */
    fun mergeContactFields(curContact: Contact, newContact: Contact): Contact {
        return curContact.apply {
            if (displayName.isNullOrEmpty())
                displayName = newContact.displayName
            if (firstName.isNullOrEmpty())
                firstName = newContact.firstName
            if (lastName.isNullOrEmpty())
                lastName = newContact.lastName
        }

    }

    fun trackContactList(sourceValue: Int, listName: String) {
        medusaEventManager.trackContactList(sourceValue, listName)
    }

    fun trackContactSearch(
        query: String,
        lookupType: String,
        contactEmailIds: List<String>,
        selectedContactEmail: String,
        emailCardTitleSecondary: String?,
        emailCardSubtitleTertiary: String?,
        totalResultsReceivedCount: Int,
        contactSearchStartTimestamp: Boolean
    ) {
        // The three match flags are case-sensitive substring checks of the raw query; a null card
        // title or subtitle counts as no match.
        val lastLookupTimestamp: Long = contactStore.lastLookupTimestamp
        val matchedPrimaryTag = emailCardTitleSecondary?.let {
            it.contains(query)
        } ?: false
        val matchedSecondaryTag =
            selectedContactEmail.contains(query)
        val matchedEmailTag = emailCardSubtitleTertiary?.let {
            it.contains(query)
        } ?: false
        medusaEventManager.trackContactSearch(
            query,
            lookupType,
            contactEmailIds,
            selectedContactEmail,
            emailCardTitleSecondary,
            emailCardSubtitleTertiary,
            totalResultsReceivedCount,
            lastLookupTimestamp,
            matchedPrimaryTag,
            matchedSecondaryTag,
            matchedEmailTag,
            contactSearchStartTimestamp
        )
    }

    fun trackSearchOpened() {
        medusaEventManager.trackSearchOpened()
    }

    fun trackSearchClosed() {
        medusaEventManager.trackSearchClosed()
    }

    /**
     * Retries use exponential backoff with a 5-second base and defaultRetry's predicate. On
     * success the batch's last timestamp becomes the new read cursor, so the batch must be
     * non-empty and sorted ascending, as readLocalContactsSince returns it.
     */
    fun uploadContactsBatch(contactsBatch: List<ContactGroup>): ra7<Unit> {
        return contactsApi.uploadContacts(toUploadRequest(contactsBatch)).F().D0(RetryWithBackoff(RetryBackoff.Type.EXPONENTIAL, 5.seconds, 3, defaultRetry.retryPredicate()))
            .J {
                logger.debug("Local contacts sent to server successfully: ${contactsBatch.size}")
                val lastProcessedUpdatedTimestamp = contactsBatch.last().lastUpdatedTimeStamp
                contactStore.lastContactUpdatedTimestamp = lastProcessedUpdatedTimestamp
            }
            .M { exception ->
                logger.debug("Failed to sync contacts batch with the server $exception")
            }
    }

    /**
     * Reads the provider's _count column; a null cursor or a result with no rows gives 0.
     */
    fun countContactEmails(context: Context): Int {
        val cursor = context.contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, arrayOf("_count"), null, null, null)
        return cursor?.use {
            if (it.moveToFirst()) it.getString(0).toInt() else 0
        } ?: 0
    }

    /**
     * Each pass reads the next batch: an empty read sets stopUpload, the flag the following
     * predicate checks, and a non-empty read uploads the batch and adds its size to
     * syncedContactsCount. When the passes finish, the upload is reported and timestamped.
     */
    fun startUploadWork(context: Context): xo9<androidx.work.c.a>  {
        val stopUpload = AtomicBoolean(false)
        val syncedContactsCount = AtomicInteger(0)
        return ra7
            .C {
                val localContacts = readLocalContactsSince(context)
                logger.debug("fetched local contacts: $localContacts")
                if (localContacts.isEmpty()) {
                    stopUpload.set(true)
                    ra7.S<Unit>()
                } else {
                    uploadContactsBatch(localContacts)
                        .J { syncedContactsCount.addAndGet(localContacts.size) }
                }
            }
            .A0 { stopUpload.get() }
            .J {
                // Must run before the timestamp is overwritten below: a stored value of 0 marks
                // the first upload ever, anything else a resync.
                val resyncCauseValue = if (contactStore.lastUploadTimestamp == 0L) "firstTime" else "resync"
                medusaEventManager.trackContactsUpload(resyncCauseValue, syncedContactsCount.get())
                contactStore.lastUploadTimestamp = System.currentTimeMillis()
                logger.debug("local contacts sync completed: ${contactStore.lastUploadTimestamp}")
            }.k0()
            .H(androidx.work.c.a.c())
            .m { logger.debug("failed to upload contacts: $it") }
    }

    /**
     * Fire-and-forget: the outcome is only logged, and the subscription is added to disposables.
     */
    fun fetchContactById(id: Long) {
        hw2.a(contactsApi.performContactAction(ContactActionRequest(id))
            .B(
                { logger.debug("Action api successful for contact id: $id") },
                { logger.error("Action api failed", it) }), disposables)
    }

    /**
     * Returns true only when the permission check result equals PERMISSION_GRANTED.
     */
    fun hasContactsPermission(context: Context): Boolean {
        val permission = kx1.a(context, Manifest.permission.READ_CONTACTS)
        logger.debug("contacts permission granted $permission")
        return (permission == PackageManager.PERMISSION_GRANTED)
    }

    companion object {
        /**
         * Shared by every instance and tagged "contacts".
         */
        private val logger = Logging.getLogger(ContactsSyncer::class.java, "contacts")
    }
}
