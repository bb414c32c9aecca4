package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A ThreadLocal-like holder that keeps the main thread's value in a plain field
 * and the values of all other threads in an immutable map that is swapped atomically.
 */
internal class ThreadLocalHolder<T> {
    private var mainValue: T? = null
    private val threadValues = AtomicReference<ThreadValueMap>(
        ImmutableThreadValuesFactory.empty()
    )

    /**
     * This lock is needed for synchronization of writes to the map.
     */
    private val lock = Any()

    fun get(): T? {
        val current = Thread.currentThread().id

        // The main thread's value bypasses the map and the lock.
        return if (current == ThreadUtils.mainThreadId()) {
            mainValue
        } else {
            threadValues.get()[current] as T?
        }
    }

    fun set(value: T?) {
        val current = Thread.currentThread().id

        if (current == ThreadUtils.mainThreadId()) {
            mainValue = value
        } else {
            // Writers serialize on the lock so concurrent adds cannot overwrite each other's copy
            // of the map. Readers never take it.
            synchronized(lock) {
                val map = threadValues.get()
                // If this thread already has an entry, replaceIfPresent handles it and no new map
                // is published.
                if(map.replaceIfPresent(current, value)) return

                threadValues.set(
                    map.add(
                        current,
                        value
                    )
                )
            }
        }
    }
}
