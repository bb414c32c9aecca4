/*
 * Property delegate that runs the given getter and setter under one lock; passing a shared lock
 * serializes several properties together.
 */
package to.talk.commons.sync

import kotlin.reflect.KProperty

class SynchronizedProperty<T>(private val get: () -> T, private val set: (T) -> Unit, private val lock: Any = Any()) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return synchronized(lock) { get() }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(lock) {
            set(value)
        }
    }
}
