/*
 * Lets disposing a DisposableHandle cancel the wrapped Future.
 */
package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.DisposableHandle

private class DisposableFutureHandle(private val future: Future<*>) : DisposableHandle {
  override fun dispose() {
    // Passing false leaves an already running task uninterrupted.
    future.cancel(false)
  }

  override fun toString(): String = "DisposableFutureHandle[$future]"
}
