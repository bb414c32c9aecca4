/*
 * Carries an event's location, conference, title and description. Because every property has a
 * default, Kotlin also generates a no-argument constructor, so Gson can create it and keep those
 * defaults for missing keys.
 */
package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

data class EventInfo (

    @SerializedName("location")
    var location: Location? = null,

    @SerializedName("conference")
    var conference: Conference? = null,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("description")
    var description: String? = null
){
    // Only location and conference are part of the string form.
    override fun toString(): String {
        return "EventInfo(location=$location, conference=$conference)"
    }
}
