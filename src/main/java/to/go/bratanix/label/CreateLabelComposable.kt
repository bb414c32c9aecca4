package to.go.bratanix.label

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class CreateLabelComposable(
  private val viewModel: ManageLabelsViewModel,
  private val onMessage: (Int) -> Unit,
  private val navController: NavHostController,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
  override fun invoke(
    backStackEntry: NavBackStackEntry,
    composer: Composer,
    flags: Int,
  ) {
    // No label to update is passed, unlike UpdateLabelComposable. Only onUpdated is remembered,
    // keyed on onMessage. The other callbacks are rebuilt on every recomposition.
    showCreateNewLabelDialog(
      viewModel = viewModel,
      updateThisLabel = null,
      onCreated = OnLabelCreated(viewModel, onMessage),
      onUpdated = remember(onMessage) { OnLabelUpdated(onMessage) },
      popBackStackAction = PopBackStackAction(navController),
    )
  }
}
