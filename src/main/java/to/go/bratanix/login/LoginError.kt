/*
 * Title and message of a login failure, with retry off by default.
 */
package to.go.bratanix.login

class LoginError(val errorTitle: String, val errorMessage: String, val showRetry: Boolean = false)
