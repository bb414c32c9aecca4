/*
 * Ignores its input and always returns a new, empty ArrayList of threads.
 */
package to.go.bratanix.home.thread

import to.go.obtelix.poko.Thread

private object ThreadsFragmentViewModel5_1 : (List<Thread>) -> List<Thread> {

    override fun invoke(list: List<Thread>) = arrayListOf<Thread>()
}
