package to.go.bratanix.label

/**
 * Function1<Int, Any?> that applies [keyFunction] to the list item at the
 * given index.
 */
class ChooseColorItemMapper(
    private val keyFunction: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException when index falls outside the bounds of items.
     */
    override fun invoke(index: Int): Any? = keyFunction(items[index])
}
