/*
 * Navigates to the CreateLabel destination each time it is invoked.
 */
package to.go.bratanix.label

import androidx.navigation.NavHostController

class NavigateToCreateLabel(
  private val navController: NavHostController,
) : Function0<Unit> {
  override fun invoke() {
    navController.navigate(CreateLabel)
  }
}
