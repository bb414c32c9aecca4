/*
 * Outcome of obtaining a session for one email id: Success carries the session info response and
 * region component, Error the throwable.
 */
package to.go.bratanix.login

import unnamed.MailSessionInfoResponse
import unnamed.RegionComponent

sealed class SessionResult {
    data class Success(val emailId: String, val mailSessionInfoResponse: MailSessionInfoResponse,
                       val regionComponent: RegionComponent) : SessionResult()
    data class Error(val emailId: String, val throwable: Throwable) : SessionResult()
}
