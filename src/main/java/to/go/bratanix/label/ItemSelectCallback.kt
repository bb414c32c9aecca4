/*
 * Binds one label to a select handler as a no-argument callback.
 */
package to.go.bratanix.label

import unnamed.Label

class ItemSelectCallback(
  private val onSelect: (Label) -> Unit,
  private val label: Label,
) : Function0<Unit> {
  override fun invoke() {
    onSelect(label)
  }
}
