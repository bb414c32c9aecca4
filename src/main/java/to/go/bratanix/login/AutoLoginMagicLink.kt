/*
 * Immutable value holding an email, token and source for a magic link.
 */
package to.go.bratanix.login

data class AutoLoginMagicLink(val email: String, val token: String, val source: String)
