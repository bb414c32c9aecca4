/*
 * Removes the id from the set in place and returns that same set. An absent id leaves the set
 * unchanged.
 */
package to.go.bratanix.home.thread

private class ThreadsFragmentViewModelRemoveSelectedThread1(
    private val id: Long
) : (MutableSet<Long>) -> MutableSet<Long> {

    override fun invoke(set: MutableSet<Long>): MutableSet<Long> {
        set.remove(id)
        return set
    }
}
