/*
 * Draws one row of a lazy list of color swatches, where colorGroups holds one list of hex strings
 * per row. Each swatch click is passed on through ColorPickClick to onColorPick, and
 * SelectedCheckIcon draws its check mark.
 */
package to.go.bratanix.label

import android.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import space.neo.app.R
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Renders one row of color swatches for choosing a label color.
 *
 * Each color hex string of the row becomes an outlined button filled with
 * that color; the selected color gets a blue border and a check icon.
 */
class ChooseColorSectionContent(
    private val colorGroups: List<Any?>,
    private val selectedColor: String,
    private val onColorPick: Function1<String, Unit>,
) {
    @Composable
    fun renderColorItems(scope: LazyItemScope, index: Int) {
        // The row at this index must be a List, and each of its elements must be a String, or the
        // casts below throw ClassCastException.
        val colorRow = colorGroups.get(index) as List<*>

        val rowModifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)

        val rowArrangement = Arrangement.SpaceBetween

        val rowAlignment = Alignment.CenterVertically

        Row(
            modifier = rowModifier,
            horizontalArrangement = rowArrangement,
            verticalAlignment = rowAlignment,
        ) {
            for (item in colorRow) {
                val colorHex = item as String
                // Selection is an exact, case-sensitive string match, so "#ff0000" does not select
                // a swatch stored as "#FF0000".
                val isSelected = selectedColor == colorHex

                // Unselected swatches still get a 1 dp border, but a transparent one, so every
                // swatch in the row has the same border width.
                val borderColorId = if (isSelected) R.color.blue else R.color.transparent
                val borderBrush = colorResource(borderColorId)

                val borderWidth = 1.dp
                val border = BorderStroke(borderWidth, borderBrush)

                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
                // IllegalArgumentException for a string it cannot parse.
                val swatchColor = ComposeColor(Color.parseColor(colorHex))

                // Outlined button filled with the swatch color
                OutlinedButton(
                    onClick = remember(onColorPick, colorHex) { ColorPickClick(onColorPick, colorHex) },
                    border = border,
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = swatchColor),
                    content = { SelectedCheckIcon(isSelected).renderCheckIcon(this) },
                )
            }
        }
    }
}
