/*
 * Draws a dashed rule under each laid-out line of text, after the normal text drawing. The paint
 * is sized from screen density once and recoloured from the current text colour on every draw.
 * DashedUnderlinedTextView2 only inherits this behaviour.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose lines are underlined with a dashed line in the text colour.
 */
open class DashedUnderlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val density = resources.displayMetrics.density

    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        // Lengths scale with density. At density 2 the stroke is 2 px and the dash pattern is 6 px
        // on, 4 px off.
        pathEffect = DashPathEffect(floatArrayOf(3 * density, 2 * density), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // layout is null until the text has been laid out, and then no underline is drawn.
        val layout = layout ?: return
        dashPaint.color = currentTextColor
        for (line in 0 until layout.lineCount) {
            // 2 dp below each line's baseline. Top and left total padding are added because the
            // Layout's coordinates start inside the padding.
            val y = totalPaddingTop + layout.getLineBaseline(line) + 2 * density
            val start = totalPaddingLeft + layout.getLineLeft(line)
            val end = totalPaddingLeft + layout.getLineRight(line)
            canvas.drawLine(start, y, end, y, dashPaint)
        }
    }
}

/** The same dashed underline under the name the paywall engagement layout uses. */
class DashedUnderlinedTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DashedUnderlinedTextView(context, attrs)
