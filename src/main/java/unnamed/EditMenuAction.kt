/*
 * Lists four edit menu actions, each with an id that also gives its order and a platform string
 * resource for its title.
 */
package unnamed

enum class EditMenuAction(val id: Int) {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3);

    val order: Int = id

    val titleResource: Int
        get() = when (this) {
            Copy -> android.R.string.copy
            Paste -> android.R.string.paste
            Cut -> android.R.string.cut
            SelectAll -> android.R.string.selectAll
        }
}
