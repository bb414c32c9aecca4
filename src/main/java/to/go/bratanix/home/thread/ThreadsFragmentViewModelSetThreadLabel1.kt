/*
 * Returns a copy of the sieve carrying the given label, with the filter reset to ThreadFilter.ALL,
 * so choosing a label clears any earlier filter.
 */
package to.go.bratanix.home.thread

import to.go.obtelix.ThreadSieve
import to.go.obtelix.poko.ThreadFilter
import to.go.obtelix.poko.ThreadLabel

private class ThreadsFragmentViewModelSetThreadLabel1(
    private val label: ThreadLabel
) : (ThreadSieve) -> ThreadSieve {

    override fun invoke(sieve: ThreadSieve) = sieve.copy(threadFilter = ThreadFilter.ALL, threadLabel = label)
}
