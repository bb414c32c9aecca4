/*
 * Records the manage-labels-opened event on the view model first, then navigates to ManageLabel.
 */
package to.go.bratanix.label

import androidx.navigation.NavHostController

class NavigateToManageLabel(
  private val viewModel: ManageLabelsViewModel,
  private val navController: NavHostController,
) : Function0<Unit> {
  override fun invoke() {
    viewModel.trackManageLabelsOpened()
    navController.navigate(ManageLabel)
  }
}
