/*
 * Appends the thread to the given list in place and returns that same list. The first addition,
 * which takes the size to 1, switches the view model to multi-selection mode.
 */
package to.go.bratanix.home.thread

import to.go.obtelix.poko.Thread

private class ThreadsFragmentViewModelAddThreadInSelectedList1(
    private val entity: Thread,
    private val viewModel: ThreadsFragmentViewModel
) : (MutableList<Thread>) -> MutableList<Thread> {

    override fun invoke(list: MutableList<Thread>): MutableList<Thread> {
        list.add(entity)

        if (list.size == 1) {
            viewModel.updateSelectionMode(SelectionMode.MULTI)
        }

        return list
    }
}
