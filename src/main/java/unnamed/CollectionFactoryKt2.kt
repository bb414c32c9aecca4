/*
 * Picks the concurrent or the sequential MutationStrategy according to a single flag.
 */
package unnamed

internal fun createStrategy(concurrent: Boolean): MutationStrategy =
    when {
        concurrent -> ConcurrentMutationStrategy()
        else -> SequentialMutationStrategy()
    }
