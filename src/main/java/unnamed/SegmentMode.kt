/*
 * Wraps an Int in an inline type with three predefined modes, numbered 0 to 2.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class SegmentMode internal constructor(private val value: Int) {
    companion object {
        val MODE_FIRST: SegmentMode = SegmentMode(0)
        val MODE_SECOND: SegmentMode = SegmentMode(1)
        val MODE_THIRD: SegmentMode = SegmentMode(2)
    }
}
