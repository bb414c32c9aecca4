/*
 * Turns an iCalendar-style RRULE string into one localized sentence. The rule is split into
 * key/value pairs, and each known key becomes a text fragment: frequency, weekdays with an
 * optional ordinal, end date or occurrence count. The fragments are then fed into a single format
 * string resource. Day names come from the default locale through Calendar and String.format, and
 * the other words come from the Context's string resources. Any failure along the way reaches
 * callers as TextParseException.
 */
package to.go.bratanix.calendar

import android.content.Context
import to.go.bratanix.R
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.toDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object ReadableRRule {

    @JvmOverloads
    @Throws(ReadableRRule.TextParseException::class)
    fun getReadableRRule(context: Context, rrule: String, capitalize: Boolean = true): String {
        val paramMap = HashMap<String, String>()

        try {
            // Removes every "RRULE:" occurrence so a prefixed rule and a bare rule parse the same
            // way.
            val baseRRule = rrule.replace("RRULE:", "")
            // Splitting on both '=' and ';' yields a flat list where keys and values alternate,
            // e.g. "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE" gives FREQ, WEEKLY, INTERVAL, 2, BYDAY,
            // MO,WE; trailing empty parts are dropped.
            val list = baseRRule.split("[=;]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Parts alternate between key and value
            var key = ""
            for (part in list) {
                var value = part

                // An empty key means this part is a key; the following part becomes its value and
                // resets key.
                if (key.isEmpty()) {
                    key = value
                    continue
                }

                if ("".isNotEmpty()) {
                    value = ""
                }
                // A key that appears twice keeps its last value.
                paramMap[key] = value
                key = ""
            }


            // Absent keys leave their fields as empty strings, which later give empty fragments in
            // the final sentence.
            var freq: String? = ""
            var byDay: String? = ""
            var count: String? = ""
            var until: String? = ""
            var interval: String? = ""
            var fullFreq: String? = ""
            var freqUntilText: String? = ""
            var freqForText: String? = ""

            for ((key1, value) in paramMap) {
                when (key1) {
                    "FREQ" -> freq = value
                    "BYDAY" -> {
                        // Finds a leading ordinal with its sign, e.g. "-1FR" matches "-1" and
                        // "2MO" matches "2"; a plain "MO,WE" has no match and prefix stays 0.
                        val m = Pattern.compile(".?\\d+").matcher(value)
                        var day = ""
                        var prefix = 0
                        if (m.find()) {
                            day = m.group()
                            prefix = Integer.parseInt(day)
                            // Removes every occurrence of the matched number, leaving just the day
                            // codes.
                            byDay = value.replace(day, "")
                        } else {
                            byDay = value
                        }
                        // Several days use short names
                        var isVeryShort = false
                        // A comma means more than one day, so short names keep the list compact; a
                        // single day gets its full name.
                        if (byDay?.length != byDay!!.replace(",".toRegex(), "").length) {
                            isVeryShort = true
                        }
                        // Commas become ", " before the codes are swapped for locale day names, so
                        // "MO,WE" becomes the two short names joined by ", ".
                        byDay = byDay!!.replace(",".toRegex(), ", ").replace("MO", if (isVeryShort) getShortDayName(0) else getFullDayName(0))
                                .replace("TU", if (isVeryShort) getShortDayName(1) else getFullDayName(1))
                                .replace("WE", if (isVeryShort) getShortDayName(2) else getFullDayName(2))
                                .replace("TH", if (isVeryShort) getShortDayName(3) else getFullDayName(3))
                                .replace("FR", if (isVeryShort) getShortDayName(4) else getFullDayName(4))
                                .replace("SA", if (isVeryShort) getShortDayName(5) else getFullDayName(5))
                                .replace("SU", if (isVeryShort) getShortDayName(6) else getFullDayName(6))
                        if (prefix != 0) {
                            // Ordinals other than 1 to 4 and -1 give an empty word but still use
                            // the on_every_number form.
                            fullFreq = when (prefix) {
                                1 -> context.getString(R.string.first)
                                2 -> context.getString(R.string.second)
                                3 -> context.getString(R.string.third)
                                4 -> context.getString(R.string.fourth)
                                -1 -> context.getString(R.string.last)
                                else -> ""
                            }
                            byDay = context.getString(R.string.on_every_number, fullFreq, byDay)


                        } else {
                            // Without an ordinal the day list goes into on_number.
                            byDay = context.getString(R.string.on_number, byDay)
                        }
                    }
                    "COUNT" -> count = value
                    "UNTIL" -> {
                        var date: Date?

                        date = value.toDate("yyyy-MM-dd")
                        // Formats are tried in turn (dashed date, basic date-time, basic date),
                        // and the first non-null result wins.
                        if (date == null) {
                            date = value.toDate("yyyyMMdd'T'HHmmss")
                            if (date == null) {
                                date = value.toDate("yyyyMMdd")
                            }
                        }

                        // A value that no pattern accepts leaves until null, which aborts the
                        // whole conversion.
                        until = date?.formatToString("dd-MMM-yyyy")

                        if (until == null) {
                            throw TextParseException()
                        }
                    }
                    "INTERVAL" -> interval = value
                }
            }
            // All seven days every week is the same as daily
            if ((interval?.isEmpty() ?: true || interval == "1")
                    && byDay!!.length - byDay!!.replace(",".toRegex(), "").length == 6) {
                // byDay already holds the localized day phrase here; clearing it drops the day
                // list so the sentence only says daily. Seven days with an interval such as 2 keep
                // the original frequency.
                freq = "DAILY"
                byDay = ""
            }
            when (freq) {
                "DAILY" -> {
                    // An empty or "1" interval picks the plain word; any other value, e.g. "3", is
                    // passed into the every_days text. The weekly, monthly and yearly branches
                    // follow the same rule.
                    freq = if (interval?.isEmpty() ?: true|| interval == "1") {
                        context.getString(R.string.daily)
                    } else {
                        context.getString(R.string.every_days, interval)
                    }
                }
                "WEEKLY" -> freq = if (interval?.isEmpty() ?: true || interval == "1") {
                    context.getString(R.string.weekly)
                } else {
                    context.getString(R.string.every_weeks, interval)
                }
                "MONTHLY" -> {
                    freq = if (interval?.isEmpty() ?: true|| interval == "1") {
                        context.getString(R.string.monthly)
                    } else {
                        context.getString(R.string.every_months, interval)
                    }
                }
                "YEARLY" -> {
                    freq = if (interval?.isEmpty() ?:  true || interval == "1") {
                        context.getString(R.string.yearly)
                    } else {
                        context.getString(
                            R.string.every_years, interval)
                    }
                }
                else -> freq = ""
            }

            // A count of "1" gets the singular text; any other non-empty count, e.g. "5", goes
            // into for_n_time; no count gives an empty fragment.
            freqForText = when {
                count == "1" -> context.getString(R.string.for_one_time)
                count?.isNotEmpty() ?: false ->
                        context.getString(R.string.for_n_time, count)
                else -> ""
            }
            freq = if(capitalize) capitalize(freq!!) else freq

            // until is still "" when the rule had no UNTIL, which gives an empty fragment.
            freqUntilText = if(until!!.isNotEmpty()) context.getString(R.string.until_n, until) else ""

            // The resource receives four fragments in a fixed order; absent parts are empty
            // strings.
            return context.getString(R.string.repeats_recur, freq, byDay, freqUntilText, freqForText)
        } catch (e: Exception) {
            e.printStackTrace()
            throw TextParseException()
        }
    }

    /**
     * Anchors on a fixed date and adds the offset so that indexes 0 through 6 line up with MO
     * through SU in the replacement chain; %tA gives the full weekday name in the default locale.
     */
    private fun getFullDayName(day: Int): String {
        val cal = Calendar.getInstance()
        cal.set(2011, Calendar.AUGUST, 1, 0, 0, 0)
        cal.add(Calendar.DATE, day)
        return String.format("%tA", cal)
    }

    /**
     * Uses the same anchor as getFullDayName, but %ta gives the abbreviated name.
     */
    private fun getShortDayName(day: Int): String {
        val cal = Calendar.getInstance()
        cal.set(2011, Calendar.AUGUST, 1, 0, 0, 0)
        cal.add(Calendar.DATE, day)
        return String.format("%ta", cal)
    }

    private fun capitalize(source: String): String {
        // Needs a non-empty source, since an empty string throws from substring.
        return source.substring(0, 1).uppercase(Locale.getDefault()) + source.substring(1)
    }

    class TextParseException : Exception()
}
