/*
 * Shows CreateNewLabelDialog in edit form: it decodes the UpdateLabel route from the back stack
 * entry, converts it to a Label with UpdateLabel.toLabel, and passes that as labelToEdit.
 * Creation, edit and dismiss callbacks are wired the same way as on the create path.
 */
package to.go.bratanix.label

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

class UpdateLabelComposable(
  private val viewModel: ManageLabelsViewModel,
  private val onMessage: (Int) -> Unit,
  private val navController: NavHostController,
) {
  @Composable
  fun render(backStackEntry: NavBackStackEntry) {
    // toRoute rebuilds the typed UpdateLabel from the arguments of the route that was navigated
    // to.
    val updateLabel = backStackEntry.toRoute<UpdateLabel>()
    val label = UpdateLabel.toLabel(updateLabel)
    CreateNewLabelDialog(
      viewModel = viewModel,
      labelToEdit = label,
      onLabelCreated = UpdateLabelCreatedCallback(viewModel, onMessage),
      onLabelEdited = remember(onMessage) { UpdateLabelUpdatedCallback(onMessage) },
      onDismiss = UpdateLabelPopBackStackAction(navController),
    )
  }
}
