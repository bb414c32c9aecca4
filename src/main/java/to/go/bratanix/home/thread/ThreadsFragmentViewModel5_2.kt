/*
 * Discards the given set and returns a new, empty insertion-ordered set of ids.
 */
package to.go.bratanix.home.thread

private object ThreadsFragmentViewModel5_2 : (Set<Long>) -> Set<Long> {

    override fun invoke(set: Set<Long>) = linkedSetOf<Long>()
}
