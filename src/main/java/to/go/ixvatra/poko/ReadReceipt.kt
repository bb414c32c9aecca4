/*
 * Holds a message id, an email id and a Long timestamp as one immutable value.
 */
package to.go.ixvatra.poko

data class ReadReceipt(
  val messageId: String,
  val emailId: String,
  val timestamp: Long
)
