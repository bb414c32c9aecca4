/*
 * Image span that draws its drawable shifted vertically by an offset computed from the line bottom
 * and the font metrics, instead of the default alignment. draw fetches the drawable through a
 * weak-reference cache, translates the canvas, draws, then restores it.
 */
package to.go.bratanix.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

import java.lang.ref.WeakReference

class CenterImageSpan(
    private val mDrawable: Drawable
) : DynamicDrawableSpan() {
    private var mDrawableRef: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getCachedDrawable()
        // Saving and restoring keeps the translation from affecting later text drawn on the same
        // canvas.
        canvas.save() // to draw image
        val fontMetricsInt = paint.fontMetricsInt
        // Ascent is negative; with bottom 100, drawable bottom 40, descent 10 and ascent -40 this
        // gives 100 - 20 - 30 = 50, using integer division.
        val transY = bottom - drawable.bounds.bottom / 2 - (fontMetricsInt.descent - fontMetricsInt.ascent / 2)
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable {
        return mDrawable
    }

    private fun getCachedDrawable(): Drawable {
        var drawableRef = if (null == mDrawableRef) null else mDrawableRef!!.get()
        if (null == drawableRef) {
            drawableRef = getDrawable()
            mDrawableRef = WeakReference(drawableRef)
        }
        return drawableRef
    }
}
