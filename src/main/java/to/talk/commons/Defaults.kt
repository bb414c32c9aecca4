/*
 * Shared constants: a recommended time value and date/time format patterns.
 */
package to.talk.commons

const val RECOMMENDED_TIME = 9
const val DATE_PATTERN = "EEEE, MMMM dd"
const val TIME_PATTERN = "h:mm a"
const val DATE_TIME_PATTERN = "dd MMM, h:mm a"
