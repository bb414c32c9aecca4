/*
 * Modifier node that stores an alignment and a minimum width and height. It passes these, together
 * with the measurable and the packed Long constraints, to a shared measuring helper.
 */
package unnamed

class SizeNode(
    var alignment: Alignment,
    var minWidth: Float,
    var minHeight: Float,
) : Modifier.Node(), IntrinsicMeasure {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Long,
    ): MeasureResult = androidx.compose.foundation.layout.a.a(
        this,
        alignment,
        minWidth,
        minHeight,
        measurable,
        constraints
    )
}
