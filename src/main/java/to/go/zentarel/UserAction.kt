/*
 * Enum of user actions, each carrying a string; EMAIL_SENT holds "email_sent".
 */
package to.go.zentarel

enum class UserAction(val value: String) {
  EMAIL_SENT("email_sent")
}
