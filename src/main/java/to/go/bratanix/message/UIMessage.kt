/*
 * Holds a Message with its display state: expansion, its ICS events, and whether edit or delete
 * progress bars show.
 */
package to.go.bratanix.message

import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.Message

data class UIMessage(val message: Message,
                     var shouldExpand: Boolean = false,
                     val icsEvents: List<IcsEvent> = emptyList(),
                     var shouldShowEditOptionProgressBar: Boolean = false,
                     var shouldShowDeleteOptionProgressBar: Boolean = false)
