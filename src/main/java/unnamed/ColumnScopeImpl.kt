/*
 * Forwards the column weight and horizontal align modifiers to ColumnScopeInstance, so both scopes
 * share one implementation.
 */
package unnamed

private object ColumnScopeImpl : ColumnScope, AlignmentScope {
    val delegate = ColumnScopeInstance

    override fun Modifier.weight(weight: Float, fill: Boolean) = delegate.run {
        weight(weight, fill)
    }

    override fun Modifier.align(alignment: Alignment.Horizontal) = delegate.run {
        align(alignment)
    }
}
