/*
 * Sealed optional type: Some wraps a value, None marks absence.
 */
package to.talk.commons

sealed class Option<out T> {
    data class Some<out T>(val data: T) : Option<T>()
    object None : Option<Nothing>()
}
