package unnamed

/**
 * Set view of map entries; elements that are not [Map.Entry] are never contained nor removed.
 */
abstract class AbstractMapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    fun containsEntry(element: E) = containsMapEntry(element)

    abstract fun containsMapEntry(element: Map.Entry<K, V>): Boolean

    /**
     * Takes a star-projected entry, so callers need no cast to K and V.
     */
    abstract fun removeMapEntry(element: Map.Entry<*, *>): Boolean

    /**
     * The runtime check still matters when erased generics let a non-entry through.
     */
    final override fun contains(element: E): Boolean {
        return when (element) {
            !is Map.Entry<*, *> -> false
            else -> containsEntry(element)
        }
    }

    final override fun remove(element: E) = when (element) {
        !is Map.Entry<*, *> -> false
        else -> removeMapEntry(element)
    }
}
