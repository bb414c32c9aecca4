/*
 * Places a thread move can start from, each with its string value.
 */
package to.go.velrotia

enum class ThreadMoveSource(val value: String) {
    DETAILED_VIEW("detailed_view"),
    INBOX_VIEW("inbox_view")
}
