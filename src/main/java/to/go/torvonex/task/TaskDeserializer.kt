/*
 * Turns a task JSON string into a Task, or returns null.
 */
package to.go.torvonex.task

interface TaskDeserializer {
    fun deserialize(taskJson: String): Task?
}
