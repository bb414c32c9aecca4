package to.go.bratanix.reminder

import to.go.quamerel.poko.FollowupReminder

/**
 * A sealed class that represents the result of a followup reminder update operation.
 */
sealed class FollowupUpdateResult {
    /**
     * Represents a successful followup reminder update.
     * @param messageId The unique ID of the message.
     * @param followupReminder The updated followup reminder details.
     */
    data class Updated(val messageId: String, val followupReminder: FollowupReminder) : FollowupUpdateResult()

    /**
     * Represents a successful followup reminder removal.
     * @param messageId The unique ID of the message.
     */
    data class Removed(val messageId: String) : FollowupUpdateResult()

    /**
     * Represents an error during the followup reminder operation.
     */
    object Error : FollowupUpdateResult()
}
