/*
 * Request body for the contact lookup call, serialized by Gson under short keys; the product field
 * defaults to Product.MAIL's value.
 */
package to.go.zentarel

import com.google.gson.annotations.SerializedName

data class LookupContactsRequest(@SerializedName("entity") val email: String,
                                 @SerializedName("flows") val flows: List<String>,
                                 @SerializedName("p") val product: Short = Product.MAIL.value)
