/*
 * A singleton transition factory that ignores its scope and always returns ExitTransition.None, so
 * destinations using it leave without an exit animation.
 */
package to.go.bratanix.label

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

object NoExitTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
  override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
    return ExitTransition.None
  }
}
