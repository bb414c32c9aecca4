/*
 * Applies update(ThreadState.UNREAD) to the first thread whose id matches the given thread. It
 * does nothing when no id matches and returns the same list.
 */
package to.go.bratanix.home.thread

import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadState
import to.go.obtelix.poko.update

private class ThreadsFragmentViewModelMarkThreadAsUnread1(
    private val entity: Thread
) : (List<Thread>) -> List<Thread> {

    override fun invoke(list: List<Thread>): List<Thread> {

        val thread = list.firstOrNull { it.id == entity.id }

        thread?.update(ThreadState.UNREAD)

        return list
    }
}
