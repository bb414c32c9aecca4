/*
 * Persists the session's analytics events in a prefixed BasicKVStore and gives EventStore the JSON
 * reader for its list.
 */
package to.go.velrotia

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore

/**
 * The session's queue of analytics events not yet sent, kept under the session's store prefix.
 */
@SessionScope
class MedusaStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) :
    EventStore<Event>(MAX_SIZE, BasicKVStore(context, prefix, STORE_NAME, VERSION)) {

    /**
     * The TypeToken keeps the element type, so Gson builds Event objects rather than maps.
     */
    override fun getDeserialize(): (str: String) -> List<Event> =
        { str -> Gson().fromJson(str, object : TypeToken<List<Event>>() {}.type) }

    private companion object {
        const val MAX_SIZE = 1000
        const val VERSION = 1
        /**
         * Appended to the session prefix, so each session's queue has its own file.
         */
        const val STORE_NAME = "medusa-store"
    }
}
