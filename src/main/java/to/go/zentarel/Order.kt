/*
 * Sort orders that a contacts sync can request, with their wire numbers.
 */
package to.go.zentarel

/**
 * The order in which a contacts sync pages through changes, sent as a short number.
 */
enum class Order(val value: Short) {
    ASCENDING(1)
}
