/*
 * Names the three recipient fields a message can fill: to, cc and bcc.
 */
package to.go.bratanix.composer

enum class RecipientFieldType {
    TO, CC, BCC
}
