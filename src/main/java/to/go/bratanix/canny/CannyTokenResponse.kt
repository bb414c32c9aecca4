package to.go.bratanix.canny

import com.google.gson.annotations.SerializedName

/**
 * Gson model for the token fetch reply, holding only the ssoToken field.
 */
data class CannyTokenResponse(@SerializedName("ssoToken") val ssoToken: String)
