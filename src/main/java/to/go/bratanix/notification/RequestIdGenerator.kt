/*
 * Issues a rolling integer id that is kept in a key-value store, so the count carries on after the
 * process restarts. The lock makes each read, increment and write one step, so two threads cannot
 * get the same value.
 */
package to.go.bratanix.notification

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.kvstore.KVStoreProperty

@AppScope
class RequestIdGenerator @Inject constructor(@ApplicationContext context: Context) {
    private val lock = Any()
    private val kvStore = RequestIdKVStore(context)
    private var requestId: Int by KVStoreProperty(kvStore, REQUEST_ID_KEY, Int::class)

    fun incrementAndGet(): Int {
        synchronized(lock) {
            // The value wraps at 100,000: 99,999 becomes 0. Starting from the stored seed of 1000,
            // the first call returns 1001.
            requestId = (requestId + 1) % REQUEST_ID_MAX_VALUE
            return requestId
        }
    }

    companion object {
        private const val REQUEST_ID_KEY = "request_id"
        private const val REQUEST_ID_MAX_VALUE = 100_000
    }
}
