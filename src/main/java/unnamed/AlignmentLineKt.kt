package unnamed

import androidx.compose.ui.node.g

/**
 * Calculate the alignment position relative to this [g].
 *
 * @param alignmentLine the alignment line to calculate.
 */
fun g.alignmentOf(alignmentLine: AlignmentLine): Int =
    calculateAlignment(alignmentLine)

/**
 * Calculate the alignment position relative to this [g].
 *
 * @param alignmentLine the alignment line to calculate.
 */
internal fun g.calculateAlignment(alignmentLine: AlignmentLine): Int {
    val child = c1()
    if (child == null) {
        failPrecondition("Child of $this cannot be null when calculating alignment line")
    }

    // A value already held in k1().a() takes priority. A present key with a null value gives
    // Int.MIN_VALUE.
    if (alignmentLine in k1().a()) {
        return k1().a()[alignmentLine] ?: Int.MIN_VALUE
    }

    val alignmentLinePosition = child!!.U(alignmentLine)
    // Int.MIN_VALUE means the child lacks this line, so it is returned without an offset.
    if (alignmentLinePosition == Int.MIN_VALUE) {
        return Int.MIN_VALUE
    }

    // Set the flags on the child and on this node while A1() runs, then clear them
    child.C1(true)
    B1(true)
    A1()
    child.C1(false)
    B1(false)

    // The child-relative position is shifted by the child's offset: y for horizontal lines, x for
    // vertical ones. For example, 10 plus an offset of 5 gives 15.
    val linePosition =
        alignmentLinePosition + if (alignmentLine is HorizontalAlignmentLine) {
            IntOffsets.y(child.p1())
        } else {
            IntOffsets.x(child.p1())
        }

    return linePosition
}
