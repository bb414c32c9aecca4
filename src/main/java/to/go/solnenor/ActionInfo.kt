/*
 * Holds a tracked action's name, laps, timings and mutable attributes.
 */
package to.go.solnenor

data class ActionInfo(
    val actionName: String,
    val laps: List<Lap>,
    val startTime: Long,
    var lastLapCompletionTime: Long,
    var completionTime: Long = 0,
    var attrs: MutableMap<String, Any>
)
