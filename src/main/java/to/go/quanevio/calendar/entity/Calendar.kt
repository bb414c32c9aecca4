package to.go.quanevio.calendar.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A calendar of the calendar list, read from the server and kept in the SDK's database. bgColor
 * and selected change when calendars are replaced after a sync.
 */
@Serializable
data class Calendar(
    @SerialName("calendarId")
    val id: String,
    @SerialName("name")
    val name: String,
    @SerialName("timeZone")
    val timeZone: String,
    @SerialName("bgColor")
    var bgColor: String = "",
    @SerialName("primary")
    val isPrimary: Boolean = false,
    @SerialName("hidden")
    val hidden: Boolean = false,
    @SerialName("role")
    val role: String,
    @SerialName("selected")
    var selected: Boolean = true,
    @SerialName("creator")
    val creator: String = "",
    @SerialName("description")
    val description: String? = null,
    @SerialName("isCreatorPrimary")
    val isCreatorPrimary: Boolean = false,
    @SerialName("isShared")
    val isShared: Boolean = false
)
