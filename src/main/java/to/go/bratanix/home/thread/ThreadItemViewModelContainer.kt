/*
 * Creates row view models through the assisted factory, passing a thread-update callback that does
 * nothing.
 */
package to.go.bratanix.home.thread

import javax.inject.Inject

class ThreadItemViewModelContainer @Inject constructor(
    private val threadItemViewModelFactory: ThreadItemViewModel.Factory
) {
    fun create(uiThread: UiThread): ThreadItemViewModel =
        threadItemViewModelFactory.create(uiThread) { _, _ -> }
}
