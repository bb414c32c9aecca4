/*
 * Task serialized by Gson as draft and transaction_id. It never merges with another task and
 * reports the BATCH type. Equality and hash use both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DeleteDraftTask(@SerializedName("draft") val draft: r03, @SerializedName("transaction_id") val transactionId: Long) : qca() {
    override fun canMerge(task: qca): Boolean = false

    override fun getType(): ar8 = ar8.BATCH

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DeleteDraftTask -> false
        draft != other.draft -> false
        transactionId != other.transactionId -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = draft.hashCode()
        result = 31 * result + transactionId.hashCode()
        return result
    }

    override fun toString(): String = "DeleteDraftTask(draft=$draft, transactionId=$transactionId)"
}
