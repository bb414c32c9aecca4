/*
 * Five per-thread actions, covering read state, moving and starring.
 */
package to.go.bratanix.home.thread

enum class ThreadAction {
    UNREAD,
    READ,
    MOVE,
    STAR,
    UNSTAR
}
