/*
 * Takes a label and navigates to a DeleteLabel route built from that label.
 */
package to.go.bratanix.label

import androidx.navigation.NavHostController
import unnamed.Label

class NavigateToDeleteLabel(
  private val navController: NavHostController,
) : Function1<Label, Unit> {
  override fun invoke(label: Label) {
    navController.navigate(
      DeleteLabel(label)
    )
  }
}
