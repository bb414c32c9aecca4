/*
 * Builds an ical4j Recur from a repeat choice. Interval and frequency are always set, while until
 * and count are set only when they are passed. The frequency then decides which extra rule parts
 * are filled from the optional arguments, and arguments that frequency does not use are ignored.
 */
package to.go.bratanix.calendar

import java.util.Date

import net.fortuna.ical4j.model.DateTime
import net.fortuna.ical4j.model.Recur
import net.fortuna.ical4j.model.WeekDay

object RRuleGenerator {
    fun generateRRule(
        frequency: String, interval: Int,
        count: Int? = null, until: Date? = null,
        customDaySelect: BooleanArray? = null,
        isAllDay: Boolean = false,
        byMonthDay: Boolean = false,
        monthDate: String? = null,
        weekDay: WeekDay? = null,
        monthIndex: String? = null
    ): Recur {
        val recur = Recur()
        recur.interval = interval
        recur.frequency = frequency
        if (until != null) {
            // All-day events get a date-only until value, and other events get a DateTime marked
            // as UTC.
            if (isAllDay) {
                recur.until = net.fortuna.ical4j.model.Date(until)
            } else {
                val dateTime = DateTime(until)
                dateTime.isUtc = true
                recur.until = dateTime
            }
        }
        if (count != null) {
            recur.setCount(count)
        }
        when (frequency) {
            "WEEKLY" -> {
                val dayList = recur.dayList
                // Index 0 is Sunday through index 6, which is Saturday. customDaySelect must be
                // non-null with at least seven entries. For example, true at 1 and 3 adds MO and
                // WE.
                for (i in 0..6) {
                    if (customDaySelect!![i]) {
                        when (i) {
                            0 -> dayList.add(WeekDay.SU)
                            1 -> dayList.add(WeekDay.MO)
                            2 -> dayList.add(WeekDay.TU)
                            3 -> dayList.add(WeekDay.WE)
                            4 -> dayList.add(WeekDay.TH)
                            5 -> dayList.add(WeekDay.FR)
                            6 -> dayList.add(WeekDay.SA)
                        }
                    }
                }
            }
            "YEARLY" -> {
                val monthDayList = recur.monthDayList
                // monthDate and monthIndex must be non-null numeric strings, or parsing throws.
                monthDayList.add(monthDate!!.toInt())
                val monthList = recur.monthList
                monthList.add(monthIndex!!.toInt())
            }
            "MONTHLY" -> if (byMonthDay) {
                val monthDayList = recur.monthDayList
                monthDayList.add(monthDate!!.toInt())
            } else {
                val dayList = recur.dayList
                dayList.add(weekDay)
            }
        }
        return recur

    }
}
