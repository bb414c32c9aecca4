/*
 * Collects header lines from an ll0 source under one size budget of 262144 (4 × 64 × 1024). Each
 * nextHeaderName call lowers that budget by the length of the returned string, and the budget is
 * never reset.
 */
package unnamed

import java.io.EOFException

class HeaderReader(
    private val source: ll0
) {
    private var headerLimit: Long = HEADER_LIMIT

    // reads one line and charges its length against the remaining limit
    @Throws(EOFException::class)
    fun nextHeaderName(): String {
        val line = source.v0(headerLimit)
        headerLimit -= line.length
        return line
    }

    companion object {
        private const val HEADER_LIMIT: Long = 4L * 64 * 1024
    }

    /**
     * Loops until nextHeaderName returns an empty string and feeds each non-empty string to the
     * im4 builder. An EOFException from the source propagates to the caller.
     */
    @Throws(EOFException::class)
    fun readHeaders(): im4 {
        val result = im4.a()
        var line: String
        do {
            line = nextHeaderName()
            if (line.length == 0) break
            result.c(line)
        } while (true)
        return result.e()
    }
}
