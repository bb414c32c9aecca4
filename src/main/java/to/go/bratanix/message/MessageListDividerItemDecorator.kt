/*
 * Works in two RecyclerView passes. getItemOffsets reserves the divider's intrinsic height below
 * each item except the adapter's last. onDraw then paints the divider into that gap, starting just
 * below each child's bottom margin.
 */
package to.go.bratanix.message

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider below every row but the last, across the list's width inside its padding.
 */
class MessageListDividerItemDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        // Example: with 5 items, positions 0 to 3 get the offset and position 4 gets none; a view
        // without an adapter position gets none either.
        if (position != RecyclerView.NO_POSITION && position < itemCount - 1) {
            outRect.bottom = divider.intrinsicHeight
        }
    }
}
