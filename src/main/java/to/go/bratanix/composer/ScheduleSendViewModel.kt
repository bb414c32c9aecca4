/*
 * Backs a schedule-send picker. At construction it fixes two preset send times and their display
 * labels. Each schedule call posts a ScheduleMessageData carrying the chosen time in milliseconds,
 * whether it came from a preset or a custom date, and the current cancelOnReply flag.
 */
package to.go.bratanix.composer

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Calendar
import java.util.Date

import to.go.alvalix.poko.ScheduleMessageData
import to.talk.commons.enums.SelectedOption
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.setDateTimeForNextMonday
import to.talk.commons.extensions.setDateTimeForTomorrow

/**
 * showScheduleCancelOption is supplied per instance through Factory.create rather than from the
 * graph.
 */
class ScheduleSendViewModel @AssistedInject constructor(@Assisted val showScheduleCancelOption: Boolean) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(showScheduleCancelOption: Boolean): ScheduleSendViewModel
    }

    val messageScheduled: LiveData<ScheduleMessageData> = MutableLiveData<ScheduleMessageData>()
    val cancelOnReply = ObservableBoolean(false)

    private val calendarTomorrow = Calendar.getInstance()
    private val calendarNextMonday = Calendar.getInstance()

    val dateTimeTomorrow: String
    val dateTimeNextMonday: String

    /**
     * The presets are computed once, so a model kept alive past midnight still offers the times it
     * computed at creation.
     */
    init {
        calendarTomorrow.setDateTimeForTomorrow(9, 0, 0)
        calendarNextMonday.setDateTimeForNextMonday(9, 0, 0)

        dateTimeTomorrow = calendarTomorrow.time.formatToString("dd MMM, h:mm a")
        dateTimeNextMonday = calendarNextMonday.time.formatToString("dd MMM, h:mm a")
    }

    /**
     * postValue delivers on the main thread later; if several calls post before delivery,
     * observers see only the last.
     */
    fun scheduleTomorrow() {
        (messageScheduled as MutableLiveData).postValue(ScheduleMessageData(calendarTomorrow.timeInMillis, SelectedOption.DEFAULT, cancelOnReply.get()))
    }

    fun scheduleNextMonday() {
        (messageScheduled as MutableLiveData).postValue(ScheduleMessageData(calendarNextMonday.timeInMillis, SelectedOption.DEFAULT, cancelOnReply.get()))
    }

    fun scheduleOnCustomDate(date: Date) {
        (messageScheduled as MutableLiveData).postValue(ScheduleMessageData(date.time, SelectedOption.CUSTOM, cancelOnReply.get()))
    }
}
