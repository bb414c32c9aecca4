/*
 * Keeps the account map as one JSON string in a key-value store and mirrors every write to a
 * BehaviorSubject, so a subscriber gets the current map at once and then each later save. All
 * writes go through saveAccounts, which persists the JSON before it pushes the map. Reads parse
 * the stored JSON afresh each time instead of reading the subject. The fetch flag lives in the
 * same store but apart from the map, so changing it never emits.
 */
package to.go.garnovan

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

/**
 * The session's linked Gmail accounts, keyed by Gmail address and saved as one JSON string. A fetch
 * stays due from onFetchRequested until onFetchCompleted, and before the first fetch.
 */
@SessionScope
class GmailAccountsStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) {

    private val store = BasicKVStore(context, prefix, STORE_NAME, VERSION)
    private val gson = Gson()

    private var accountsJson by KVStoreProperty(store, ACCOUNTS_KEY, String::class, "{}")
    private var fetchPending by KVStoreProperty(store, FETCH_PENDING_KEY, Boolean::class, true)

    /**
     * Seeded from storage when the store is built, so a subscriber sees what an earlier run saved;
     * the default "{}" parses to an empty map.
     */
    private val accountsSubject: BehaviorSubject<Map<String, GmailAccountInfo>> =
        BehaviorSubject.createDefault(readAccounts())

    fun shouldFetchInfo(): Boolean = fetchPending

    fun onFetchRequested() {
        fetchPending = true
    }

    fun onFetchCompleted() {
        fetchPending = false
    }

    @Synchronized
    fun storeInfos(infos: List<GmailAccountInfo>) {
        // Replaces the whole map: accounts missing from the list are dropped, and if two infos
        // share an address, associateBy keeps the later one.
        saveAccounts(infos.associateBy { it.gEmail })
    }

    @Synchronized
    fun updateInfo(info: GmailAccountInfo) {
        // Read, merge and write under the instance lock, so it cannot interleave with storeInfos;
        // with {a, b} stored, a new a gives {a(new), b}.
        saveAccounts(readAccounts() + (info.gEmail to info))
    }

    fun getGmailAccountsFlowable(): Flowable<Map<String, GmailAccountInfo>> =
        accountsSubject.toFlowable(BackpressureStrategy.LATEST)

    fun getAccountByFolderName(folderName: String): GmailAccountInfo? =
        readAccounts().values.firstOrNull { it.folderName == folderName }

    private fun readAccounts(): Map<String, GmailAccountInfo> =
        gson.fromJson(accountsJson, object : TypeToken<Map<String, GmailAccountInfo>>() {}.type)

    private fun saveAccounts(accounts: Map<String, GmailAccountInfo>) {
        accountsJson = gson.toJson(accounts)
        accountsSubject.onNext(accounts)
    }

    private companion object {
        const val VERSION = 1
        const val STORE_NAME = "gmail-accounts-store"
        const val ACCOUNTS_KEY = "gmail-accounts"
        const val FETCH_PENDING_KEY = "fetch-pending"
    }
}
