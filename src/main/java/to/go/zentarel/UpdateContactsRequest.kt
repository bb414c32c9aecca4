package to.go.zentarel

import com.google.gson.annotations.SerializedName

/**
 * Request body wrapping a contact list, serialized by Gson under "contacts".
 */
class UpdateContactsRequest(
        @SerializedName("contacts") var contacts: List<ContactInfo>
)
