package to.go.torvonex.task

import com.google.gson.annotations.SerializedName
import to.go.torvonex.utils.getRandomReqId

abstract class Task(
        @SerializedName("request_id") private var id: String? = getRandomReqId(),
        @SerializedName("max_retry") val maxRetries: Int = INFINITE,
        val isPersistable: Boolean = true) {

    /**
     * id can be null, for example JSON without request_id. One is generated on first access and
     * then kept.
     */
    fun getRequestId(): String {
        if (id == null) {
            id = getRandomReqId()
        }
        return id!!
    }

    open fun getClassName(): String {
        return javaClass.simpleName
    }

    /**
     * Returns true if this task can be completely replaced by the given task.
     */
    abstract fun canBeReplacedByTask(task: Task): Boolean

    /**
     * Called when the given task, which this task depends on, fails to execute.
     */
    open fun prepareForDependencyFailure(task: Task) {}

    companion object {

        const val CLASSNAME = "class_name"
        const val DATA = "data"
        /**
         * Default maxRetries, meaning the task has no retry cap.
         */
        const val INFINITE = -1
    }
}
