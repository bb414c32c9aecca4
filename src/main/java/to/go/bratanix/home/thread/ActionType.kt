package to.go.bratanix.home.thread

/**
 * Whether a thread action applies to a single thread or to multiple threads.
 */
sealed class ActionType {
    /**
     * Carries the id of the one thread acted on; MultipleThreads holds no ids.
     */
    data class SingleThread (val threadId: Long) : ActionType()
    object MultipleThreads : ActionType()
}
