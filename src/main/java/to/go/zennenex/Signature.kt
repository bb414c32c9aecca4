/*
 * Gson model of one email signature, whose SerializedName keys match the JSON fields of each
 * signatures entry.
 */
package to.go.zennenex

import com.google.gson.annotations.SerializedName

data class Signature(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("isDefault")
    val isDefault: Boolean
)
