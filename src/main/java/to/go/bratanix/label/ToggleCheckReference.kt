/*
 * Forwards each index and checked pair unchanged to the view model's toggleCheck.
 */
package to.go.bratanix.label

class ToggleCheckReference(
  private val receiver: ManageLabelsViewModel,
) : Function2<Int, Boolean, Unit> {
  override fun invoke(index: Int, checked: Boolean) {
    return receiver.toggleCheck(index, checked)
  }
}
