package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter that transforms a [ReceiveChannel] into a [Flow].
 */
public fun <T> ReceiveChannel<T>.consumeAsFlow(): Flow<T> = ChannelAsFlow(this, true)

/**
 * Emits all elements from the given [channel] to this flow collector and
 * cancels the given channel when emission completes or throws an exception.
 */
public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>) =
  emitAllImpl(channel, true)

/*
 * Emits every element of the channel; when [consume] is set the channel is
 * cancelled afterwards with the failure cause, if any.
 */
private suspend fun <T> FlowCollector<T>.emitAllImpl(
  channel: ReceiveChannel<T>,
  consume: Boolean
) {
  // Checks for cancellation before any element is received.
  ensureActive()
  var cause: Throwable? = null
  try {
    for (e in channel) emit(e)
  } catch (e: Throwable) {
    // The failure is kept so the channel is cancelled with it as cause, then rethrown to the
    // caller.
    cause = e
    throw e
  } finally {
    if (consume) channel.cancelConsumed(cause)
  }
}
