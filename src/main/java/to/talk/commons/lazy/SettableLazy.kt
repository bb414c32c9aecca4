/*
 * Lazy property delegate whose value can also be assigned; an assignment before the first read
 * means the initializer never runs.
 */
package to.talk.commons.lazy

import kotlin.reflect.KProperty

class SettableLazy<T> (private val initializer: () -> T) {

    private var isSet = false
    private var lazyValue: T? = null
    private val lock = Any()

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T{
        return synchronized(lock) {
            // A flag rather than a null check marks presence, so null values stick.
            if (!isSet) initializer().let { lazyValue = it; isSet = true }
            lazyValue as T
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T){
        return synchronized(lock) {
            isSet = true
            lazyValue = value
        }
    }
}
