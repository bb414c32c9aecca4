/*
 * Builds and applies Android text spans for styled and clickable parts of a string. Spans cover
 * either the range of an Annotation already attached to a SpannableStringBuilder or explicit
 * indices of a SpannableString. setClickableLinkSpan pairs a blue color span with a clickable span
 * that has no underline. The replace helper swaps out the first match of a placeholder in a
 * builder.
 */
package to.go.bratanix.util

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import to.go.bratanix.R

/**
 * Turning underline off in updateDrawState means a link shows only the color span that callers add
 * separately.
 */
inline fun createClickableSpan(crossinline onClick: () -> Unit) = object : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}

/**
 * The Annotation must already be set on this builder so its start and end can be read. Each style
 * needs its own span object. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
 */
fun SpannableStringBuilder.stylePart(part: Annotation, styles: List<Any>) {
    styles.forEach {
        setSpan(it, getSpanStart(part), getSpanEnd(part), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

inline fun SpannableStringBuilder.setClickableLinkSpan(context: Context, part: Annotation, crossinline onClick: () -> Unit) {
    val highlightColor = ContextCompat.getColor(context, R.color.blue)
    stylePart(part, listOf(ForegroundColorSpan(highlightColor), createClickableSpan { onClick() }))
}

/**
 * Replaces the first occurrence of [placeholder] in this buffer
 * with the specified [replacement] string.
 * @return the buffer itself
 */
fun SpannableStringBuilder.replace(placeholder: String, replacement: String): SpannableStringBuilder {
    val index = this.indexOf(placeholder)

    if (index == -1) {
        // placeholder not available
        return this
    }

    // The builder's range replace returns this same builder. For example, "Hi {name}" with
    // "{name}" gives index 3 and end 9.
    return this.replace(index, index + placeholder.length, replacement)
}

fun SpannableString.stylePart(startIndex: Int, endIndex: Int, styles: List<Any>) {
    styles.forEach {
        setSpan(it, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
