package to.go.bratanix.label

import androidx.compose.runtime.MutableState

/**
 * Function1<String, Unit> — invoked when a color is picked.
 *
 * Writes the picked color into nameState.
 */
class LabelNameInputHandler(
    private val nameState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(color: String) {
        // Stores the hex string exactly as given; its case is not normalized.
        nameState.value = color
    }
}
