/*
 * Holds a conference's link, meeting id and phone number as strings, any of which may be null.
 */
package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

data class Conference(
    @SerializedName("conferenceLink")
    var conferenceLink: String?,
    @SerializedName("meetingId")
    var meetingId: String?,
    @SerializedName("phoneNumber")
    var phoneNumber: String?
) {
}
