/*
 * Epoch seconds from a Date or Calendar, by integer division of milliseconds.
 */
package to.talk.commons.extensions

import java.util.Calendar
import java.util.Date

/**
 * Whole seconds since the epoch; the milliseconds are dropped.
 */
fun Date.getTimeInSeconds(): Long = time / 1000

fun Calendar.getTimeInSeconds(): Long = timeInMillis / 1000
