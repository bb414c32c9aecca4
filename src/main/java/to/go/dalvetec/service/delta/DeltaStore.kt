/*
 * Keeps the delta cursor and a bulk destination folder id in a BasicKVStore built from the session
 * prefix, store name and version. Each property reads and writes its own key through
 * KVStoreProperty.
 */
package to.go.dalvetec.service.delta

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class DeltaStore @Inject constructor(
    @ApplicationContext context: Context,
    @StorePrefix prefix: String
) {

    companion object {
        private const val DELTA_SYNC_KEY = "sync-key"
        private const val BULK_DESTINATION_FOLDER_ID = "bulk-destination-folder-id"
        private const val STORE_NAME = "delta-store"
        private const val VERSION = 1
    }

    private val kvStore = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    /**
     * DeltaService reads this at the start of each round. It writes it after a handled or failed
     * batch, on a 409 and in setInitialDeltaCursor.
     */
    var lastCursor by KVStoreProperty<Long>(kvStore, DELTA_SYNC_KEY, Long::class)
    var bulkDestinationFolderId by KVStoreProperty<Int>(kvStore, BULK_DESTINATION_FOLDER_ID, Int::class)
}
