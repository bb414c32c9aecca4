/*
 * A data-binding callback that recomputes the utility bar state on each change of the watched
 * property. Whichever flag fired, it reads both flags: it posts VISIBLE_ANIMATION if either the
 * multi-select menu items or the thread label are shown, and GONE_ANIMATION otherwise. postValue
 * lets the callback run off the main thread.
 */
package to.go.bratanix.home.thread

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

class ThreadsFragmentViewModelObserveThreadsUtilityUIStateSubscribe1(
    private val showMultiSelectModeMenuItems: ObservableBoolean,
    private val viewModel: ThreadsFragmentViewModel
) : Observable.OnPropertyChangedCallback() {


    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        (viewModel.getThreadsUtilityUIState() as MutableLiveData<ThreadsUtilityUIState>).postValue(
            if (
                showMultiSelectModeMenuItems.get() ||
                viewModel.showThreadLabel.get()
            ) {
                ThreadsUtilityUIState.VISIBLE_ANIMATION
            } else {
                ThreadsUtilityUIState.GONE_ANIMATION
            }
        )
    }
}
