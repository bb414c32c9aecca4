/*
 * Maps each scope of a recurring-event change to the lowercase string the request carries.
 */
package to.go.quanevio.calendar.request

/**
 * Which occurrences of a recurring event a change applies to; value is what the server reads as
 * the recurUpdate type.
 */
enum class RecurUpdateType(val value: String) {
    CURRENT("current"),
    FOLLOWING("following"),
    ALL("all")
}
