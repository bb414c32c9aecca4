/*
 * Declares the two values this state can take, both animation states.
 */
package to.go.bratanix.home.thread

enum class ThreadsUtilityUIState {
    VISIBLE_ANIMATION,
    GONE_ANIMATION,
}
