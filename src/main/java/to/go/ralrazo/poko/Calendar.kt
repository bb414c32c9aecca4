/*
 * Describes one calendar both as a Room row in the Calendar table and as a Gson-mapped object, so
 * one class serves parsing and storage.
 */
package to.go.ralrazo.poko

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The JSON key calendarId maps to id, the primary key; only bgColor and selected are var, so only
 * they can change after creation.
 */
@Entity(tableName = "Calendar")
data class Calendar(
    @PrimaryKey
    @SerializedName("calendarId")
    val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("timeZone") val timeZone: String,
    @SerializedName("bgColor") var bgColor: String,
    @SerializedName("primary") val primary: Boolean,
    @SerializedName("hidden") val hidden: Boolean = false,
    @SerializedName("role") val role: String,
    @SerializedName("selected") var selected: Boolean = true,
    @SerializedName("creator") val creator: String,
    @SerializedName("description") val description: String?,
    @SerializedName("isCreatorPrimary") val isCreatorPrimary: Boolean,
    @SerializedName("isShared") val isShared: Boolean
)
