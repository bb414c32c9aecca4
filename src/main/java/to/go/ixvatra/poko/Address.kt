package to.go.ixvatra.poko

import com.google.gson.annotations.SerializedName

data class Address(
        @SerializedName("email")
        val email: String,
        @SerializedName("name")
        private val _name: String?
) {
    /* The name may be null, so we return a non-null value instead. */
    val name: String
        get() = _name ?: ""

    /**
     * Equality checks only email, so two addresses that differ only in name compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (null === other) return false
        else if (other is Address) return other.email == email

        return false
    }

    /**
     * The hash uses email alone to stay consistent with equals in sets and maps.
     */
    override fun hashCode(): Int {
        return email.hashCode()
    }
}
