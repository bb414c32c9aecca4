package to.go.bratanix.label

import unnamed.Label
import unnamed.hx6

/**
 * Function0<Unit> — invoked when the Done button is clicked.
 *
 * If creating a new label (label == null), calls
 * viewModel.createLabel(title, color). If editing an existing label,
 * calls viewModel.updateLabel(label, title, color). The title is trimmed.
 */
class DoneClickHandler(
    private val label: Label?,
    private val viewModel: ManageLabelsViewModel,
    private val titleState: hx6<String>,
    private val nameState: hx6<String>,
) : Function0<Unit> {
    override fun invoke() {
        if (label != null) {
            // Only the name is trimmed; the color is passed exactly as read. "  Work " becomes
            // "Work", and an all-space name becomes an empty string.
            viewModel.updateLabel(
                label,
                readTitle(titleState).trim().toString(),
                readNameAction(nameState),
            )
        } else {
            viewModel.createLabel(
                readTitle(titleState).trim().toString(),
                readNameAction(nameState),
            )
        }
    }
}
