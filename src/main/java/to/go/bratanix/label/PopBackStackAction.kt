/*
 * Pops the navigation back stack once per invoke, returning to the previous destination.
 */
package to.go.bratanix.label

import androidx.navigation.NavHostController

class PopBackStackAction(
  private val navController: NavHostController,
) : Function0<Unit> {
  override fun invoke() {
    navController.popBackStack()
  }
}
