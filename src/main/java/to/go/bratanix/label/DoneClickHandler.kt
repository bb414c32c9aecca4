package to.go.bratanix.label

import androidx.compose.runtime.MutableState
import unnamed.Label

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
    private val titleState: MutableState<String>,
    private val nameState: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        if (label != null) {
            // Only the name is trimmed; the color is passed exactly as read. "  Work " becomes
            // "Work", and an all-space name becomes an empty string.
            viewModel.updateLabel(
                label,
                titleState.value.trim(),
                nameState.value,
            )
        } else {
            viewModel.createLabel(
                titleState.value.trim(),
                nameState.value,
            )
        }
    }
}
