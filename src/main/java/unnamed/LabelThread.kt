/*
 * Pairs a thread id with a label id. Equality and hashing use both fields, so duplicate pairs
 * collapse in sets and maps; the hash is 31 times the threadId hash plus labelId.
 */
package unnamed

class LabelThread(
    val threadId: Long,
    val labelId: Int)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LabelThread) return false

        val that = other
        if (threadId != that.threadId) return false
        return labelId == that.labelId
    }

    override fun hashCode(): Int {
        return 31 * threadId.hashCode() + labelId
    }

    override fun toString(): String {
        return "LabelThreads(threadId=$threadId, labelId=$labelId)"
    }
}
