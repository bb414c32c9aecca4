/*
 * Draws a text layout into a draw scope. When the layout calls for it, the drawing is clipped to
 * the layout's size first. The span style then selects either the F draw call, which takes a brush
 * and alpha, or the D draw call, which takes a color. The clip state opened at the start is closed
 * in a finally block, so it is closed even if drawing throws.
 */
package unnamed

object uja {
    /**
     * Draws the text of [textLayout] onto [drawScope], clipping it to the layout size when needed.
     */
    fun a(drawScope: ty0, textLayout: gja) {
        // Clipping needs i() to be true and l().f() to differ from sja.a.c(). If either check
        // fails, the text draws unclipped.
        val clipContent = textLayout.i() &&
                !sja.e(textLayout.l().f(), sja.a.c())

        // The clip rectangle starts at be7.b.c() and its width and height come from x45.g and
        // x45.f of B().
        if (clipContent) {
            val clipWidth = x45.g(textLayout.B())
            val clipHeight = x45.f(textLayout.B())
            // j() is called before the clip is applied and is matched by q() in the finally block.
            drawScope.j()
            drawScope.e(
                oj8.b(be7.b.c(), sq9.a(clipWidth.toFloat(), clipHeight.toFloat()))
            )
        }

        val spanStyles = textLayout.l().i().A()
        val textDecoration = spanStyles.s()
            ?: gga.b.c()
        // Each missing style value falls back to a fixed default, so the draw calls below always
        // get non-null arguments.
        val textColor = spanStyles.r()
            ?: tk9.d.a()

        val brush = spanStyles.h()
            ?: uo3.a

        try {
            // When f() is non-null, alpha is t().h() unless t() equals xha.b.b, in which case it
            // is 1.0f.
            if (spanStyles.f() != null) {
                val brushAlpha = if (spanStyles.t() != xha.b.b) spanStyles.t().h() else 1.0f

                textLayout.w().F(
                    drawScope,
                    spanStyles.f()!!,
                    brushAlpha,
                    textColor,
                    textDecoration,
                    brush
                )
            } else {
                // Without f(), color is t().a() unless t() equals xha.b.b, in which case it is
                // xa1.b.a().
                val color = if (spanStyles.t() != xha.b.b) spanStyles.t().a() else xa1.b.a()
                textLayout.w().D(
                    drawScope,
                    color,
                    textColor,
                    textDecoration,
                    brush
                )
            }
        } finally {
            // The finally block runs q() only when the clip branch ran j(), so the two calls
            // always pair up.
            if (clipContent) {
                drawScope.q()
            }
        }
    }
}
