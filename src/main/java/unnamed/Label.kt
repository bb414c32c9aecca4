package unnamed

/**
 * A label of the account. Labels are the account's folders of type other, so [id] is also the
 * folder id that a labelled thread carries in its folderIds.
 */
data class Label(
    val id: Int,
    val name: String,
    val unreadCount: Int,
    val color: ColorValue
)

/**
 * The label color as a "#RRGGBB" hex string, null when the server sent none.
 */
data class ColorValue(val hex: String?)

/**
 * Labels are sent to analytics by id.
 */
fun Label.toAnalyticsLabelId(): String = id.toString()
