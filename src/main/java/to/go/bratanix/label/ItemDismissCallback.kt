/*
 * Binds one label to a dismiss handler as a no-argument callback.
 */
package to.go.bratanix.label

import unnamed.Label

class ItemDismissCallback(
  private val onDismiss: (Label) -> Unit,
  private val label: Label,
) : Function0<Unit> {
  override fun invoke() {
    return onDismiss(label)
  }
}
