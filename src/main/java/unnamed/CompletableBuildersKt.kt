/*
 * Wraps a suspend block in an RxJava Completable that starts a coroutine on each subscription.
 * completable rejects a caller context containing a Job and passes GlobalScope and the block on.
 * Completable.create defers startCompletable until subscription. There the scope context is merged
 * with the caller's, a CompletableCoroutine is bound to the emitter, and CompletableCancellable
 * links disposal to that coroutine.
 */
package unnamed

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun completable(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Completable {
    require(context[Job] === null) {
        "Completable context cannot contain job in it. " +
            "Its lifecycle should be managed via Disposable handle. Had $context"
    }
    return GlobalScope.createCompletable(context, block)
}

private fun CoroutineScope.createCompletable(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Completable {
    return Completable.create { emitter: CompletableEmitter ->
        startCompletable(
            this,
            context,
            block,
            emitter,
        )
    }
}

private fun startCompletable(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
    emitter: CompletableEmitter,
) {
    val newContext = scope.newCoroutineContext(context)
    val coroutine = CompletableCoroutine(newContext, emitter)
    // The cancellable is registered before start, so a dispose that arrives while the block is
    // starting already reaches the coroutine.
    emitter.setCancellable(CompletableCancellable(coroutine))
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
}
