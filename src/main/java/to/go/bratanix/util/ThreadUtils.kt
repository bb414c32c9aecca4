/*
 * Returns the display label for a thread filter. Null, and any filter other than unread or
 * starred, falls back to the all-mails label.
 */
package to.go.bratanix.util

import android.content.Context
import to.go.bratanix.R
import to.go.obtelix.poko.ThreadFilter

fun getThreadFilterName(context: Context, filter: ThreadFilter?): String {
    return when (filter) {
        ThreadFilter.UNREAD -> context.getString(R.string.unread)
        ThreadFilter.STARRED -> context.getString(R.string.starred)
        else -> context.getString(R.string.all_mails)
    }
}
