/*
 * Persists one session's settings as delegated properties over a key-value store opened with the
 * given prefix. These settings are the session, email, mail and account IDs, file size limit, base
 * URLs and store prefix. Each property reads and writes its own key, and purge clears the whole
 * store.
 */
package to.go.bratanix.session

import android.content.Context
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

class SessionStore(
        @ApplicationContext context: Context,
        @StorePrefix prefix: String
) {
    private val kvStore: BasicKVStore = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    var session: String by KVStoreProperty(kvStore, SESSION_KEY, String::class, null)
    var mailBaseUrl: String by KVStoreProperty(kvStore, BASE_URL_KEY, String::class, null)
    var email: String by KVStoreProperty(kvStore, EMAIL_KEY, String::class, null)
    var mailIdNumber: Long by KVStoreProperty(kvStore, MAIL_ID_KEY, Long::class, null)
    var maxFileSizeBytes: Long by KVStoreProperty(kvStore, MAX_FILE_SIZE_KEY, Long::class, null)
    var accountId: Long by KVStoreProperty(kvStore, ACCOUNT_ID_KEY, Long::class, null)
    /**
     * The default is mailIdNumber as read while this object is constructed, so mailIdNumber must
     * be declared above this line. That default is fixed at construction and does not follow later
     * writes to mailIdNumber.
     */
    var storePrefix: String by KVStoreProperty(kvStore, STORE_PREFIX_KEY, String::class, mailIdNumber.toString())
    var firstLoginOnTitan: Long by KVStoreProperty(kvStore, FIRST_LOGIN_TITAN_KEY, Long::class, null)

    var apiBaseUrl: String by KVStoreProperty(kvStore, API_BASE_URL_KEY, String::class, null)
    var bllBaseUrl: String by KVStoreProperty(kvStore, BLL_BASE_URL_KEY, String::class, null)
    var pygmyBaseUrl: String by KVStoreProperty(kvStore, PYGMY_BASE_URL_KEY, String::class, null)

    fun purge() {
        kvStore.clearAll()
    }

    companion object {
        private const val STORE_NAME = "session-store"
        private const val VERSION = 2

        /**
         * Changing any of these key strings means values already saved under the old key are no
         * longer found.
         */
        private const val SESSION_KEY = "session-key"
        private const val BASE_URL_KEY = "base-url-key"
        private const val EMAIL_KEY = "email-key"
        private const val MAIL_ID_KEY = "mail-id-key"
        private const val MAX_FILE_SIZE_KEY = "max-file-size-key"
        private const val ACCOUNT_ID_KEY = "account_id_key"
        private const val STORE_PREFIX_KEY = "store-prefix-key"
        private const val FIRST_LOGIN_TITAN_KEY = "first-login-titan-key"
        private const val API_BASE_URL_KEY = "api-base-url-key"
        private const val BLL_BASE_URL_KEY = "bll-base-url-key"
        private const val PYGMY_BASE_URL_KEY = "pygmy-base-url-key"
    }
}
