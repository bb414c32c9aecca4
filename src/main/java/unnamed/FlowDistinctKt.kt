/*
 * Wraps a flow in a DistinctFlow that holds a key selector and an equivalence test. It returns the
 * flow itself when it already carries that same pair or is a DistinctFlowMarker.
 */
package unnamed

private val EQUALS_EQUIVALENCE = { old: Any?, new: Any? -> old == new }

private val IDENTITY_KEY_SELECTOR = { it: Any? -> it }

public fun <T> Flow<T>.distinctBy(
    keySelector: (T) -> Any?,
    areEquivalent: (old: Any?, new: Any?) -> Boolean,
): Flow<T> = if (this is DistinctFlow && this.keySelector === keySelector && this.areEquivalent === areEquivalent) {
    this
} else {
    DistinctFlow(this, keySelector, areEquivalent)
}

/**
 * The default uses each item as its own key and compares with ==. Its lambdas are shared
 * instances, so the reference check in distinctBy can match them.
 */
public fun <T> Flow<T>.distinct(): Flow<T> = when (this) {
    is DistinctFlowMarker -> this
    else -> distinctBy(IDENTITY_KEY_SELECTOR, EQUALS_EQUIVALENCE)
}
