package to.go.bratanix.label

import androidx.compose.runtime.MutableState

/**
 * Function1<String, Unit> — invoked when the label name input changes.
 *
 * Writes the new name into titleState and clears the label dialog error
 * state of the ManageLabelsViewModel.
 */
class LabelNameChangeHandler(
    private val viewModel: ManageLabelsViewModel,
    private val titleState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        titleState.value = text
        // The error is cleared on every edit, even when the new text is still invalid.
        viewModel.labelDialogErrorState.value = null
    }
}
