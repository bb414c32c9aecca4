/*
 * Extension helpers over the poko model. They turn a ContactGroups into a map of recipient counts
 * for reporting, convert a Disposition to and from its name, and copy a Message into a
 * DeltaMessage. They also read or change single bits of Message.state for scheduling and follow-up
 * flags, and each set or clear call changes only its own bit. Inline files are found by searching
 * the message body for "cid:" references.
 */
package to.go.ixvatra.poko

import to.go.Disposition

private const val RECIPIENT_FIELD = "recipient_field"

/**
 * The recipient totals add up addressList sizes, while contact_list_count counts groups. For
 * example, one to group with 3 addresses and one cc group with 2 addresses gives 5 recipients and
 * a count of 2.
 */
fun ContactGroups.getReportingParams(): Map<String, Any> {
    val diResolvToCount = to.map { it.addressList.size }.sum()
    val diResolvCCCount = cc.map { it.addressList.size }.sum()
    val diResolvBccCount = bcc.map { it.addressList.size }.sum()
    return mapOf(
        "sources" to listOf(RECIPIENT_FIELD),
        "contact_list_count" to count,
        "contact_list_recipients" to (diResolvToCount + diResolvCCCount + diResolvBccCount),
        "contact_list_recipients_to" to diResolvToCount,
        "contact_list_recipients_cc" to diResolvCCCount,
        "contact_list_recipients_bcc" to diResolvBccCount
    )
}

private val ContactGroups.count
    get() = to.size + cc.size + bcc.size

/**
 * Matching is exact and case-sensitive, so "attachment" or any other text maps to UNKNOWN.
 */
fun Disposition.Companion.fromString(value: String): Disposition {
    return when(value) {
        "ATTACHMENT" -> Disposition.ATTACHMENT
        "INLINE" -> Disposition.INLINE
        else -> Disposition.UNKNOWN
    }
}

fun Disposition.Companion.toString(disposition: Disposition): String {
    return disposition.name
}

/**
 * The arguments are positional, so their order must match the DeltaMessage constructor.
 */
fun Message.toDeltaMessage() = DeltaMessage(
    id,
    folderId,
    threadId,
    subject,
    snippet,
    to,
    from,
    bcc,
    cc,
    replyTo,
    files,
    isUnread,
    isStarred,
    isDraft,
    isTracked,
    headers,
    state
)

/**
 * Each flag is a separate bit: 32, 64, 256, 1024 and 2048.
 */
const val SCHEDULED = 1 shl 5
private const val FOLLOWUP_REMINDER_ACTIVE = 1 shl 6
private const val IS_FOLLOWUP_MESSAGE = 1 shl 8
private const val SCHEDULE_CANCELLABLE = 1 shl 10
private const val SCHEDULE_CANCELLED = 1 shl 11
private const val HIDDEN = "~~hidden~~"

/**
 * Kotlin's named infix "and" binds tighter than "==", so the mask is applied first. State 33 gives
 * true and state 1 gives false.
 */
val Message.isScheduled
    get() = state and SCHEDULED == SCHEDULED

val Message.isScheduleCancellable
    get() = state and SCHEDULE_CANCELLABLE == SCHEDULE_CANCELLABLE

val Message.isScheduleCancelled
    get() = state and SCHEDULE_CANCELLED == SCHEDULE_CANCELLED

fun Message.setScheduled() {
    state = state or SCHEDULED
}

fun Message.setScheduleCancellable() {
    state = state or SCHEDULE_CANCELLABLE
}

fun Message.setScheduleCancelled() {
    state = state or SCHEDULE_CANCELLED
}

fun Message.clearScheduleCancellable() {
    // ANDing with the inverted mask clears only this bit, so 1056 (1024 plus 32) becomes 32.
    state = state and SCHEDULE_CANCELLABLE.inv()
}

fun Message.clearScheduleCancelled() {
    state = state and SCHEDULE_CANCELLED.inv()
}

fun Message.clearScheduled() {
    state = state and SCHEDULED.inv()
}

val Message.isFollowupReminderSet
    get() = state and FOLLOWUP_REMINDER_ACTIVE == FOLLOWUP_REMINDER_ACTIVE

fun Message.setFollowupReminder() {
    state = state or FOLLOWUP_REMINDER_ACTIVE
}

fun Message.clearFollowupReminder() {
    state = state and FOLLOWUP_REMINDER_ACTIVE.inv()
}

val Message.isFollowupMessage: Boolean
    get() = isFollowupMessage(state)

fun isFollowupMessage(state: Int) = state and IS_FOLLOWUP_MESSAGE == IS_FOLLOWUP_MESSAGE

/**
 * A null body makes isInline false for every file, so the result is an empty list.
 */
fun List<FileInfo>.getInlineFiles(emlMsgBody: String?): List<FileInfo> {
    fun isInline(fileInfo: FileInfo): Boolean {
        val searchKey = "cid:${fileInfo.id}"
        return emlMsgBody?.contains(searchKey) ?: false
    }

    return filter { isInline(it) }
}

fun Message.isSent(sentFolderId: Int?) = folderId == sentFolderId
