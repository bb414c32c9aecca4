package to.go.bratanix.ics

import com.google.gson.annotations.SerializedName

/**
 * An event of an invite is known by its uid and the DTSTAMP of the ics file that carried it.
 */
data class FetchIcsRequest(
        @SerializedName("uid")
        val uid: String,
        @SerializedName("dtStamp")
        val dateTimestamp: String
)
