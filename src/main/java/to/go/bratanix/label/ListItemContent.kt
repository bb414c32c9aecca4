package to.go.bratanix.label

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import unnamed.Label

/**
 * Renders the label at the given index of a lazy list through
 * ManageLabelItem(), passing both callbacks on.
 */
class ListItemContent(
    private val labels: List<Label>,
    private val onSelect: Function1<Label, Unit>,
    private val onMenu: Function1<Label, Unit>,
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // Index must lie within labels, so the list's item count must equal labels.size; otherwise
        // this throws.
        val label = labels[index]
        ManageLabelItem(label, onSelect, onMenu)
    }
}
