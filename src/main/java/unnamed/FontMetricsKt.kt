package unnamed

import android.graphics.Paint

/**
 * Ascent is negative above the baseline, so descent 5 and ascent -20 give 25.
 */
public val Paint.FontMetricsInt.fontHeight
    /**
     * The distance from the ascent to the descent of this font.
     */
    get() = descent - ascent
