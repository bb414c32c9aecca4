/*
 * Constant order fixes the ordinals: NEVER is 0, AFTER_DATE 1, AFTER_OCCURRENCES 2.
 */
package to.go.bratanix.calendar

/**
 * How a custom repeat ends: never, on a date, or after a number of occurrences.
 */
enum class CustomEndState {
    NEVER,
    AFTER_DATE,
    AFTER_OCCURRENCES
}
