/*
 * Supplies the current time as a count of nanoseconds through one method.
 */
package unnamed

internal interface ClockSource {
    fun getTimeNanos(): Long
}
