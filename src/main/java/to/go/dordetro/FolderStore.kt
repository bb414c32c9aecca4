/*
 * Keeps a single boolean flag, shouldFetchFolders, in a key-value store named folder-store that
 * lives on the application context. Reads and writes go through the KVStoreProperty delegate.
 */
package to.go.dordetro

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

class FolderStore @Inject constructor(@ApplicationContext private val context: Context) {
    // Stored values are dropped whenever the store version changes
    private val store = object : BasicKVStore(context, null, STORE_NAME, VERSION) {
        // Runs the base handler first and then clears every stored key, so the flag's stored value
        // is lost.
        override fun onVersionUpdate(oldVersion: Int, version: Int) {
            super.onVersionUpdate(oldVersion, version)
            clearAll()
        }
    }

    /**
     * Reading this gives the default true when the store holds nothing for this key.
     */
    var shouldFetchFolders: Boolean by KVStoreProperty(
        store,
        SHOULD_FETCH_FOLDERS,
        Boolean::class,
        true
    )

    companion object {
        private const val STORE_NAME = "folder-store"
        private const val VERSION = 1

        private const val SHOULD_FETCH_FOLDERS = "should-fetch-folders"
    }
}
