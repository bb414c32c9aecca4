/*
 * Returns a copy of the sieve in which only the thread filter is replaced, so the folder and label
 * carry over.
 */
package to.go.bratanix.home.thread

import to.go.obtelix.ThreadSieve
import to.go.obtelix.poko.ThreadFilter

private class ThreadsFragmentViewModelSetThreadFilter1(
    private val newFilter: ThreadFilter
) : (ThreadSieve) -> ThreadSieve {

    override fun invoke(sieve: ThreadSieve) = sieve.copy(threadFilter = newFilter)
}
