/*
 * The JSON body of ICustomerAuthAPI.login; SerializedName fixes the key names.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class CustomerLoginRequest(
    @SerializedName("email")     val email: String,
    @SerializedName("password")  val password: String
)
