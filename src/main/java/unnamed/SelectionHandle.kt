/*
 * Exposes one text layout as a selectable region. Every query pulls the current layout and
 * coordinates through the two callbacks and falls back to an empty or placeholder answer when
 * either is missing. Offsets are clamped to the last visible character. That limit is computed
 * from the layout and cached per layout, so repeated queries on an unchanged layout reuse it.
 * Drawing converts handle positions into the container's local space before handing off to
 * SelectionDrawer.
 */
package unnamed

internal class SelectionHandle(
    override val selectableId: Long,
    private val coordinatesCallback: () -> LayoutCoordinates?,
    private val layoutResultCallback: () -> TextLayout?,
) : Selectable {

    /**
     * Null when the callback has no coordinates or they are detached; handle positioning and
     * drawing stop in that case.
     */
    override val attachedCoordinates: LayoutCoordinates?
        get() = coordinatesCallback()?.takeIf { it.isAttached }

    override val text: AnnotatedText
        get() = layoutResultCallback()?.layoutInput?.text ?: AnnotatedText("")

    /**
     * The layout that cachedLastVisibleOffset belongs to. A layout that is not equal to it
     * triggers recomputation.
     */
    private var cachedLayout: TextLayout? = null

    /**
     * Stays -1 until the first computation.
     */
    private var cachedLastVisibleOffset = -1

    override val lastVisibleOffset: Int
        get() {
            val layoutResult = layoutResultCallback() ?: return 0
            return computeLastVisibleOffset(layoutResult)
        }

    override fun getBoundingBox(offset: Int): Rect2 {
        val layoutResult = layoutResultCallback() ?: return Rect2.Zero
        val textLength = layoutResult.layoutInput.text.length
        // Empty text has no character to measure. Other offsets are clamped to the last character
        // index; for example, 10 in a 5-character text becomes 4.
        if (textLength < 1) return Rect2.Zero
        val safeOffset = offset.coerceIn(0, textLength - 1)
        return layoutResult.getBoundingBox(safeOffset)
    }

    /**
     * Selects the whole text, with anchors at 0 and at the length. The end direction is read from
     * the last character, or from index 0 when the text is empty; the result is null without a
     * layout.
     */
    override fun getSelection() = layoutResultCallback()?.let { textLayout ->
        val textLength = textLayout.layoutInput.text.length
        Selection(
            start = textLayout.getDirection(0).let { dir ->
                Selection.SelectionAnchor(dir, 0, selectableId)
            },
            end = textLayout.getDirection((textLength - 1).coerceAtLeast(0)).let { dir ->
                Selection.SelectionAnchor(dir, textLength, selectableId)
            },
            handlesCrossed = false
        )
    }

    override fun getHandlePosition(selection: Selection, isStartHandle: Boolean): Long {
        // A handle that belongs to another selectable gets Unspecified.
        if ((isStartHandle && selection.start.selectableId != selectableId) ||
            (!isStartHandle && selection.end.selectableId != selectableId)
        ) {
            return Offset.Unspecified
        }
        attachedCoordinates ?: return Offset.Unspecified
        val layoutResult = layoutResultCallback() ?: return Offset.Unspecified

        val offset = if (isStartHandle) selection.start.offset else selection.end.offset
        // Offsets past the visible end are pulled back, so in clipped text a handle sits at the
        // last visible character.
        val clampedOffset = offset.coerceIn(0, computeLastVisibleOffset(layoutResult))

        return SelectionUtils.getSelectionHandleOffset(
            layoutResult = layoutResult,
            offset = clampedOffset,
            isStartHandle = isStartHandle,
            handlesCrossed = selection.handlesCrossed
        )
    }

    override fun getLineLeftX(offset: Int): Float {
        val layoutResult = layoutResultCallback() ?: return -1f
        val lineIndex = layoutResult.getLineForOffset(offset)
        // -1 signals either no layout or a line index outside the layout.
        if (lineIndex >= layoutResult.lineCount) return -1f
        return layoutResult.getLineLeft(lineIndex)
    }

    override fun getLineRightX(offset: Int): Float {
        val layoutResult = layoutResultCallback() ?: return -1f
        val lineIndex = layoutResult.getLineForOffset(offset)
        if (lineIndex >= layoutResult.lineCount) return -1f
        return layoutResult.getLineRight(lineIndex)
    }

    override fun getLineCenterY(offset: Int): Float {
        val layoutResult = layoutResultCallback() ?: return -1f
        val lineIndex = layoutResult.getLineForOffset(offset)
        if (lineIndex >= layoutResult.lineCount) return -1f
        val lineTop = layoutResult.getLineTop(lineIndex)
        val lineBottom = layoutResult.getLineBottom(lineIndex)
        // Midpoint of the line; for example, a top of 20 and a bottom of 40 give 30.
        return lineTop + (lineBottom - lineTop) / 2
    }

    override fun getLineRangeAt(offset: Int): Long {
        val layoutResult = layoutResultCallback() ?: return TextRange.Zero
        val lastVisibleOffset = computeLastVisibleOffset(layoutResult)
        // With nothing visible, an empty range is returned. Otherwise the offset is clamped below
        // the visible end; for example, 50 with a last visible offset of 30 becomes 29.
        if (lastVisibleOffset < 1) return TextRange.Zero
        val safeOffset = offset.coerceIn(0, lastVisibleOffset - 1)
        val lineIndex = layoutResult.getLineForOffset(safeOffset)
        val lineStart = layoutResult.getLineStart(lineIndex)
        val lineEnd = layoutResult.getLineEnd(lineIndex, visibleEnd = true)
        return TextRangeFactory.create(lineStart, lineEnd)
    }

    override fun DrawContext.draw() {
        val coords = attachedCoordinates ?: return
        val layoutResult = layoutResultCallback() ?: return
        val containerCoordinates = coordinates
        val localPosition = containerCoordinates.localPositionOf(coords, Offset.Zero)

        // Handle positions are shifted by this layout's position inside the draw container. An
        // unspecified end position stays unspecified.
        val start = startPosition.translate(localPosition)

        val end = if (!endPosition.isUnspecified) {
            endPosition.translate(localPosition)
        } else {
            Offset.Unspecified
        }

        SelectionDrawer.drawHandles(this, layoutResult, start, end, selectableId)
    }

    /**
     * The lock keeps the cached layout and its offset read and updated as a pair.
     */
    @Synchronized
    fun computeLastVisibleOffset(textLayout: TextLayout): Int {
        return cachedLayout.let {
            if (it != textLayout) {
                val lastVisibleLineIndex = if (textLayout.isVerticallyClipped &&
                    !textLayout.paragraphLayout.hasVisibleOverflow
                ) {
                    val viewportHeight = textLayout.textSize.height
                    textLayout.getLineForVerticalPosition(viewportHeight).coerceAtMost(
                        textLayout.lineCount - 1
                    ).let { lineIndex ->
                        var adjustedIndex = lineIndex
                        while (adjustedIndex >= 0 &&
                            textLayout.getLineTop(adjustedIndex) >= viewportHeight
                        ) {
                            adjustedIndex--
                        }
                        adjustedIndex.coerceAtLeast(0)
                    }
                } else {
                    textLayout.lineCount - 1
                }
                // Stores the visible end of that line together with the layout, so a later call
                // with an equal layout returns it directly.
                cachedLayout = textLayout.also {
                    cachedLastVisibleOffset = textLayout.getLineEnd(
                        lastVisibleLineIndex,
                        visibleEnd = true
                    )
                }
            }
            cachedLastVisibleOffset
        }
    }
}
