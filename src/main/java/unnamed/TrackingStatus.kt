/*
 * The constants are declared in the order in which the states are reached.
 */
package unnamed

/**
 * Whether the read-receipts paywall names a tracked mail that was opened: NONE until one is
 * opened, TO_BE_SHOWN until the paywall has named it, then SHOWN.
 */
enum class TrackingStatus {
    NONE,
    TO_BE_SHOWN,
    SHOWN,
}
