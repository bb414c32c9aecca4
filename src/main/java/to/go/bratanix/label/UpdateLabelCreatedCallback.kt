/*
 * Handles a creation reported by the edit dialog: checks the new label ID in the view model, then
 * shows the created-successfully message.
 */
package to.go.bratanix.label

import space.neo.app.R

class UpdateLabelCreatedCallback(
  private val viewModel: ManageLabelsViewModel,
  private val onMessage: (Int) -> Unit,
) : Function1<Int, Unit> {
  override fun invoke(newLabelId: Int) {
    viewModel.toggleCheck(newLabelId, true)
    onMessage(R.string.label_created_successfully)
  }
}
