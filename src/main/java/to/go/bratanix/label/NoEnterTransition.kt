/*
 * A singleton transition factory that ignores its scope and always returns EnterTransition.None,
 * so destinations using it appear without an enter animation.
 */
package to.go.bratanix.label

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

object NoEnterTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
  override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
    return EnterTransition.None
  }
}
