/*
 * Does nothing with tokens and reports every push message as not consumed.
 */
package to.go.bratanix.intercom

object NoOpIntercomService : IntercomService {
    override fun sendIntercomToken(token: String) {}

    override fun consumePushMessage(message: Map<String, String>) = false
}
