package to.go.velrotia

import java.util.Date
import java.util.TimeZone

internal object TimeZoneUtils {
    /**
     * Recomputed from the default zone on every read.
     */
    val timeZoneOffset: String
        get() {
            val timeZone = TimeZone.getDefault()
            return createGmtOffsetString(timeZone)
        }

    /**
     * Formats the current offset of the time zone as a signed "HH:mm" string.
     *
     * @param timeZone    Timezone to get offset for.
     * @return Offset as String.
     */
    private fun createGmtOffsetString(timeZone: TimeZone): String {

        // Offset at the current instant, so daylight saving is included; e.g. 19800000 ms gives
        // 330 minutes.
        var offsetMillis = timeZone.getOffset(Date().time)
        val offsetMinutes = offsetMillis / 60000

        val timeSeparator: Char
        val sign: Char
        if (offsetMinutes >= 0) {
            timeSeparator = ':'
            sign = '+'
            // From here offsetMillis holds the absolute offset in minutes, not milliseconds.
            offsetMillis = offsetMinutes
        } else {
            timeSeparator = ':'
            sign = '-'
            offsetMillis = -offsetMinutes
        }

        // Estimating required length.
        val sb = StringBuilder(6)
        sb.append(sign)
        // 330 minutes formats as "+05:30"; -150 formats as "-02:30".
        appendNumber(sb, 2, offsetMillis / 60)
        sb.append(timeSeparator)
        appendNumber(sb, 2, offsetMillis % 60)

        return sb.toString()
    }

    private fun appendNumber(sb: StringBuilder, digits: Int, number: Int) {
        val numStr = number.toString()
        var pad = digits - numStr.length
        while (pad-- > 0) sb.append('0')
        sb.append(numStr)
    }
}
