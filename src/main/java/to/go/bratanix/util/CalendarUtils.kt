/*
 * Chooses the English ordinal suffix for a calendar field's day from string resources, e.g. 1 →
 * st, 22 → nd.
 */
package to.go.bratanix.util

import android.content.Context

import java.util.Calendar

import to.go.bratanix.R

fun Calendar.getDayNumberSuffix(context: Context, field: Int): String {
    val day = get(field)
    // 11, 12 and 13 take "th" despite ending in 1–3.
    return if (day in 11..13) {
        context.getString(R.string.th)
    } else when (day % 10) {
        1 -> context.getString(R.string.st)
        2 -> context.getString(R.string.nd)
        3 -> context.getString(R.string.rd)
        else -> context.getString(R.string.th)
    }
}
