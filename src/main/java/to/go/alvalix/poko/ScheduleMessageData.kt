/*
 * Holds a scheduled send time, an optional selected option and a cancel-on-reply flag, stamped
 * with the device's time-zone id.
 */
package to.go.alvalix.poko

import java.util.Calendar

import to.talk.commons.enums.SelectedOption

data class ScheduleMessageData(val timeInMillis: Long, //send time
                               val selectedOption: SelectedOption?,
                               val cancelOnReply: Boolean = false) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copy
     * takes the default zone at copy time.
     */
    var timeZone = Calendar.getInstance().timeZone.id
}
