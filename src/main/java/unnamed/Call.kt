package unnamed

/**
 * A call is a request that has been prepared for execution. A call can be
 * canceled.
 */
interface Call : Cloneable {
  /** Returns the original request that initiated this call.  */
  fun request(): Request

  /**
   * Returns true if this call has been executed.
   */
  fun isExecuted(): Boolean

  /** Invokes the request immediately and returns its response. */
  fun execute(): Response

  /**
   * Cancels the request, if possible.
   */
  fun cancel()

  /**
   * Schedules the request to be executed at some point in the future.
   */
  fun enqueue(responseCallback: Callback?)

  /**
   * Both the request and the returned call are nullable, so callers must handle a null call.
   */
  fun interface Factory {
    fun newCall(request: Request?): Call?
  }
}
