/*
 * Keeps app-level flags in a key-value store opened with a null prefix, while
 * AccountPreferencesStore passes the injected session prefix.
 */
package to.go.zennenex

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.context.ApplicationContext
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

class AppPreferencesStore @Inject constructor(@ApplicationContext private val context: Context) {

    private val store = BasicKVStore(context, null, STORE_NAME)

    /**
     * Unlike the account flags, this flag passes no fallback value.
     */
    var emailTemplateTooltipShown by KVStoreProperty(store, EMAIL_TEMPLATE_TOOLTIP_SHOWN, Boolean::class)

    companion object {
        private const val EMAIL_TEMPLATE_TOOLTIP_SHOWN = "email-template-tooltip-shown"
        private const val STORE_NAME = "app-preferences-store"
    }
}
