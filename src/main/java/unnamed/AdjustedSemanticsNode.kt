/*
 * Pairs a Compose SemanticsNode with an Android Rect of bounds kept alongside it.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.ui.semantics.SemanticsNode

internal class AdjustedSemanticsNode(
    val semanticsNode: SemanticsNode,
    val adjustedBounds: Rect,
)
