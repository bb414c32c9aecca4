package to.go.bratanix.label

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import space.neo.app.R

/**
 * Content of a color swatch button: shows the label_selected drawable when
 * the swatch's color is the selected one.
 */
class SelectedCheckIcon(
    private val selected: Boolean,
) {
    @Composable
    fun renderCheckIcon(scope: RowScope) {
        // Unselected swatches get empty button content; only the selected one shows the
        // label_selected drawable.
        if (selected) {
            val painter = painterResource(R.drawable.label_selected)
            Image(painter, null)
        }
    }
}
