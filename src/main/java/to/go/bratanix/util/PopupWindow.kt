/*
 * Subclasses the platform PopupWindow so every instance gets a solid background colour from
 * resources and a fixed elevation as soon as it is constructed.
 */
package to.go.bratanix.util

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat

import to.go.bratanix.R

class PopupWindow(contentView: View, width: Int, height: Int, focusable: Boolean) :
    android.widget.PopupWindow(contentView, width, height, focusable) {

    init {
        setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    contentView.context,
                    R.color.filter_background_color
                )
            )
        )
        // PopupWindow elevation is in pixels, so the value from DisplayUtils.dpToPx(8, ...) is
        // converted to Float and used as the elevation.
        elevation = DisplayUtils.dpToPx(8, contentView.context).toFloat()
    }
}
