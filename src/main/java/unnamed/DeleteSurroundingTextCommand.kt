/*
 * Removes up to lengthAfterCursor characters after buffer.j() and then up to lengthBeforeCursor
 * before buffer.k(). Each range is clamped to the buffer's bounds, and equality compares both
 * lengths.
 */
package unnamed

/**
 * Implementation of an editing command that deletes the text surrounding the cursor.
 */
class DeleteSurroundingTextCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : m63 {
    init {
        require(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, " +
                "were $lengthBeforeCursor and $lengthAfterCursor respectively."
        }
    }

    /**
     * The text after the cursor goes first, so removing it does not shift the range before it.
     * Example: j() and k() are 5, lengthBeforeCursor is 2, lengthAfterCursor is 3 and h() is 20.
     * Then [5, 8) is removed, followed by [3, 5).
     */
    override fun a(buffer: q63) {
        val oldCursor = buffer.j()

        val sum = oldCursor + lengthAfterCursor
        // On integer overflow, fall back to the buffer length
        val end = (if (((oldCursor xor sum) and (lengthAfterCursor xor sum)) < 0) buffer.h() else sum)
            .coerceAtMost(buffer.h())

        buffer.b(buffer.j(), end)

        val selectionStart = buffer.k()
        val difference = selectionStart - lengthBeforeCursor
        // On integer overflow, fall back to zero
        val start = (if (((selectionStart xor difference) and (lengthBeforeCursor xor selectionStart)) < 0) 0 else difference)
            .coerceAtLeast(0)
        buffer.b(start, buffer.k())
    }

    override fun toString(): String = "DeleteSurroundingTextCommand(" +
            "lengthBeforeCursor=$lengthBeforeCursor, " +
            "lengthAfterCursor=$lengthAfterCursor)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteSurroundingTextCommand) return false

        if (lengthBeforeCursor != other.lengthBeforeCursor) return false
        if (lengthAfterCursor != other.lengthAfterCursor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lengthBeforeCursor
        result = 31 * result + lengthAfterCursor
        return result
    }
}
