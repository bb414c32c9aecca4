package to.go.bratanix.label

/**
 * Function0 that calls onPick with a specific color hex string.
 *
 * Used as the onClick callback of each color swatch button.
 */
class ColorPickClick(
    private val onPick: Function1<String, Unit>,
    private val color: String,
) : Function0<Unit> {
    /**
     * The color is captured at construction, so each swatch reports its own hex string.
     */
    override fun invoke() = onPick(color)
}
