/*
 * Success body of forgot-password, carrying the alternateEmail value.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(@SerializedName("alternateEmail") val alternateEmail: String)
