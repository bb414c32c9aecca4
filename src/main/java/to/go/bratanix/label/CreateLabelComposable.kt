/*
 * Shows CreateNewLabelDialog with no label to edit, wiring creation to the view model plus a
 * message, editing to a message, and dismissal to back navigation.
 */
package to.go.bratanix.label

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

class CreateLabelComposable(
  private val viewModel: ManageLabelsViewModel,
  private val onMessage: (Int) -> Unit,
  private val navController: NavHostController,
) {
  @Composable
  fun render() {
    CreateNewLabelDialog(
      viewModel = viewModel,
      labelToEdit = null,
      onLabelCreated = OnLabelCreated(viewModel, onMessage),
      onLabelEdited = remember(onMessage) { OnLabelUpdated(onMessage) },
      onDismiss = PopBackStackAction(navController),
    )
  }
}
