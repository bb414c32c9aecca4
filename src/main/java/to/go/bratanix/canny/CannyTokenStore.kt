/*
 * Persists one session's Canny token and its response timestamp in a JSON key-value store named by
 * the injected prefix. Each property reads and writes through a KVStoreProperty delegate bound to
 * that store.
 */
package to.go.bratanix.canny

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.JsonKVStore
import to.talk.kvstore.KVStoreProperty

/**
 * A store for the canny token
 */
@SessionScope
class CannyTokenStore @Inject constructor(
        @ApplicationContext private val context: Context,
        @StorePrefix private val prefix: String
) {

    /**
     * This must be declared above the delegated properties, because their delegates capture it
     * when initialised in declaration order.
     */
    private val store = JsonKVStore(context, prefix, STORE_NAME)

    /**
     * The canny token for this session
     */
    internal var token: String by KVStoreProperty(store, KEY_TOKEN, String::class)

    /**
     * A timestamp of the Canny token response
     */
    internal var timestamp: Long by KVStoreProperty(store, KEY_TIMESTAMP, Long::class)

    companion object {
        private const val STORE_NAME = "canny-token-store"

        // These key strings locate stored values, so renaming one makes earlier saved values
        // unreachable.
        private const val KEY_TOKEN = "canny-token"
        private const val KEY_TIMESTAMP = "token-reponse-timestamp"
    }

}
