/*
 * Resets the view model's deleteResultState to null on each invoke.
 */
package to.go.bratanix.label

class ClearDialogAction(
  private val viewModel: ManageLabelsViewModel,
) : Function0<Unit> {
  override fun invoke() {
    viewModel.deleteResultState.value = null
  }
}
