package to.go.obtelix.poko

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from SerializedName; name may be null, email is declared non-null.
 */
data class Participant(
        @SerializedName("email") var email: String,
        @SerializedName("name") var name: String?
)
