/*
 * A single-value holder whose handled flag changes only on the first consuming read.
 */
package to.talk.commons

/**
 * Wraps a value handed out through LiveData or a stream that is to be acted on once, such as a
 * message to show: [contentIfNotHandled] gives it the first time and null after, while
 * [peekContent] always gives it.
 */
class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            // The flag is set before the content is returned, so every later read, from any
            // observer, gets null.
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
