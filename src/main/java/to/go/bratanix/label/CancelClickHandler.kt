package to.go.bratanix.label

import unnamed.Label

/**
 * Function0<Unit> — invoked when the Cancel button is clicked.
 *
 * Reports the cancel to the ManageLabelsViewModel (passing whether an
 * existing label was being edited), then invokes the onDismiss callback.
 */
class CancelClickHandler(
    private val viewModel: ManageLabelsViewModel,
    private val label: Label?,
    private val onDismiss: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        // The cancel is reported before onDismiss runs. The boolean tells editing apart from
        // creating.
        viewModel.trackCancelLabelDialog(label != null)
        onDismiss.invoke()
    }
}
