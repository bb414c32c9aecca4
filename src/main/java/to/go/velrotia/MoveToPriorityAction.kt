/*
 * Names the results of a move-to-priority action, each with its lowercase string value.
 */
package to.go.velrotia

public enum class MoveToPriorityAction(public val value: String) {
  PRIORITY_INBOX_MOVED("priority_inbox_moved"),
  OTHERS_MOVED("others_moved"),
  CANCELLED("cancelled")
}
