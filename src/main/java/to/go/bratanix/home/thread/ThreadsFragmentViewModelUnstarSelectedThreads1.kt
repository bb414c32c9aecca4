/*
 * Marks every thread in the list as UNSTARRED in place through update and returns the same list.
 * An empty list is returned as it is.
 */
package to.go.bratanix.home.thread

import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadState
import to.go.obtelix.poko.update

private object ThreadsFragmentViewModelUnstarSelectedThreads1 : (List<Thread>) -> List<Thread> {

    override fun invoke(list: List<Thread>): List<Thread> {

        list.forEach {
            it.update(ThreadState.UNSTARRED)
        }

        return list
    }
}
