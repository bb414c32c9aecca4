/*
 * Builds the body for the reminder upsert call from a message's mid and mhid and an optional
 * reminder.
 */
package to.go.lanvinex

import to.go.quamerel.poko.FollowupReminder
import to.go.quamerel.poko.FollowupSource
import to.go.quamerel.poko.getReportingParams
import to.go.quamerel.poko.getRequestData

fun getUpdateFollowupReminderRequestBody(
    mid: String,
    mhid: String,
    followupReminder: FollowupReminder? = null
): UpdateFollowupReminderRequest {
    return UpdateFollowupReminderRequest(
        mid, mhid, followupReminder != null,
        followupReminder?.getRequestData(), getMedusaParams(followupReminder)
    )
}


/**
 * Always holds "os" = "Android"; a non-null reminder adds its time-chosen and source entries, with
 * the source fixed to SENT.
 */
fun getMedusaParams(followupReminder: FollowupReminder?): Map<String, String> =
    mutableMapOf("os" to "Android").also { map ->
        followupReminder?.let {
            map.putAll(it.getReportingParams(FollowupSource.SENT))
        }
    }
