package unnamed

/**
 * Creates an [ow7] from the given span style and paragraph style.
 *
 * @param spanStyle the [fw7] to be applied to the text.
 * @param paragraphStyle the [bw7] to be applied to the paragraphs of the text.
 * @return a new [ow7] with the given `spanStyle` and `paragraphStyle`.
 */
fun createTextStyle(spanStyle: fw7?, paragraphStyle: bw7?): ow7 {
    return ow7(spanStyle, paragraphStyle)
}
/**
 * Returns [start] when both styles share the same [bw7.c] value, otherwise a new [bw7]
 * built from the values of [start] and [stop] at [fraction].
 */
internal fun lerpParagraphStyle(start: bw7, stop: bw7, fraction: Float): bw7 {
    // Equal [bw7.c] values skip interpolation entirely, so any difference in [bw7.b] between the
    // two styles is ignored and [start] is returned unchanged.
    return if (start.c() == stop.c()) start else bw7(
        vv9.d(p93.d(start.b()), p93.d(stop.b()), fraction).j(),
        vv9.d(start.c(), stop.c(), fraction),
        null
    )
}
internal fun lerpSpanStyle(start: fw7, stop: fw7, fraction: Float): fw7 {
    return start
}
