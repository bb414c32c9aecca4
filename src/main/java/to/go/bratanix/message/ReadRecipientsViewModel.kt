/*
 * Wraps one ReadReceipt for a list row and formats its timestamp relative to the current day.
 */
package to.go.bratanix.message

import android.content.Context
import java.util.Date
import to.go.bratanix.R
import to.go.ixvatra.poko.ReadReceipt
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.isDaySame
import to.talk.commons.extensions.isYearSame
import to.talk.commons.extensions.yesterday

class ReadRecipientsViewModel constructor(val readReceipt: ReadReceipt) {

  fun getFormattedDate(context: Context): String {
    val today = Date()
    val messageDate = Date(readReceipt.timestamp)
    // Branches are tested in order. The same day gives the today string with the time. The
    // previous day gives the yesterday string. A different year gives month, day and year with no
    // time. Anything else gives month, day and time.
    return when {
        messageDate.isDaySame(today) -> context.getString(
            R.string.today_time,
            messageDate.formatToString("h:mm a")
        )
            messageDate.isDaySame(today.yesterday()) -> context.getString(
                R.string.yesterday_time,
                messageDate.formatToString("h:mm a")
            )
            !messageDate.isYearSame(today) -> messageDate.formatToString("MMMM dd, yyyy")
        else -> messageDate.formatToString("MMMM dd, h:mm a")
    }
  }
}
