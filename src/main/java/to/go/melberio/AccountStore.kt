/*
 * Keeps one AccountInfo per session as JSON in a BasicKVStore named account-store under the
 * session prefix, serialised by one Gson shared by all instances. setAccountInfo writes the JSON
 * and then stamps VERSION into the data-version key. hasVersionChanged compares that stamp with
 * VERSION, so a session whose info was never written, or was written under another VERSION,
 * reports a change.
 */
package to.go.melberio

import android.content.Context

import com.google.gson.Gson

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

/**
 * Caches the account info of one session as JSON, under the session's prefix.
 */
@SessionScope
class AccountStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) {

    private val store = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    /**
     * Defaults to 0, so info never written counts as written under another version.
     */
    private var dataVersion by KVStoreProperty(store, DATA_VERSION_KEY, Int::class, 0)

    /**
     * Returns null when nothing is stored. The JSON is parsed again on every call, so each call
     * returns a new AccountInfo.
     */
    fun getAccountInfo(): AccountInfo? = store.getString(ACCOUNT_INFO_KEY)?.let { gson.fromJson(it, AccountInfo::class.java) }

    fun setAccountInfo(accountInfo: AccountInfo) {
        store.putString(ACCOUNT_INFO_KEY, gson.toJson(accountInfo))
        // The stamp is written after the JSON, so a matching version means info in the current
        // format was saved.
        dataVersion = VERSION
    }

    /**
     * Changes only the cached copy; without cached info there is nothing to change.
     */
    fun setAlternateEmail(alternateEmail: String) {
        // The copy also sets alternateEmailSetByUser to true, and the write goes through
        // setAccountInfo, so dataVersion is stamped again.
        getAccountInfo()?.let { setAccountInfo(it.copy(alternateEmail = alternateEmail, alternateEmailSetByUser = true)) }
    }

    fun hasVersionChanged() = VERSION != dataVersion

    companion object {
        /**
         * Raising this number makes hasVersionChanged true for every session until setAccountInfo
         * runs again. It is also passed to BasicKVStore.
         */
        private const val VERSION = 1
        private const val STORE_NAME = "account-store"
        private const val ACCOUNT_INFO_KEY = "account-info-key"
        private const val DATA_VERSION_KEY = "data-version"
        private val gson = Gson()
    }
}
