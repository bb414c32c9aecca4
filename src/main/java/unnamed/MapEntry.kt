/*
 * Mutable map entry whose value can be replaced in place.
 */
package unnamed

class MapEntry<Key, Value> (override val key: Key, value: Value) : MutableMap.MutableEntry<Key, Value> {

    private var currentValue: Value = value

    override val value: Value
        get() = currentValue

    /**
     * Replaces the value without returning the old one, unlike setValue.
     */
    fun storeValue(newValue: Value) {
        this.currentValue = newValue
    }

    /**
     * Equal to any Map.Entry with an equal key and value, whatever that entry's class.
     */
    override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    /**
     * The !! calls throw when the key or the value is null.
     */
    override fun hashCode(): Int =
        key!!.hashCode() + 527 + value!!.hashCode()

    // Returns the value before it was replaced.
    override fun setValue(newValue: Value): Value {
        val previous = currentValue
        storeValue(newValue)
        return previous
    }

    override fun toString(): String = "$key=$value"
}
