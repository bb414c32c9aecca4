/*
 * One mail party's email and display name, as decoded by NewEmailPushMessage.
 */
package to.go.melvirex.cassie

import com.google.gson.annotations.SerializedName

data class Participant(
    @SerializedName("email")
    var email: String,
    @SerializedName("name")
    var name: String
)
