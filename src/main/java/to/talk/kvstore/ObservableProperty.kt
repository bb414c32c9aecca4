package to.talk.kvstore

import kotlin.reflect.KProperty

/**
 * Delegate that wraps a [KVStoreProperty], for observing data that's backed by the
 * [BasicKVStore] and notifying listeners when it's changed.
 */
class ObservableProperty<T: Any>(
    private val kvStoreProperty: KVStoreProperty<T>,
) {

    /**
     * Handle to hold a reference to the listener and allow users to revoke their listener
     * whenever they like via the handle
     */
    interface Handle {
        /**
         * Call stop to remove callback from listeners list
         */
        fun stop()
    }

    object EmptyHandle : Handle {
        override fun stop() {
            // No listener added, no action on stopping.
        }
    }

    private val listeners = mutableListOf<(T) -> Unit>()

    /**
     * Null until the property is first read or written; only then does a new observer get an
     * immediate callback.
     */
    private var currentValue: T? = null

    /**
     * Add listener, which is called whenever delegate property is set
     *
     * @param callback callback block which will be run on value set
     *
     * @return a handle to the callback, which can be used to call [Handle.stop] to remove the
     * callback from receiving value updates.
     */
    fun observe(callback: (T) -> Unit): Handle {
        listeners.add(callback)

        // If we already have a value set, go ahead and notify this new listener
        currentValue?.let {
            callback(it)
        }

        return object : Handle {
            override fun stop() {
                // remove drops only the first equal callback, so a lambda registered twice needs
                // two stops.
                listeners.remove(callback)
            }
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val value = kvStoreProperty.getValue(thisRef, property)
        currentValue = value
        return value
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        currentValue = value
        kvStoreProperty.setValue(thisRef, property, value)
        // Listeners run on the caller's thread, after the value is stored, in the order they were
        // added.
        for (l in listeners) l(value)
    }
}
