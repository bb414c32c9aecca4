/*
 * Maps a ConfirmSend's flags to the string resources and request code of the confirmation shown
 * before sending; @file:JvmName fixes the Java class name that holds these top-level members. The
 * else branches cannot be reached, because ConfirmSend's constructor already requires a missing
 * subject or body.
 */
@file:JvmName("ConfirmSendKt")

package to.go.bratanix.composer

import to.go.bratanix.R

const val ADD_SUBJECT_REQUEST_CODE = 524
const val ADD_BODY_REQUEST_CODE = 413
const val CANNOT_SEND_INVALID_FOLLOWUP_TIME = 601

fun ConfirmSend.getTitle() =
    when {
        emptySubject && emptyBody -> R.string.subject_and_body_missing_title
        emptySubject -> R.string.subject_missing_title
        emptyBody -> R.string.body_missing_title
        else -> error("Both subject and body cannot be filled")
    }

fun ConfirmSend.getMessage() =
    when {
        emptySubject && emptyBody -> if (messageScheduled) R.string.subject_and_body_missing_message_schedule else R.string.subject_and_body_missing_message
        emptySubject -> if (messageScheduled) R.string.subject_missing_message_schedule else R.string.subject_missing_message
        emptyBody -> if (messageScheduled) R.string.body_missing_message_schedule else R.string.body_missing_message
        else -> error("Both subject and body cannot be filled")
    }

/**
 * Body is checked first, so when both are missing the button offers add_body, matching the body
 * request code that getRequestCode returns.
 */
fun ConfirmSend.getPositiveButtonText() =
    when {
        emptyBody -> R.string.add_body
        emptySubject -> R.string.add_subject
        else -> error("Both subject and body cannot be filled")
    }

/**
 * Depends only on messageScheduled, because this button proceeds with sending or scheduling as the
 * message stands.
 */
fun ConfirmSend.getNegativeButtonText() =
    if (messageScheduled) R.string.schedule
    else R.string.send

fun ConfirmSend.getRequestCode() =
    when {
        emptyBody -> ADD_BODY_REQUEST_CODE
        emptySubject -> ADD_SUBJECT_REQUEST_CODE
        else -> error("Both subject and body cannot be filled")
    }
