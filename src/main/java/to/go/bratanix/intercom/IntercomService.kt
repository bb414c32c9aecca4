package to.go.bratanix.intercom

/**
 * Implementations decide whether Intercom is active; callers rely only on this contract.
 */
interface IntercomService {
    /**
     * Sends Intercom token to Intercom server.
     */
    fun sendIntercomToken(token: String)

    /**
     * Consumes Intercom push message or ignores if push is not Intercom specific push.
     * Returns `true` if intercom push was consumed, else `false`.
     */
    fun consumePushMessage(message: Map<String, String>): Boolean
}
