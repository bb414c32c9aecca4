/*
 * Wraps a Byte, comparing and printing it as 0..255, so byte -1 becomes 255.
 */
package unnamed

@JvmInline
value class UnsignedByte(private val data: Byte) : Comparable<UnsignedByte> {
    companion object;

    override fun compareTo(other: UnsignedByte): Int = (data.toInt() and 0xff).compareTo(other.data.toInt() and 0xff)
    override fun toString(): String = (data.toInt() and 0xff).toString()
}
