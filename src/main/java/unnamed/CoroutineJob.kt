/*
 * Top-level helpers that create, cancel and check coroutine Jobs, mostly by reaching the Job
 * element of a CoroutineContext.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

fun createJob(parent: Job? = null): CompletableJob = JobImpl(parent)

/**
 * Does nothing when the context holds no Job.
 */
fun cancelJob(context: CoroutineContext, cause: CancellationException? = null) {
    context[Job]?.cancel(cause)
}

fun cancelWithCause(job: Job, message: String, cause: Throwable? = null) {
    job.cancel(createCancellationException(message, cause))
}

// Cancels the job and then suspends until it has completed.
suspend fun awaitCompletion(job: Job) {
    job.cancel()
    job.join()
}

/**
 * Registers a DisposeOnCompletion wrapping the handle as the job's completion handler, and returns
 * the handle from that registration.
 */
fun attachHandle(job: Job, handle: DisposableHandle): DisposableHandle =
    job.invokeOnCompletion(DisposeOnCompletion(handle))

fun CoroutineContext.ensureActive() {
    this[Job]?.ensureActive()
}

/**
 * Throws the job's own cancellation exception once it is no longer active; an active job passes
 * silently.
 */
fun Job.ensureActive() {
    if (!isActive) {
        throw getCancellationException()
    }
}

val CoroutineContext.job: Job
    get() = this[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $this")

/**
 * A context without a Job counts as active, whereas the job property throws in that case.
 */
val CoroutineContext.isActive: Boolean
    get() = this[Job]?.isActive ?: true
