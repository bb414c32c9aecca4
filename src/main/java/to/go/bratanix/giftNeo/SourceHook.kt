/*
 * Fixed labels naming where the gift flow was opened, matched by text.
 */
package to.go.bratanix.giftNeo

enum class SourceHook(val value: String) {
  HAMBURGER("Hamburger menu"),
  INBOX("Inbox"),
  WELCOME_EMAIL("Welcome email"),
  BAD_EMAIL("Contact with bad email"),
  LONG_EMAIL("Contact with long email")
}
