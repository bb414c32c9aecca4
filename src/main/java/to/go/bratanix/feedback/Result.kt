/*
 * Sealed outcome type: Success holds an id, and Error pairs a file Uri with its Throwable.
 */
package to.go.bratanix.feedback

import android.net.Uri

sealed class Result {
    data class Success(val id: String) : Result()
    data class Error(val fileURI: Uri, val throwable: Throwable) : Result()
}
