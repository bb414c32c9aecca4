/*
 * Contact record with a name, optional email, parsed name parts, state flags and an address list.
 */
package to.go.zentarel

import com.google.gson.annotations.SerializedName
import to.go.cydanix.poko.EmailAddress

data class ContactInfo(
        @SerializedName("name") var name: String,
        @SerializedName("email") var email: String? = null,
        var id: Long = 0,
        var firstName: String? = null,
        var lastName: String? = null,
        var state: Int = 0,
        var emailList: List<EmailAddress> = emptyList()
) {
    /**
     * True when bit value 2 of state is set, e.g. state 3 gives true, state 1 false.
     */
    val isContactGroup: Boolean
        get() = (state and 2) == 2
}
