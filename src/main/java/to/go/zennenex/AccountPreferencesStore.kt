/*
 * Persists session-scoped account preferences in a key-value store named with the injected prefix.
 * Each setting is a property delegated to KVStoreProperty under its own key.
 */
package to.go.zennenex

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty
import to.talk.kvstore.ObservableProperty

@SessionScope
class AccountPreferencesStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) {

    private val store = BasicKVStore(context, prefix, STORE_NAME)

    /**
     * name delegates through the public nameObservable wrapper, so reads and writes go through the
     * same object other code can reach.
     */
    val nameObservable = ObservableProperty(KVStoreProperty(store, NAME, String::class, null))
    var name by nameObservable

    var signature by KVStoreProperty(store, SIGNATURE, String::class)
    /**
     * Each of these passes a fixed fallback value as its last argument: true for mail tracking and
     * threaded view, false for priority inbox and fetched.
     */
    var mailTrackingEnabled by KVStoreProperty(store, MAIL_TRACKING, Boolean::class, true)
    var priorityInboxEnabled by KVStoreProperty(store, PRIORITY_INBOX_ENABLED, Boolean::class, false)
    var threadedViewEnabled by KVStoreProperty(store, THREADED_VIEW_ENABLED, Boolean::class, true)
    var fetched by KVStoreProperty(store, FETCHED, Boolean::class, false)


    companion object {
        // These keys and the store name are persisted strings, so renaming one leaves earlier
        // saved values under the old key.
        private const val STORE_NAME = "account-preferences-store"
        private const val NAME = "name"
        private const val SIGNATURE = "signature"
        private const val MAIL_TRACKING = "mail_tracking"
        private const val PRIORITY_INBOX_ENABLED = "priority_inbox_enabled"
        private const val THREADED_VIEW_ENABLED = "threaded_view_enabled"
        private const val FETCHED = "fetched"
    }
}
