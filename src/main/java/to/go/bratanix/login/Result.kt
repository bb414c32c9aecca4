/*
 * Outcome of a login attempt for one email: Success carries session info and cluster config, Error
 * carries the throwable.
 */
package to.go.bratanix.login

import to.go.brimeza.ClusterConfigResponse
import to.go.brimeza.MailSessionInfoResponse

sealed class Result {
    data class Success(val emailId: String,
                        val mailSessionInfoResponse: MailSessionInfoResponse,
                        val clusterConfig: ClusterConfigResponse) : Result()

    data class Error(val emailId: String, val throwable: Throwable) : Result()
}
