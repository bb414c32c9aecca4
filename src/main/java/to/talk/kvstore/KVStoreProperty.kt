package to.talk.kvstore

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Simple property delegate to make it easy for us to back data with a [BasicKVStore]. You can get
 * and set data via the delegate and we'll take care of the storage.
 */
class KVStoreProperty<T: Any>(
    private val kvStore: BasicKVStore,
    private val key: String,
    private val kClass: KClass<T>,
    private val defaultValue: T? = null
) {

    /**
     * A null defaultValue, or one whose type differs from kClass, falls back to 0, 0L, an empty
     * string or false, so the getter never returns null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T =
        when (kClass) {
            // The stored type is picked from kClass, as the generic type itself
            // can't be used to choose the store accessor.
            Int::class -> kvStore.getInt(key, (defaultValue as? Int) ?: 0)
            Long::class -> kvStore.getLong(key, (defaultValue as? Long) ?: 0L)
            String::class -> kvStore.getString(key, (defaultValue as? String) ?: "")
            Boolean::class -> kvStore.getBoolean(key, (defaultValue as? Boolean) ?: false)
            else -> throw Exception("Unknown kvstore property type")
        } as T

    /**
     * Writes pick the store accessor from kClass the same way reads do; any other type throws
     * before anything is stored.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
        when (kClass) {
            Int::class -> kvStore.putInt(key, value as Int)
            Long::class -> kvStore.putLong(key, value as Long)
            String::class -> kvStore.putString(key, value as String)
            Boolean::class -> kvStore.putBoolean(key, value as Boolean)
            else -> throw Exception("Unknown kvstore property type")
        }
}
