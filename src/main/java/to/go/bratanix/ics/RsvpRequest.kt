/*
 * The RSVP answers, serialized by Gson under the names given in SerializedName.
 */
package to.go.bratanix.ics

import com.google.gson.annotations.SerializedName

enum class RsvpRequest {
    @SerializedName("YES") YES,
    @SerializedName("NO") NO,
    @SerializedName("MAYBE") MAYBE,
    @SerializedName("PENDING") PENDING
}
