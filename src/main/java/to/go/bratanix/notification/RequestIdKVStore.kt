/*
 * A preferences store named "requestID" holding only the generator's counter, which must use the
 * same "request_id" key.
 */
package to.go.bratanix.notification

import android.content.Context

import to.talk.kvstore.BasicKVStore

class RequestIdKVStore(private val context: Context) :
    BasicKVStore(context, null, PREFS_NAME) {

    override fun onCreate() {
        // The counter is seeded with 1000 when the store is first created.
        putInt(REQUEST_ID_KEY, 1000)
    }

    companion object {
        private const val REQUEST_ID_KEY = "request_id"
        private const val PREFS_NAME = "requestID"
    }
}
