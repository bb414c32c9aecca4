/*
 * Persists pre-auth analytics events in an app-wide BasicKVStore and gives EventStore the JSON
 * reader for its list.
 */
package to.go.velrotia

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.kvstore.BasicKVStore

/**
 * The queue of pre-auth analytics events not yet sent; there is no session yet, so the app shares
 * one store.
 */
@AppScope
class MedusaPreAuthStore @Inject constructor(@ApplicationContext context: Context) :
    EventStore<PreAuthEvent>(MAX_SIZE, BasicKVStore(context, null, STORE_NAME, VERSION)) {

    /**
     * The TypeToken keeps the element type, so Gson builds PreAuthEvent objects rather than maps.
     */
    override fun getDeserialize(): (str: String) -> List<PreAuthEvent> =
        { str -> Gson().fromJson(str, object : TypeToken<List<PreAuthEvent>>() {}.type) }

    private companion object {
        const val MAX_SIZE = 1000
        const val VERSION = 1
        /**
         * With a null user, the file name is this name alone.
         */
        const val STORE_NAME = "medusa-pre-auth-store"
    }
}
