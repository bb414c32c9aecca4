/*
 * Renders any drawable into an ARGB_8888 bitmap that the caller owns.
 */
package to.go.bratanix.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * Side length in pixels used when the drawable reports no intrinsic size, for example -1.
 */
private const val DEFAULT_BITMAP_SIZE = 128

/**
 * Draws the drawable into a new bitmap of its intrinsic size; a drawable without one (a text
 * avatar) gets a square of DEFAULT_BITMAP_SIZE pixels.
 */
fun Drawable.createBitmap(): Bitmap {
    val width = if (intrinsicWidth > 0) intrinsicWidth else DEFAULT_BITMAP_SIZE
    val height = if (intrinsicHeight > 0) intrinsicHeight else DEFAULT_BITMAP_SIZE
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Drawing happens inside these bounds, and the drawable keeps them after the call returns.
    setBounds(0, 0, width, height)
    draw(canvas)
    return bitmap
}
