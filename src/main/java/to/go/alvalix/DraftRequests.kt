/*
 * Builds the request bodies for saving, sending and scheduling a Draft. Missing subject and
 * recipients become empty values, tracked becomes false, and a missing flowId gets a fresh random
 * request id. Negative or null ids are turned into null. Send and schedule fill the same
 * SendMessageRequest: send passes a delay and leaves the schedule fields null, while schedule
 * passes a ScheduledTime and cancel-on-reply and leaves the delay null. Both attach reporting
 * params built from the draft's optional parts.
 */
package to.go.alvalix

import java.util.Date

import to.go.bratanix.email_template.getReportingParams
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.ScheduleMessageData
import to.go.alvalix.poko.contactGroups
import to.go.alvalix.poko.followupReminder
import to.go.alvalix.poko.neoComposerHookInfo
import to.go.alvalix.poko.templateInfo
import to.go.ixvatra.poko.getReportingParams
import to.go.quamerel.poko.FollowupSource
import to.go.quamerel.poko.getReportingParams
import to.go.quamerel.poko.getRequestData
import to.go.torvonex.utils.getRandomReqId
import to.talk.commons.enums.SelectedOption
import to.talk.commons.extensions.formatToString

/**
 * Only the upsert body carries messageHeaderId; the sender is the first entry of from, or null
 * when from is null or empty.
 */
fun Draft.toUpsertRequest(crid: String, ctid: Long) =
    UpsertDraftRequest(
        crid,
        replyMessageHeaderId,
        parentMessageHeaderId,
        messageHeaderId.nullIfNegative(),
        id.nullIfNegative(),
        threadId.nullIfNegative(),
        referenceIds,
        subject ?: "",
        to ?: listOf(),
        cc ?: listOf(),
        bcc ?: listOf(),
        body,
        files,
        tracked ?: false,
        ctid,
        flowId ?: getRandomReqId(),
        from?.getOrNull(0)
    )

/**
 * The two nulls after flowId are the schedule time and cancel-on-reply, and delayInSeconds fills
 * the last slot.
 */
fun Draft.toSendRequest(crid: String, ctid: Long, delayInSeconds: Long) =
    SendMessageRequest(
        crid,
        replyMessageHeaderId,
        parentMessageHeaderId,
        id.nullIfNegative(),
        threadId.nullIfNegative(),
        referenceIds,
        subject ?: "",
        to ?: listOf(),
        cc ?: listOf(),
        bcc ?: listOf(),
        body,
        files,
        tracked ?: false,
        sourceHook,
        ctid,
        flowId ?: getRandomReqId(),
        null,
        null,
        followupReminder?.getRequestData(),
        getReportingParams(),
        from?.getOrNull(0),
        delayInSeconds
    )

/**
 * The epoch millis are formatted into a date string and paired with the given time zone; the
 * reporting map also records the chosen schedule option.
 */
fun Draft.toScheduleRequest(crid: String, ctid: Long, scheduleMessageData: ScheduleMessageData) =
    SendMessageRequest(
        crid,
        replyMessageHeaderId,
        parentMessageHeaderId,
        id.nullIfNegative(),
        threadId.nullIfNegative(),
        referenceIds,
        subject ?: "",
        to ?: listOf(),
        cc ?: listOf(),
        bcc ?: listOf(),
        body,
        files,
        tracked ?: false,
        sourceHook,
        ctid,
        flowId ?: getRandomReqId(),
        ScheduledTime(
            Date(scheduleMessageData.timeInMillis).formatToString(), scheduleMessageData.timeZone
        ),
        scheduleMessageData.cancelOnReply,
        followupReminder?.getRequestData(),
        getReportingParams(scheduleMessageData.selectedOption),
        from?.getOrNull(0),
        null
    )

/**
 * Starts from os=Android and merges each non-null part in order; a later putAll overwrites any key
 * an earlier part set. For example, with only templateInfo set and selectedOption null, the map is
 * os plus the template's params.
 */
fun Draft.getReportingParams(selectedOption: SelectedOption? = null): Map<String, Any> =
    mutableMapOf<String, Any>(
        "os" to "Android"
    ).apply {
        followupReminder?.let {
            putAll(it.getReportingParams(FollowupSource.COMPOSER))
        }
        selectedOption?.let {
            set("schedule_time_chosen", it.value)
        }
        templateInfo?.let {
            putAll(it.getReportingParams())
        }
        contactGroups?.let {
            putAll(it.getReportingParams())
        }
        neoComposerHookInfo?.let {
            putAll(it.getReportingParams())
        }
    }

// Ids starting with '-' are treated as absent
private fun String?.nullIfNegative(): String? = if (this == null || startsWith('-')) null else this

/**
 * Zero is kept: 0L stays 0L, while -1L or null gives null.
 */
private fun Long?.nullIfNegative(): Long? = if (this == null || this < 0L) null else this
