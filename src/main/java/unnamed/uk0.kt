package unnamed

sealed class uk0 {
    /**
     * Applies this brush to the paint [p].
     *
     * @param size is the size of the drawing environment
     * that is being drawn to using this brush.
     *
     * @param alpha With a value of 1.0f
     * the brush is rendered with the full opacity and value of 0.0f
     * renders the brush with full transparency.
     */
    abstract fun a(size: Long, p: kl7, alpha: Float)
    val a: Long = pq9.b.a()

    companion object {
        // Passes null as kv5's second argument. Only the colors, endpoints and tile mode come from
        // the caller.
        fun a(
            colors: List<xa1>,
            start: Long = be7.b.c(),
            end: Long = be7.b.a(),
            tileMode: Int = wta.a.a()
        ): uk0 = kv5(
            colors,
            null,
            start,
            end,
            tileMode
        )
    }
}
