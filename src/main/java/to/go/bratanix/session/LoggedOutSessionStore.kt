/*
 * Counts logged-out sessions per mail ID in a key-value store and turns that count into a storage
 * prefix. addSession bumps the count so the next getPrefix call yields a new prefix.
 */
package to.go.bratanix.session

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.kvstore.BasicKVStore

@AppScope
class LoggedOutSessionStore @Inject constructor(
        @ApplicationContext context: Context) {

    private val kvStore: BasicKVStore = BasicKVStore(context, null, STORE_NAME, VERSION)

    fun getPrefix(mailId: Long): String {
        val count = getCount(mailId)
        // For mailId 42, a count of 0 gives "42", and after one addSession it gives "42_1".
        return if (count == 0L) "$mailId" else "${mailId}_$count"
    }

    fun addSession(mailId: Long) {
        val count = getCount(mailId)

        kvStore.putLong("$mailId", count + 1)
    }

    private fun getCount(mailId: Long): Long {
        return kvStore.getLong("$mailId", 0)
    }

    companion object {
        private const val STORE_NAME = "logged-out-session-store"
        private const val VERSION = 1
    }
}
