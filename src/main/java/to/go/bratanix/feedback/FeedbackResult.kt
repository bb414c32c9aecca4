/*
 * One upload's outcome: the new file id, or the failed URI and its cause.
 */
package to.go.bratanix.feedback

import android.net.Uri

sealed class FeedbackResult {
    data class Success(val id: String) : FeedbackResult()
    data class Error(val fileURI: Uri, val throwable: Throwable) : FeedbackResult()
}
