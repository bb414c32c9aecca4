package to.go.bratanix.label

import unnamed.hx6

/**
 * Function1<String, Unit> — invoked when a color is picked.
 *
 * Writes the picked color into nameState via writeTitleAction().
 */
class LabelNameInputHandler(
    private val nameState: hx6<String>,
) : Function1<String, Unit> {
    override fun invoke(color: String) {
        // Stores the hex string exactly as given; its case is not normalized.
        writeTitleAction(nameState, color)
    }
}
