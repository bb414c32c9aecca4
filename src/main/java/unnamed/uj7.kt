/*
 * Extension on zq6 that passes overscrollEffect.a() to g.
 */
package unnamed

fun zq6.a(overscrollEffect: tj7) =
    this.g(overscrollEffect.a())
