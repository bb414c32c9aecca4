package to.go.bratanix.label

import unnamed.hx6

/**
 * Function1<String, Unit> — invoked when the label name input changes.
 *
 * Writes the new name into titleState and clears the label dialog error
 * state of the ManageLabelsViewModel.
 */
class LabelNameChangeHandler(
    private val viewModel: ManageLabelsViewModel,
    private val titleState: hx6<String>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        writeNameAction(titleState, text)
        // The error is cleared on every edit, even when the new text is still invalid.
        viewModel.labelDialogErrorState.setValue(null)
    }
}
