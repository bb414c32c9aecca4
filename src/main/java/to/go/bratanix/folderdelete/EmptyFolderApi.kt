/*
 * Thin wrapper that sends the same request id as both header and query parameter, so callers pass
 * it only once.
 */
package to.go.bratanix.folderdelete

import io.reactivex.Single
import javax.inject.Inject
import to.go.synetra.scope.SessionScope

@SessionScope
class EmptyFolderApi @Inject constructor(private val api: IEmptyFolderApi) {
  fun requestEmptyTrash(requestId: String): Single<EmptyFolderResponse> {
    return api.requestEmptyTrash(requestId, requestId)
  }

  fun requestEmptySpam(requestId: String): Single<EmptyFolderResponse> {
    return api.requestEmptySpam(requestId, requestId)
  }
}
