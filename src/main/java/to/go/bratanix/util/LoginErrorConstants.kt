/*
 * Strings that getLoginError and getError in LoginUtils return to say why a login attempt failed.
 */
package to.go.bratanix.util

const val TOKEN_EXPIRED = "Token expired"
const val INVALID_PASSWORD = "Invalid password"
const val INVALID_EMAIL = "Invalid email"
const val INVALID_INFO = "Invalid info"
const val SYSTEM_ERROR = "System error"
const val ACCOUNT_INACTIVE = "Account not active"
