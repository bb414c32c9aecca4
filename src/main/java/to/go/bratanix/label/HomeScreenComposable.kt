package to.go.bratanix.label

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.Label

/**
 * Content for the home destination. It gets labels and selection as State holders, not plain
 * values.
 */
class HomeScreenComposable(
  private val viewModel: ManageLabelsViewModel,
  private val onSelect: () -> Unit,
  private val onDismiss: () -> Unit,
  private val labelsState: State<List<Label>>,
  private val selectedIdsState: State<Set<Int>>,
  private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
  override fun invoke(
    p1: AnimatedContentScope,
    p2: NavBackStackEntry,
    p3: Composer,
    p4: Int,
  ) {
    // Both states are read during composition, so a change to labels or selected ids recomposes
    // this screen.
    val labels = labelsState.value
    val selectedIds = selectedIdsState.value

    // New callback objects are built on every recomposition. Only onSelect and onDismiss are
    // passed through unchanged.
    modifyLabelsAction(
      labels = labels,
      selectedIds = selectedIds,
      onCheckChange = ToggleCheckReference(viewModel),
      onSelect = onSelect,
      onDismiss = onDismiss,
      onCreateNewItemClick = NavigateToCreateLabel(navController),
      onManageLabelsClick = NavigateToManageLabel(viewModel, navController),
    )
  }
}
