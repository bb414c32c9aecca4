/*
 * Keeps the list of signed-in mail accounts and per-email login history in a key-value store named
 * session-list-store. Three maps (id to email, email to last failure time, email to success flag)
 * are parsed from JSON on first access and then held in memory. Each mutator changes its in-memory
 * map and writes the whole map back as JSON. Two simple properties hold the current mail id and a
 * repeat-login flag, and currentEmail resolves the current id through the id-to-email map.
 */
package to.go.bratanix.session

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

class SessionListStore @Inject constructor(@ApplicationContext context: Context) {

    private val store = BasicKVStore(context, null, "session-list-store", 1)

    private val secondOrConsequentLoginPref = KVStoreProperty(store, "second-or-consequent-login-key", Boolean::class, null)
    private val currentMailIdPref = KVStoreProperty(store, "current-mail-id-key", Long::class, null)
    /**
     * Parsed once on first use; later reads see only this in-memory copy. The "{}" default yields
     * an empty map when the key was never written.
     */
    private val _numberEmailMap: MutableMap<Long, String> by lazy {
        val emailIdMapStr = store.getString("id-email-map-key", "{}")
        val emailIdMapType = type<MutableMap<Long, String>>()
        gson.fromJson(emailIdMapStr, emailIdMapType)
    }
    private val loginFailedEmailMap: MutableMap<String, Long> by lazy {
        val emailTsMapStr = store.getString("login-failed-map-key", "{}")
        val emailTsMapType = type<MutableMap<String, Long>>()
        gson.fromJson(emailTsMapStr, emailTsMapType)
    }

    private val hasSuccessfulLoginEmailMap: MutableMap<String, Boolean> by lazy {
        val emailIsSuccessfulMapStr = store.getString("successful-login-map-key", "{}")
        val emailTsMapType = type<MutableMap<String, Boolean>>()
        gson.fromJson(emailIsSuccessfulMapStr, emailTsMapType)
    }

    var secondOrConsequentLoginOnDevice by secondOrConsequentLoginPref
    var currentMailId by currentMailIdPref

    /**
     * Throws when the map has no entry for currentMailId, for example after removeMailId set it to
     * 0 with no accounts left.
     */
    val currentEmail
        get() = idEmailMap[currentMailId]!!

    /**
     * This is the live map, so changes made directly through it are not persisted until a setter
     * writes the map out.
     */
    val successfulLoginMap: MutableMap<String, Boolean> get() = hasSuccessfulLoginEmailMap

    fun setLoginSuccessful(email: String, isSuccess: Boolean) {
        successfulLoginMap[email] = isSuccess
        store.putString("successful-login-map-key", gson.toJson(successfulLoginMap))
    }

    fun addIdAddEmail(id: Long, email: String) {
        idEmailMap[id] = email
        store.putString("id-email-map-key", gson.toJson(idEmailMap))
    }

    fun recordLoginFailure(email: String) {
        loginFailedMap[email] = System.currentTimeMillis()
        store.putString("login-failed-map-key", gson.toJson(loginFailedMap))
    }

    fun getNumberEmailMap() = idEmailMap

    val loginFailedMap: MutableMap<String, Long> get() = loginFailedEmailMap

    val mailIdNumbers get() = idEmailMap.keys

    val idEmailMap get() = _numberEmailMap

    /**
     * Uses a rolling window rather than the calendar day: toHours truncates, so a failure 24 h 59
     * min ago gives 24 and returns true, while 25 h gives false.
     */
    fun hasLoginFailedForEmailToday(email: String): Boolean {
        if (loginFailedMap[email] == null) {
            return false
        }

        val now = Date(System.currentTimeMillis()).time
        val loginFailedAt = Date(loginFailedMap[email]!!).time
        return TimeUnit.MILLISECONDS.toHours(now - loginFailedAt) <= 24
    }

    /**
     * Returns null for an email never passed to setLoginSuccessful, which callers must tell apart
     * from false.
     */
    fun hasSuccessfulLoginForEmail(email: String) = successfulLoginMap[email]

    /**
     * The removal is persisted before the current id is reassigned; if the removed id was current,
     * the first remaining key in iteration order takes over, or 0 when none remain.
     */
    fun removeMailId(id: Long) {
        idEmailMap.remove(id)

        store.putString("id-email-map-key", gson.toJson(idEmailMap))

        if (currentMailId == id) {
            val anEntry = idEmailMap.entries.firstOrNull()
            currentMailId = anEntry?.key ?: 0
        }
    }

    companion object {
        private val gson = Gson()

        // Captures the full generic type so Gson can restore the map's key and value types
        private inline fun <reified T> type(): Type = object : TypeToken<T>() {}.type
    }
}
