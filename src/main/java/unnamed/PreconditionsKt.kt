/*
 * Two helpers that always throw, one an illegal-argument exception and one an illegal-state
 * exception, with the given message.
 */
package unnamed

fun throwIllegalArgumentException(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIllegalStateException(message: String) {
    throw IllegalStateException(message)
}
