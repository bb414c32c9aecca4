/*
 * Maps each ThreadState to its action label; the when has no else, so a new state must be added
 * here.
 */
package to.go.velrotia

import to.go.obtelix.poko.ThreadState

public fun getThreadStateAction(threadState: ThreadState): String {
  return when (threadState) {
    ThreadState.READ -> "mark_as_read"
    ThreadState.UNREAD -> "mark_as_unread"
    ThreadState.STARRED -> "star"
    ThreadState.UNSTARRED -> "unstar"
  }
}
