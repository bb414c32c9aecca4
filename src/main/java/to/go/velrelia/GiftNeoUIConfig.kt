/*
 * Holds optional display strings and a maximum email length parsed by Gson; the JSON keys differ
 * from the property names, so renaming a property must keep its SerializedName value.
 */
package to.go.velrelia

import com.google.gson.annotations.SerializedName

data class GiftNeoUIConfig(
    @SerializedName("hamburger")
    val hamburgerText: String?,

    @SerializedName("inbox")
    val inboxText: String?,

    @SerializedName("bad_email")
    val badEmailText: String?,

    @SerializedName("long_email")
    val longEmailText: String?,

    @SerializedName("bad_email_button")
    val badEmailButtonText: String?,

    @SerializedName("max_email_length")
    val maxEmailLength: Int?
)
