/*
 * An Action that, when run, unregisters the given callback from the multi-select flag, so later
 * flag changes no longer post utility UI states.
 */
package to.go.bratanix.home.thread

import androidx.databinding.ObservableBoolean
import io.reactivex.functions.Action

class ThreadsFragmentViewModelObserveThreadsUtilityUIStateSubscribe2(
    private val showMultiSelectModeMenuItems: ObservableBoolean,
    private val pcCallback: ThreadsFragmentViewModelObserveThreadsUtilityUIStateSubscribe1
) : Action {

    override fun run() {
        showMultiSelectModeMenuItems.removeOnPropertyChangedCallback(pcCallback)
    }
}
