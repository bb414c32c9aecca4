/*
 * Abstract buffer exposing a backing array and a size; ensureCapacity defaults to one more than
 * the size.
 */
package unnamed

internal abstract class CapacityBuffer<Array> {
    abstract val backingArray: Array
    abstract val size: Int

    abstract fun ensureCapacity(requiredCapacity: Int = size + 1)
}
