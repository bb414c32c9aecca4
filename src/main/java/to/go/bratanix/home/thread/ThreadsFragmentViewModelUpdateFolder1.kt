/*
 * Replaces the sieve outright when the folder changes. It ignores the previous sieve and resets
 * the filter to ALL.
 */
package to.go.bratanix.home.thread

import to.go.dordetro.poko.Folder
import to.go.obtelix.ThreadSieve
import to.go.obtelix.poko.ThreadFilter
import to.go.obtelix.poko.ThreadLabel

internal class ThreadsFragmentViewModelUpdateFolder1(
    private val newFolder: Folder,
    private val viewModel: ThreadsFragmentViewModel
) : (ThreadSieve) -> ThreadSieve {

    override fun invoke(sieve: ThreadSieve): ThreadSieve {

        // PRIORITY needs both an inbox folder and priority inbox enabled in account preferences.
        // For example, the inbox with that setting off gives NONE, and so does any other folder.
        val label = if (!newFolder.isInbox() || !viewModel.accountPreferencesService.priorityInboxEnabled) {
            ThreadLabel.NONE
        } else {
            ThreadLabel.PRIORITY
        }

        return ThreadSieve(newFolder, ThreadFilter.ALL, label)
    }
}
