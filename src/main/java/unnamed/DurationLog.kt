/*
 * Formats nanosecond durations for log lines, and writes labelled messages at the fine log level.
 */
package unnamed

internal fun log(logMessage: LogMessage, logSource: LogSource, label: String) {
    writeLog(logMessage, logSource, label)
}

/**
 * Rounds to the nearest µs, ms or s: it adds half a unit for positive input and subtracts it for
 * negative, so truncating division rounds away from zero. The 999_500 cut-offs send 999_500 ns to
 * ms as (999_500+500_000)/1_000_000 = 1, which pads to "  1 ms" instead of "1000 µs".
 */
internal fun durationFormat(ns: Long): String {
    val size: Long
    val symbol: String
    when {
        ns <= -999_500_000L -> {
            size = (ns - 500_000_000L) / 1_000_000_000L
            symbol = "s "
        }
        ns <= -999_500L -> {
            size = (ns - 500_000L) / 1_000_000L
            symbol = "ms"
        }
        ns <= 0 -> {
            size = (ns - 500L) / 1_000L
            symbol = "\u00B5s"
        }
        ns < 999_500L -> {
            size = (ns + 500L) / 1_000L
            symbol = "\u00B5s"
        }
        ns < 999_500_000L -> {
            size = (ns + 500_000L) / 1_000_000L
            symbol = "ms"
        }
        else -> {
            size = (ns + 500_000_000L) / 1_000_000_000L
            symbol = "s "
        }
    }
    return "%6s".format("$size $symbol")
}

internal fun writeLog(logMessage: LogMessage, logSource: LogSource, label: String) {
    // Left-justifies the label to 22 characters so that the message texts line up.
    Logging.logger.fine("${logSource.name} ${String.format("%-22s", label)}: ${logMessage.text}")
}
