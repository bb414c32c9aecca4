/*
 * Adapts Guava Optional to Kotlin lambdas and nullable types.
 */
package to.talk.commons.extensions

import com.google.common.base.Optional

fun <T> Optional<T>.ifPresent(function: (T) -> Unit) {
  if (isPresent) {
    function(get())
  }
}

fun <T> Optional<T>.toNullable(): T? {
  return if (isPresent) get() else null
}
