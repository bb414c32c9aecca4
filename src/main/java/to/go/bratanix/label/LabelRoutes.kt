/*
 * Navigation destinations for the label screens. The object routes carry no arguments, while
 * UpdateLabel and DeleteLabel flatten a Label into plain fields and UpdateLabel rebuilds one
 * through toLabel.
 */
package to.go.bratanix.label

import kotlinx.serialization.Serializable
import unnamed.ColorValue
import unnamed.Label

/**
 * Destinations of the label screens. A route holds only serializable values, so a label travels
 * as its fields.
 */
@Serializable
object HomeScreen

@Serializable
object CreateLabel

@Serializable
object ManageLabel

@Serializable
data class UpdateLabel(val id: Int, val name: String, val unreadCount: Int, val color: String?) {
    /**
     * Only the colour's hex string is kept; toLabel wraps it back in a ColorValue.
     */
    constructor(label: Label) : this(label.id, label.name, label.unreadCount, label.color.hex)

    companion object {
        fun toLabel(updateLabel: UpdateLabel) =
            Label(updateLabel.id, updateLabel.name, updateLabel.unreadCount, ColorValue(updateLabel.color))
    }
}

@Serializable
data class DeleteLabel(val id: Int, val name: String) {
    constructor(label: Label) : this(label.id, label.name)
}
