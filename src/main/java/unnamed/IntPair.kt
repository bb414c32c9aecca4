/*
 * Packs two Ints into one Long: low is the bottom 32 bits and high the top 32. For example,
 * 0x0000000200000005 gives high 2 and low 5.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class IntPair(val packedValue: Long) {
    val low: Int
        get() = packedValue.toInt()

    val high: Int
        get() = (packedValue shr Int.SIZE_BITS).toInt()
}
