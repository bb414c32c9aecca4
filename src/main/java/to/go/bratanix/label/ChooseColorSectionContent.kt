package to.go.bratanix.label

import android.graphics.Color
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.f
import space.neo.app.R
import unnamed.ab1
import unnamed.eb1
import unnamed.jo0
import unnamed.jz
import unnamed.lo0
import unnamed.m03
import unnamed.pd
import unnamed.yi0
import unnamed.zq6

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
        // Each element of colorGroups must be a List whose entries are Strings; other elements
        // throw ClassCastException.
        val colorRow = colorGroups.get(index) as List<*>

        val rowModifier = e.k(
            f.g(zq6.a_4),
            vertical = m03.g(8),
        )

        val rowArrangement = jz.a.e()

        val rowAlignment = pd.a_4.k()

        Row(
            modifier = rowModifier,
            horizontalArrangement = rowArrangement,
            verticalAlignment = rowAlignment,
        ) {
            for (item in colorRow) {
                val colorHex = item as String
                // Exact string comparison: "#ff0000" and "#FF0000" count as different colors, so
                // the stored value must match the palette's spelling.
                val isSelected = selectedColor == colorHex

                val borderColorId = if (isSelected) R.color.blue else R.color.transparent
                val borderBrush = eb1.a(borderColorId)

                // The width stays fixed and only the border color switches, so selecting a swatch
                // does not change its size.
                val borderWidth = m03.g(1)
                val border = yi0.a(borderWidth, borderBrush)

                // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on a malformed string.
                val swatchColor = ab1.b(Color.parseColor(colorHex))

                // Outlined button filled with the swatch color
                lo0.c(
                    onClick = remember(onColorPick, colorHex) { ColorPickClick(onColorPick, colorHex) },
                    border = border,
                    colors = jo0.a.a(swatchColor),
                    content = { SelectedCheckIcon(isSelected).renderCheckIcon(this) },
                )
            }
        }
    }
}
