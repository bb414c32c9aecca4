package to.go.bratanix.login

import com.google.gson.annotations.SerializedName

/**
 * Body of email/send-login-link: the account the sign-in link is for.
 */
data class SendAutoLoginLinkRequest(@SerializedName("email") val email: String)
