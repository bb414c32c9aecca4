package to.go.bratanix.label

/**
 * Function1 that returns null for every item.
 */
object ChooseColorNullKeyFunction : Function1<Any?, Any?> {
    /**
     * Ignores its argument, so every item maps to the same null value.
     */
    override fun invoke(item: Any?): Any? = null
}
