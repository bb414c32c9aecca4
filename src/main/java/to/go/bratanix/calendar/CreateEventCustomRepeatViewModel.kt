/*
 * Drives the custom repeat screen through LiveData: the chosen period (day, week, month or year)
 * decides which weekly or monthly panel shows and what summary text repeatDayList carries. Weekly
 * summaries are built from the seven weekday flags. Monthly summaries copy one of two prepared
 * texts, depending on which monthly option is active. All updates use postValue, so observers see
 * them only once the main thread delivers them, and values read back through .value may still be
 * the earlier ones.
 */
package to.go.bratanix.calendar

import android.content.Context

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import to.go.bratanix.R
import to.talk.commons.extensions.setTimeToEndOfDay

class CreateEventCustomRepeatViewModel(val context: Context) {

    val customMonthVisibility = MutableLiveData<Boolean>()
    val customWeekVisibility = MutableLiveData<Boolean>()
    var customDailySelected = true
    val customMonthFirstOptionVisibility = MutableLiveData<Boolean>()
    val customMonthSecondOptionVisibility = MutableLiveData<Boolean>()
    val repeatDayList = MutableLiveData<String>()
    val customRepeatEveryMonthDate = MutableLiveData<String>()
    val customRepeatEveryMonthDay = MutableLiveData<String>()
    /**
     * Seven flags in Sunday-first order, matching the keys of indexToDayMap; init fills every
     * slot.
     */
    val customDaySelect = ArrayList<MutableLiveData<Boolean>>(7)
    var customEndState: CustomEndState = CustomEndState.NEVER
    var interval : String = "1"
    var count : String = "30"
    var customEndDate: MutableLiveData<Date> = MutableLiveData()
    private val indexToDayMap = hashMapOf(
        0 to context.getString(R.string.sunday),
        1 to context.getString(R.string.monday),
        2 to context.getString(R.string.tuesday),
        3 to context.getString(R.string.wednesday),
        4 to context.getString(R.string.thursday),
        5 to context.getString(R.string.friday),
        6 to context.getString(R.string.saturday))

    init {
        for(i in 1..7){
            val index = MutableLiveData<Boolean>()
            index.postValue(false)
            customDaySelect.add(index)
        }
        val defaultDate = Calendar.getInstance()
        defaultDate.setTimeToEndOfDay()
        customEndDate.postValue(defaultDate.time)
        customMonthFirstOptionVisibility.postValue(true)
        customMonthSecondOptionVisibility.postValue(false)
    }

    fun changeDaysListOnMonthSelect() {
        // Throws if the first-option flag has no value yet; when it is true the summary becomes
        // the by-date text, otherwise the by-weekday text.
        if (customMonthFirstOptionVisibility.value!!)
            repeatDayList.postValue(customRepeatEveryMonthDate.value)
        else
            repeatDayList.postValue(customRepeatEveryMonthDay.value)
    }

    fun changeViewOnRepeatTypeSelect(customWeekVisibility: Boolean, customMonthVisibility: Boolean) {
        this.customWeekVisibility.postValue(customWeekVisibility)
        this.customMonthVisibility.postValue(customMonthVisibility)
    }

    fun changeMonthChoiceView(customMonthFirstOptionVisibility: Boolean, customMonthSecondOptionVisibility: Boolean) {
        this.customMonthFirstOptionVisibility.postValue(customMonthFirstOptionVisibility)
        this.customMonthSecondOptionVisibility.postValue(customMonthSecondOptionVisibility)
        // Chooses by the argument rather than by the LiveData just posted, whose value may not
        // have updated yet.
        if (customMonthFirstOptionVisibility)
            repeatDayList.postValue(customRepeatEveryMonthDate.value)
        else
            repeatDayList.postValue(customRepeatEveryMonthDay.value)
    }

    // Builds a sentence such as "<prefix> Monday, Tuesday and Friday."
    fun changeDaysList() {
        var showDayList = "${context.getString(R.string.custom_days_select_text)} "
        val selectedDays = ArrayList<String>()
        // Every flag must hold a value or !! throws; days are collected in Sunday-first order.
        for (i in 0..6) {
            if (customDaySelect[i].value!!)
                selectedDays.add(indexToDayMap[i]!!)
        }

        // All seven days and no days each get a fixed message instead of a list.
        when(selectedDays.size) {
            7 -> {
                repeatDayList.postValue(context.getString(R.string.repeat_all_day))
            }
            0 -> {
                repeatDayList.postValue(context.getString(R.string.select_days))
            }
            1 -> {
                showDayList = "${showDayList}${selectedDays[0]}"
                showDayList = "${showDayList}."
                repeatDayList.postValue(showDayList)
            }
            else -> {
                // Example with Monday, Tuesday and Friday: index 0 appends "Monday, ", and index
                // 1, the second to last, appends "Tuesday " with no comma; the and-word and
                // "Friday." then finish the text.
                for (index in 0..selectedDays.size-2) {
                    showDayList = if (index == selectedDays.size - 2)
                        "${showDayList}${selectedDays[index]} "
                    else "${showDayList}${selectedDays[index]}, "
                }
                showDayList = "${showDayList}${context.getString(R.string.and)} ${selectedDays[selectedDays.size-1]}"
                showDayList = "${showDayList}."
                repeatDayList.postValue(showDayList)
            }
        }
    }


    /**
     * Matches the spinner's text against localized strings, so an item matching none of day, week,
     * month or year changes nothing; only the week and month choices rebuild the summary.
     */
    fun customRepeatSpinnerItemSelected(selectedItem: String) {
        if (selectedItem == context.getString(R.string.day)) {
            changeViewOnRepeatTypeSelect(customMonthVisibility = false, customWeekVisibility = false)
            customDailySelected = true
        } else if (selectedItem == context.getString(R.string.week)) {
            changeViewOnRepeatTypeSelect(customMonthVisibility = false, customWeekVisibility = true)
            changeDaysList()
            customDailySelected = false
        } else if (selectedItem == context.getString(R.string.month)) {
            changeViewOnRepeatTypeSelect(customMonthVisibility = true, customWeekVisibility = false)
            changeDaysListOnMonthSelect()
            customDailySelected = false
        } else if (selectedItem == context.getString(R.string.year)) {
            changeViewOnRepeatTypeSelect(customMonthVisibility = false, customWeekVisibility = false)
            customDailySelected = false
        }
    }
}
