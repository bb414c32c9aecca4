/*
 * Names where a move-to-priority action started, each with its string value.
 */
package to.go.velrotia

public enum class MoveToPriorityHook(public val value: String) {
  THREAD_FOCUSSED("thread_focused"),
  TOP_QUICK_ACTION("top_quick_action")
}
