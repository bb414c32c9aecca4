/*
 * Shows the label-updated-successfully message through onMessage when invoked.
 */
package to.go.bratanix.label

import space.neo.app.R

class OnLabelUpdated(
  private val onMessage: (Int) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    onMessage(R.string.label_updated_successfully)
  }
}
