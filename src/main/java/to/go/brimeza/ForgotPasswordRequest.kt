/*
 * Request body naming the address that a password reset is requested for.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(@SerializedName("emailAddress") val emailAddress: String)
