/*
 * Persists two dismissal timestamps for the session in a versioned key-value store and exposes
 * them as delegated properties. When the store version changes, both values are wiped and then
 * read back as 0.
 */
package to.go.pelmevan

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class GiftNeoStore @Inject constructor(@ApplicationContext context: Context,
                                       @StorePrefix prefix: String) {

  // Clears all stored values whenever the store version changes
  private val store = object : BasicKVStore(context, prefix, STORE_NAME, VERSION) {
    override fun onVersionUpdate(oldVersion: Int, version: Int) {
      super.onVersionUpdate(oldVersion, version)
      clearAll()
    }
  }

  /**
   * Holds the epoch milliseconds of the last inbox dismissal, as set by PygmyService; 0L means
   * none has been recorded since the last wipe.
   */
  var giftNeoInboxLastDismissedTime by KVStoreProperty(store,
      GiftNeoStore.GIFT_NEO_INBOX_LAST_DISMISSED_TIME,
      Long::class,
      0L)

  var giftNeoEmailLastDismissedTime by KVStoreProperty(store,
      GiftNeoStore.GIFT_NEO_EMAIL_LAST_DISMISSED_TIME,
      Long::class,
      0L)

  companion object {

    private const val STORE_NAME = "gift-neo-store"
    // Raising this number triggers onVersionUpdate and so clears every stored key.
    private const val VERSION = 1

    private const val GIFT_NEO_INBOX_LAST_DISMISSED_TIME = "gift_neo_inbox_last_dismissed_time"
    private const val GIFT_NEO_EMAIL_LAST_DISMISSED_TIME = "gift_neo_email_last_dismissed_time"
  }
}
