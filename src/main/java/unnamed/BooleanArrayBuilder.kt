/*
 * Collects booleans into a growable array that starts out holding the given data. It grows by at
 * least doubling, and it returns a copy trimmed to the filled length, so callers never see the
 * spare slots.
 */
package unnamed

internal class BooleanArrayBuilder(bufferWithData: BooleanArray) :
    CapacityBuffer<BooleanArray>() {
    private var buffer: BooleanArray
    private var size: Int

    init {
        buffer = bufferWithData
        size = bufferWithData.size
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        // Growth takes the larger of the request and double the current length: a 10-slot buffer
        // asked for 11 becomes 20 slots.
        if (buffer.size < requiredCapacity) buffer =
            buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
    }

    override fun getSize(): Int {
        return size
    }

    fun add(c: Boolean) {
        ensureCapacity()
        buffer[size++] = c
    }

    override fun getBackingArray(): BooleanArray {
        return buffer.copyOf(size)
    }
}
