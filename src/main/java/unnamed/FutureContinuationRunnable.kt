/*
 * Passes the outcome of a future to a coroutine continuation. A cancelled future cancels the
 * continuation. A value resumes it with success. An ExecutionException resumes it with the
 * unwrapped cause as a failure. The value is read through FutureUtils.getDone, so the runnable is
 * meant to run after completion.
 */
package unnamed

import java.util.concurrent.ExecutionException

class FutureContinuationRunnable<V : Any?>(
    private val futureToObserve: ListenableFuture<@UnsafeVariance V>,
    private val continuation: CancellableContinuation<@UnsafeVariance V>,
) : Runnable {
    override fun run() {
        if (futureToObserve.isCancelled) {
            continuation.cancel()
        } else {
            try {
                continuation.resumeWith(Result.success(FutureUtils.getDone(futureToObserve)))
            } catch (e: ExecutionException) {
                val cause = ExceptionUnwrapper.unwrap(e)
                continuation.resumeWith(Result.failure(cause))
            }
        }
    }
}
