/*
 * Exposes one top-level StateHolder whose value comes from a lambda that builds a DefaultState.
 */
package unnamed

val defaultState: StateHolder<DefaultState> = ho1.d { DefaultState() }
