/*
 * Renders ModifyLabelsScreen from two observed states, the label list and the selected IDs, and
 * routes its actions outward: toggling a label goes to the view model, save and back go to the
 * given lambdas, and create or manage navigate through the NavHostController.
 */
package to.go.bratanix.label

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import unnamed.Label

class HomeScreenComposable(
  private val viewModel: ManageLabelsViewModel,
  private val onSelect: () -> Unit,
  private val onDismiss: () -> Unit,
  private val labelsState: State<List<Label>>,
  private val selectedIdsState: State<Set<Int>>,
  private val navController: NavHostController,
) {
  @Composable
  fun render() {
    // Reading value here subscribes render to both states, so a change in either recomposes the
    // screen.
    val labels = labelsState.value
    val selectedIds = selectedIdsState.value

    ModifyLabelsScreen(
      labelList = labels,
      selectedLabelIds = selectedIds,
      onLabelSelectedChanged = ToggleCheckReference(viewModel),
      onSave = onSelect,
      onBack = onDismiss,
      onCreateLabel = NavigateToCreateLabel(navController),
      onManageLabels = NavigateToManageLabel(viewModel, navController),
    )
  }
}
