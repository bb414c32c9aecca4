/*
 * Top-level helper that always throws IllegalArgumentException with the given message.
 */
package unnamed

fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}
