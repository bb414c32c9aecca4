/*
 * Holds one signed-in account's mail id, email address and display name.
 */
package to.go.bratanix.account

data class Account(
    val mailId: Long,
    val email: String,
    val name: String,
)
