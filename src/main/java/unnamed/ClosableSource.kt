package unnamed

/**
 * Adds a timeout accessor, an open check and close to bx9.
 */
interface ClosableSource : bx9 {
    /**
     * Returns the timeout for this source.
     */
    fun getTimeout(): yw9

    fun ensureOpen()

    /**
     * Closes this source.
     */
    override fun close()
}
