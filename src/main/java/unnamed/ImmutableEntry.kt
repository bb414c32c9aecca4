/*
 * Read-only Map.Entry whose equals and hashCode follow the Map.Entry contract, so it equals any
 * entry with the same key and value.
 */
package unnamed

open class ImmutableEntry<K,V>(override val key: K, override val value: V) : Map.Entry<K, V> {
    override fun equals(other: Any?): Boolean {
        val otherEntry = other as? Map.Entry<*,*>

        return otherEntry != null && otherEntry.key == key && otherEntry.value == value
    }

    /**
     * A null key or value hashes as 0.
     */
    override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    override fun toString(): String = "$key=$value"
}
