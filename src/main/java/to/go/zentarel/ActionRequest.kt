/*
 * Gson-serializable request reporting a user action on a contact id.
 */
package to.go.zentarel

import com.google.gson.annotations.SerializedName

/**
 * Defaults describe a sent mail: product MAIL, action EMAIL_SENT.
 */
data class ActionRequest(
        @SerializedName("cid") val id: Long,
        @SerializedName("p") val product: Short = Product.MAIL.value,
        @SerializedName("action") val action: String = UserAction.EMAIL_SENT.value
)
