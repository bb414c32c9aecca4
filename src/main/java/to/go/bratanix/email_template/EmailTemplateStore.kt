/*
 * Persists the template cache in a key-value store scoped by the session prefix. It holds three
 * values under separate keys: the templates as JSON, the server version they belong to, and the
 * locale JSON used to fetch them. clearAll wipes every key, which resets the version.
 */
package to.go.bratanix.email_template

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class EmailTemplateStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) {

    private val store = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    /**
     * The JSON array "[]" is the default, so reading before any fetch gives an empty list.
     */
    var emailTemplates: String by KVStoreProperty(store, EMAIL_TEMPLATE_KEY, String::class, "[]")

    var templateVersion: Long by KVStoreProperty(store, TEMPLATE_VERSION_KEY, Long::class)

    var templateLocale: String by KVStoreProperty(store, TEMPLATE_LOCALE_KEY, String::class)

    companion object {
        private const val STORE_NAME = "email-template-store"
        private const val EMAIL_TEMPLATE_KEY = "email-template-key"
        private const val TEMPLATE_VERSION_KEY = "template-version"
        private const val TEMPLATE_LOCALE_KEY = "template-locale-key"

        private const val VERSION = 1
    }

    fun clearAll() {
        store.clearAll()
    }
}
