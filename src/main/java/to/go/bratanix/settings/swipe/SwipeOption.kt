/*
 * Maps each swipe action to its stored string key; getEnum finds the constant whose key matches
 * and returns null when none does.
 */
package to.go.bratanix.settings.swipe

enum class SwipeOption(val value: String) {
    MARK_READ_UNREAD("mark_as_read_unread"),
    MOVE_TO_FOLDER("move_to_folder"),
    ARCHIVE("archive"),
    DELETE("delete"),
    NONE("none");

    companion object {
        fun getEnum(value: String): SwipeOption? {
            return values().find { it.value == value }
        }
    }
}
