/*
 * Email and token pair with an optional mail id, null by default.
 */
package to.go.bratanix.login

data class AutoLoginPayload(
	val email: String,
	val token: String,
	val mailId: Long? = null
)
