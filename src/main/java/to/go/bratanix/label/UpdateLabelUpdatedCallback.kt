/*
 * Shows the label-updated-successfully message when invoked as the edit dialog's onLabelEdited
 * callback.
 */
package to.go.bratanix.label

import space.neo.app.R

class UpdateLabelUpdatedCallback(
  private val onMessage: (Int) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    onMessage(R.string.label_updated_successfully)
  }
}
