package to.go.bratanix.label

import androidx.compose.runtime.Composable
import space.neo.app.R
import unnamed.pl7
import unnamed.rx4
import unnamed.wy8

/**
 * Content of a color swatch button: shows the label_selected drawable when
 * the swatch's color is the selected one.
 */
class SelectedCheckIcon(
    private val selected: Boolean,
) {
    @Composable
    fun renderCheckIcon(scope: wy8) {
        // Unselected swatches get empty button content; only the selected one shows the
        // label_selected drawable.
        if (selected) {
            val painter = pl7.c(R.drawable.label_selected)
            rx4.b(painter, null)
        }
    }
}
