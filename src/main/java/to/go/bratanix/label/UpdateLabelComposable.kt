package to.go.bratanix.label

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments

class UpdateLabelComposable(
  private val viewModel: ManageLabelsViewModel,
  private val onMessage: (Int) -> Unit,
  private val navController: NavHostController,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
  override fun invoke(
    backStackEntry: NavBackStackEntry,
    composer: Composer,
    flags: Int,
  ) {
    // A null bundle is replaced by an empty one, so decoding always receives a Bundle.
    val arguments = backStackEntry.arguments ?: Bundle()
    // Argument types declared on the destination, keyed by argument name
    val typeMap = backStackEntry.destination.arguments.mapValues { it.value.type }
    val serializer = UpdateLabel.serializer()
    // Rebuilds the UpdateLabel route object that NavigateToUpdateLabel pushed, using the argument
    // types declared on this destination.
    val updateLabel = serializer.decodeArguments(arguments, typeMap)
    val label = UpdateLabel.toLabel(updateLabel)
    // Same dialog as the create route, but given the decoded label to edit.
    showCreateNewLabelDialog(
      viewModel = viewModel,
      updateThisLabel = label,
      onCreated = UpdateLabelCreatedCallback(viewModel, onMessage),
      onUpdated = remember(onMessage) { UpdateLabelUpdatedCallback(onMessage) },
      popBackStackAction = UpdateLabelPopBackStackAction(navController),
    )
  }
}
