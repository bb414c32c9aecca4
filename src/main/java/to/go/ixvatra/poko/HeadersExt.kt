/*
 * Merges partial header updates field by field: a non-null patch value replaces the current one
 * and a null keeps it, so a patch can never clear a field.
 */
package to.go.ixvatra.poko

fun Headers.patch(headersPatch: HeadersPatch): Headers {
    // Arguments are positional, so their order must match the constructor's parameter order.
    return copy(
        headersPatch.messageID ?: this.messageID,
        headersPatch.replyMessageHeaderId ?: this.replyMessageHeaderId,
        headersPatch.messageHeaderIdHash ?: this.messageHeaderIdHash,
        headersPatch.date ?: this.date
    )
}

/**
 * The right-hand patch wins per field; a null there falls back to the left one.
 */
operator fun HeadersPatch.plus(headersPatch: HeadersPatch): HeadersPatch {
    return copy(
        headersPatch.messageID ?: this.messageID,
        headersPatch.replyMessageHeaderId ?: this.replyMessageHeaderId,
        headersPatch.messageHeaderIdHash ?: this.messageHeaderIdHash,
        headersPatch.date ?: this.date
    )
}
