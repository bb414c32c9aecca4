/*
 * Holds the current session's partner details in a key-value store opened with the injected
 * context and prefix. Each property reads and writes its own key through a KVStoreProperty
 * delegate, and dataVersion lets callers compare the saved data with VERSION.
 */
package to.go.galmevex

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class PartnerInfoStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) {
    /**
     * The prefix, store name and VERSION are all passed to this one store, which every delegate
     * below shares.
     */
    private val store = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    var partnerName by KVStoreProperty(store, PARTNER_NAME_KEY, String::class)
    var partnerId by KVStoreProperty(store, PARTNER_ID_KEY, Long::class)
    var paidFlag by KVStoreProperty(store, PAID_KEY, Boolean::class)
    var shouldCheckForValidation by KVStoreProperty(store, VALIDATION_CHECK_KEY, Boolean::class)
    var mailService by KVStoreProperty(store, MAIL_SERVICE, String::class)
    /**
     * Declared with 0 as its default, so a store that never saved a version reports 0 and
     * hasVersionChanged sees 6 != 0.
     */
    var dataVersion by KVStoreProperty(store, DATA_VERSION, Int::class, 0)
    var isCannyEnabled by KVStoreProperty(store, CANNY_ENABLED_KEY, Boolean::class, true)
    var disableSupportTickets by KVStoreProperty(store, DISABLE_SUPPORT_TICKETS_KEY, Boolean::class)

    var partnerSupportPanelUrl by KVStoreProperty(store, PARTNER_SUPPORT_PANEL_URL, String::class)

    // True when the stored data was written under a different store version
    fun hasVersionChanged() = VERSION != dataVersion

    companion object {
        /**
         * Raising this makes hasVersionChanged return true for data saved under the old number
         * until dataVersion is written again.
         */
        const val VERSION = 6
        private const val STORE_NAME = "partner-info-store"
        /**
         * These strings name the persisted entries; changing one leaves values saved under the old
         * key unread.
         */
        private const val PARTNER_NAME_KEY = "partner-name_key"
        private const val PARTNER_ID_KEY = "partner-id-key"
        private const val PAID_KEY = "paid-key"
        private const val VALIDATION_CHECK_KEY = "check-validation-key"
        private const val MAIL_SERVICE = "mail-service"
        private const val DATA_VERSION = "data-version"
        private const val CANNY_ENABLED_KEY = "canny-enabled-key"
        private const val DISABLE_SUPPORT_TICKETS_KEY = "DISABLE_SUPPORT_TICKETS_KEY"
        private const val PARTNER_SUPPORT_PANEL_URL = "partner-support-panel-url"
    }
}
