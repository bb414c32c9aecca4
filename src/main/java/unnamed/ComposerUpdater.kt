/*
 * Wraps a Composer so a value and block are passed on only when m() holds or f() differs.
 */
package unnamed

@JvmInline
value class ComposerUpdater<T>(val composer: Composer) {
    fun updateIfChanged(
        value: Any?,
        block: (T, Any?) -> Unit
    ) {
        if (composer.m() || composer.f() != value) {
            composer.G(value)
            composer.R(value, block)
        }
    }
}
