/*
 * Gson-parsed name fields and email list of a contact, read from the short JSON keys shown.
 */
package to.go.cydanix.poko

import com.google.gson.annotations.SerializedName

data class Properties(
        @SerializedName("name")
        var name: String?,
        @SerializedName("em")
        var emails: List<EmailAddress> = emptyList(),
        @SerializedName("fn")
        var firstName: String?,
        @SerializedName("ln")
        var lastName: String?)
