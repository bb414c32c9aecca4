/*
 * Gson-mapped recipient lists and a source string carried as the optional extra data of an email
 * template.
 */
package to.go.bratanix.email_template

import com.google.gson.annotations.SerializedName

import to.go.obtelix.poko.Participant

data class AdditionalInfo (
        @SerializedName("to")
        val to: List<Participant>?,
        @SerializedName("cc")
        val cc: List<Participant>?,
        @SerializedName("bcc")
        val bcc: List<Participant>?,
        @SerializedName("src")
        val source: String?
)
