package to.go.solnenor

/**
 * One lap of a tracked action: its name and the milliseconds since the previous lap.
 */
data class Lap(
    val lapName: String,
    val lapCompletionTime: Long
)
