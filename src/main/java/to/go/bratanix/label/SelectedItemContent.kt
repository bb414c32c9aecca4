package to.go.bratanix.label

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import unnamed.Label

/**
 * Renders the label at the given index of a lazy list through
 * LabelItem(), together with the click callback and whether the
 * label's id is in [selectedIds].
 */
class SelectedItemContent(
    private val labels: List<Label>,
    private val onClick: Function2<Int, Boolean, Unit>,
    private val selectedIds: Set<Int>,
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        val label = labels[index]
        // Selection is decided by id membership alone, so two labels sharing an id both render as
        // selected.
        LabelItem(label, onClick, selectedIds.contains(label.id))
    }
}
