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
     * Session scoped with an injected prefix, so each session keeps its own copy of this store.
     */
    private val store = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    var partnerName by KVStoreProperty<String>(store, PARTNER_NAME_KEY)
    var partnerId by KVStoreProperty<Long>(store, PARTNER_ID_KEY)
    var paidFlag by KVStoreProperty<Boolean>(store, PAID_KEY)
    var shouldCheckForValidation by KVStoreProperty<Boolean>(store, VALIDATION_CHECK_KEY, null)
    var mailService by KVStoreProperty<String>(store, MAIL_SERVICE)
    /**
     * Defaults to 0, so a store never written differs from VERSION and hasVersionChanged() is
     * true.
     */
    var dataVersion by KVStoreProperty(store, DATA_VERSION, 0)
    var isCannyEnabled by KVStoreProperty(store, CANNY_ENABLED_KEY, true)
    var disableSupportTickets by KVStoreProperty<Boolean>(store, DISABLE_SUPPORT_TICKETS_KEY, null)

    var partnerSupportPanelUrl by KVStoreProperty<String>(store, PARTNER_SUPPORT_PANEL_URL, null)

    // True when the stored data was written under a different store version
    fun hasVersionChanged() = VERSION != dataVersion

    companion object {
        /**
         * Raising this makes hasVersionChanged() true for data written under the old number.
         */
        const val VERSION = 6
        private const val STORE_NAME = "partner-info-store"
        /**
         * These key strings are persisted; renaming one strands values stored under the old key.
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
