/*
 * Works out, for each inbox tab, whether an unread thread arrived after the tab was last seen, and
 * streams the answer. Incoming threads raise a tab's latest-thread time, while visits and server
 * attributes raise its last-seen time, all kept in ThreadInteractionStore. Every change goes
 * through publish, which recomputes both flags from the store.
 */
package to.go.teltavo

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.math.max
import to.go.bratanix.client_attributes.AttributeService
import to.go.dordetro.FolderService
import to.go.dordetro.poko.FolderType
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadLabel
import to.go.synetra.scope.SessionScope
import to.talk.logging.LoggerFactory

/**
 * Whether the Priority and Other inbox tabs hold unread threads that arrived after the tab was
 * last seen. Last-seen times are kept locally and on the server (client attributes), so other
 * devices' visits count too.
 */
@SessionScope
class ThreadNotificationService @Inject constructor(
    private val store: ThreadInteractionStore,
    private val folderService: FolderService,
    private val attributeService: AttributeService
) {

    data class ThreadNotification(val priorityUnseen: Boolean, val otherUnseen: Boolean)

    companion object {
        /**
         * The bit of Thread.state that puts an unread thread in the Priority tab; any thread
         * without it counts for Other.
         */
        private const val PRIORITY_FLAG = 4096
        private val logger = LoggerFactory.getLogger(ThreadNotificationService::class.java, "thread-notification")
    }

    /**
     * Seeded from the store at construction, so a subscriber gets the persisted state at once,
     * before any update.
     */
    private val notificationSubject = BehaviorSubject.createDefault(currentNotification())

    fun getNotifications(): Observable<ThreadNotification> = notificationSubject.distinctUntilChanged()

    /**
     * Marks the label's tab seen now, here and on the server. NONE has no tab.
     */
    fun updateThreadsSeen(label: ThreadLabel) {
        val now = System.currentTimeMillis()
        val update = when (label) {
            ThreadLabel.PRIORITY -> {
                store.priorityLastSeen = now
                attributeService.updatePriorityLastSeen(now)
            }
            ThreadLabel.OTHER -> {
                store.otherLastSeen = now
                attributeService.updateOtherLastSeen(now)
            }
            ThreadLabel.NONE -> return
        }
        // Published before the server call is subscribed, so the tab clears at once even if that
        // call fails; a failure is only logged.
        publish()
        update.subscribe({}, { logger.debug("failed to update last seen of $label", it) })
    }

    /**
     * Takes the later of the local and the server's last-seen time for each tab.
     */
    fun fetchAttributes() {
        // Each tab's time is only raised: local 5000 with server 3000 keeps 5000, and local 3000
        // with server 5000 gives 5000.
        attributeService.getAttributes()
            .subscribe({ attributes ->
                attributes.priorityLastSeenTime?.let { store.priorityLastSeen = max(store.priorityLastSeen, it) }
                attributes.otherLastSeenTime?.let { store.otherLastSeen = max(store.otherLastSeen, it) }
                publish()
            }, {
                logger.debug("failed to fetch attributes", it)
            })
    }

    /**
     * Called for each thread a delta stores. Only unread inbox threads count; the priority flag
     * decides the tab.
     */
    fun onThreadUpdated(thread: Thread) {
        val inbox = folderService.getFolderSync(FolderType.INBOX) ?: return
        val receivedAt = thread.lastMessageReceivedTimestamp ?: return
        if (!thread.isUnread || inbox.id !in thread.folderIds) {
            return
        }
        // Example: for state 4097, 4097 and 4096 gives 4096, which is non-zero, so the thread is
        // Priority; state 1 gives 0, so Other.
        if (thread.state and PRIORITY_FLAG != 0) {
            store.priorityLatestThread = max(store.priorityLatestThread, receivedAt)
        } else {
            store.otherLatestThread = max(store.otherLatestThread, receivedAt)
        }
        publish()
    }

    /**
     * Only a strictly later time counts: latest 1000 with last seen 1000 is seen, while latest
     * 1001 is unseen.
     */
    private fun currentNotification() = ThreadNotification(
        priorityUnseen = store.priorityLatestThread > store.priorityLastSeen,
        otherUnseen = store.otherLatestThread > store.otherLastSeen
    )

    private fun publish() {
        notificationSubject.onNext(currentNotification())
    }
}
