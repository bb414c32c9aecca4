/*
 * Four persisted timestamps that ThreadNotificationService compares: a last-seen and a
 * latest-thread value for each inbox tab, each a property backed by one BasicKVStore.
 */
package to.go.teltavo

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

/**
 * Per session: when the Priority and Other inbox tabs were last seen, and the newest unread thread
 * time each tab has received since. All values are epoch milliseconds, 0 when unknown.
 */
@SessionScope
class ThreadInteractionStore @Inject constructor(
    @ApplicationContext context: Context,
    @StorePrefix prefix: String
) {

    companion object {
        /**
         * These strings are the keys on disk; renaming one leaves values saved earlier under the
         * old key unread.
         */
        private const val PRIORITY_LAST_SEEN = "priority-last-seen"
        private const val OTHER_LAST_SEEN = "other-last-seen"
        private const val PRIORITY_LATEST_THREAD = "priority-latest-thread"
        private const val OTHER_LATEST_THREAD = "other-latest-thread"
        private const val STORE_NAME = "thread-interaction-store"
        /**
         * Passed to BasicKVStore; a file saved under another number only gets the new number
         * recorded, since this class overrides no callback.
         */
        private const val VERSION = 1
    }

    /**
     * The file is named by the session prefix followed by STORE_NAME, so each session keeps its
     * own four values.
     */
    private val kvStore = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    var priorityLastSeen by KVStoreProperty<Long>(kvStore, PRIORITY_LAST_SEEN, Long::class)
    var otherLastSeen by KVStoreProperty<Long>(kvStore, OTHER_LAST_SEEN, Long::class)
    var priorityLatestThread by KVStoreProperty<Long>(kvStore, PRIORITY_LATEST_THREAD, Long::class)
    var otherLatestThread by KVStoreProperty<Long>(kvStore, OTHER_LATEST_THREAD, Long::class)
}
