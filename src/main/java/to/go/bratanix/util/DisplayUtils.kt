/*
 * Converts dp to pixels and reports the display size, all read from the context's current display
 * metrics.
 */
package to.go.bratanix.util

import android.content.Context
import android.util.TypedValue

import kotlin.math.roundToInt

/**
 * Screen sizes in pixels, for the current density and orientation.
 */
object DisplayUtils {

    /**
     * applyDimension multiplies by the density and the result is rounded to the nearest pixel; for
     * example, 3 dp at density 2.625 gives 7.875, which becomes 8.
     */
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).roundToInt()

    fun deviceWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun deviceHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
