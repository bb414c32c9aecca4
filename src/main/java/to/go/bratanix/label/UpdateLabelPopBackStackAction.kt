/*
 * Dismisses the edit dialog by popping the navigation back stack once.
 */
package to.go.bratanix.label

import androidx.navigation.NavHostController

class UpdateLabelPopBackStackAction(
  private val navController: NavHostController,
) : Function0<Unit> {
  override fun invoke() {
    navController.popBackStack()
  }
}
