/*
 * Holds the repeat picker's display state as LiveData, plus customRepeatSelected as a plain flag.
 * Every change goes through changeRepeatState, and the constructor starts in the does-not-repeat
 * state.
 */
package to.go.bratanix.calendar

import android.content.Context

import androidx.lifecycle.MutableLiveData

import to.go.bratanix.R

class CreateEventRepeatDialogViewModel(context: Context) {
    var customRepeatSelected: Boolean = false
    val showCustomRepeat = MutableLiveData<Boolean>()
    val doesNotRepeatImageVisibility = MutableLiveData<Boolean>()
    val repeatDailyImageVisibility = MutableLiveData<Boolean>()
    val repeatText = MutableLiveData<String>()

    init {
        val doesNotRepeat = context.getString(R.string.does_not_repeat)
        changeRepeatState(
                false, false, true,
                doesNotRepeat
        )
    }

    fun changeRepeatState(
            showCustomRepeatVisibility: Boolean, repeatDailyImageVisibility: Boolean,
            doesNotRepeatImageVisibility: Boolean, repeatText: String
    ) {
        // The flag changes at once, but postValue hands the LiveData values to the main thread, so
        // observers see them only after this call returns.
        this.customRepeatSelected = showCustomRepeatVisibility
        this.showCustomRepeat.postValue(showCustomRepeatVisibility)
        this.repeatText.postValue(repeatText)
        this.repeatDailyImageVisibility.postValue(repeatDailyImageVisibility)
        this.doesNotRepeatImageVisibility.postValue(doesNotRepeatImageVisibility)
    }

}
