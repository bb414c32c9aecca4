package to.go.obtelix.poko

import kotlin.math.max

private const val HIDDEN = "~~hidden~~"

/**
 * Larger of the sent and received times, else whichever one exists; throws NullPointerException
 * when both are null. Sent 100, received 250 gives 250.
 */
val Thread.latestTime: Long
    get() = ((lastMessageSentTimestamp to lastMessageReceivedTimestamp)
        .let { (sent, received) -> if (sent != null && received != null) max(sent, received) else null }
        ?: lastMessageSentTimestamp
        ?: lastMessageReceivedTimestamp)!!
val Thread.lastDraftTs
    get() = lastMessageDraftTimestamp
val Thread.lastSentTs
    get() = lastMessageSentTimestamp
val Thread.lastReceivedTs
    get() = lastMessageReceivedTimestamp
val Thread.firstScheduledTs
    get() = firstScheduledTimestamp
val Thread.isScheduled
    get() = state and SCHEDULED == SCHEDULED
val Thread.isScheduleCancelled
    get() = state and SCHEDULE_CANCELLED == SCHEDULE_CANCELLED

var Thread.isPriority
    get() = state and PRIORITY == PRIORITY

    set(value) {
        // Only the PRIORITY bit changes; every other flag in state is kept.
        state = if (value) state or PRIORITY else state and PRIORITY.inv()
    }

fun Thread.setScheduled() {
    state = state or SCHEDULED
}

fun Thread.setScheduleCancellable() {
    state = state or SCHEDULE_CANCELLABLE
}

fun Thread.setScheduleCancelled() {
    state = state or SCHEDULE_CANCELLED
}

fun Thread.clearScheduled() {
    // Clears only SCHEDULED; the cancellable and cancelled bits stay set.
    state = state and SCHEDULED.inv()
}

fun Thread.toThreadInfo() = ThreadInfo(id, transactionId)

fun Thread.update(threadState: ThreadState) {
    when (threadState) {
        // UNREAD always sets the count to 1, whatever it was before.
        ThreadState.READ -> unreadCount = 0
        ThreadState.UNREAD -> unreadCount = 1
        ThreadState.STARRED -> starCount = 1
        ThreadState.UNSTARRED -> starCount = 0
    }
}

// Bit flags kept in Thread.state
const val PRIORITY = 1 shl 12
/**
 * Distinct single bits 5, 10, 11 and 12 (32, 1024, 2048, 4096), so flags combine with or.
 */
private const val SCHEDULED = 1 shl 5
private const val SCHEDULE_CANCELLABLE = 1 shl 10
private const val SCHEDULE_CANCELLED = 1 shl 11
