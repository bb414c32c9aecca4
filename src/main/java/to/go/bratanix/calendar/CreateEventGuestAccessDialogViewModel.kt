/*
 * Keeps three guest access checkboxes and a comma-joined summary of the checked option labels;
 * storeState and restoreState copy the flags between checkedGuestAccessItem and the
 * currentAccessGiven snapshot.
 */
package to.go.bratanix.calendar

import android.content.Context

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

import to.go.bratanix.R

class CreateEventGuestAccessDialogViewModel(context : Context) {

    val checkedGuestAccessItem = BooleanArray(3)
    val currentAccessGiven = BooleanArray(3)
    val guestAccess = MutableLiveData<String>()

    /**
     * Starts with the first option off and the other two on, so the summary lists the second and
     * third labels of guestAccessOptions, which needs at least three entries.
     */
    init {
        checkedGuestAccessItem[0] = false
        for (i in 1 until checkedGuestAccessItem.size)
            checkedGuestAccessItem[i] = true
        val guestAccessOptionsList = context.resources.getStringArray(R.array.guestAccessOptions)
        val selectedOptions = ArrayList<String>()
        checkedGuestAccessItem.forEachIndexed { index, isChecked -> if(isChecked) selectedOptions.add(guestAccessOptionsList[index]) }
        setGuestAccess(selectedOptions)
    }

    fun restoreState() {
        checkedGuestAccessItem.forEachIndexed { index, b ->  currentAccessGiven[index] = b}
    }

    fun storeState() {
        currentAccessGiven.forEachIndexed { index, b ->  checkedGuestAccessItem[index] = b }
    }

    fun setGuestAccess(guestAccessList: ArrayList<String>) {
        guestAccess.postValue(guestAccessList.joinToString())
    }
}
