// Stand-in for Nachos (com.hootsuite.android:nachos, JCenter-only): a chip drawn in place of its text, a rounded box with the label.
package com.hootsuite.nachos.chip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChipSpan extends ReplacementSpan implements Chip {
    /**
     * The colors are fixed here, while the library's ChipSpan lets them be set.
     */
    private static final int BACKGROUND_COLOR = 0xFFE0E0E0;
    private static final int TEXT_COLOR = 0xDE000000;

    private final CharSequence text;
    private final Object data;
    private final float padding;
    private final float cornerRadius;
    private final RectF box = new RectF();

    public ChipSpan(@Nullable Context context, @NonNull CharSequence text, @Nullable Object data) {
        this.text = text;
        this.data = data;
        float density = (context != null ? context.getResources() : Resources.getSystem())
                .getDisplayMetrics().density;
        padding = 8 * density;
        cornerRadius = 12 * density;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence chars, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, 0, text.length()) + 2 * padding);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence chars, int start, int end, float x, int top,
                     int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        box.set(x, top, x + paint.measureText(text, 0, text.length()) + 2 * padding, bottom);
        paint.setColor(BACKGROUND_COLOR);
        canvas.drawRoundRect(box, cornerRadius, cornerRadius, paint);
        paint.setColor(TEXT_COLOR);
        canvas.drawText(text, 0, text.length(), x + padding, y, paint);
        paint.setColor(color);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
