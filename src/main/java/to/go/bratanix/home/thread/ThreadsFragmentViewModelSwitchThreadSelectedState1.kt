/*
 * Toggles the thread's id in the set in place, adding it when absent and removing it when present,
 * then returns the same set.
 */
package to.go.bratanix.home.thread

import to.go.obtelix.poko.Thread

private class ThreadsFragmentViewModelSwitchThreadSelectedState1(
    private val entity: Thread
) : (MutableSet<Long>) -> MutableSet<Long> {

    override fun invoke(set: MutableSet<Long>): MutableSet<Long> {

        if (!set.contains(entity.id)) {
            set.add(entity.id)
        } else {
            set.remove(entity.id)
        }

        return set
    }
}
