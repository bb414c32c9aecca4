/*
 * Session-scoped wrapper that turns a `ThreadSieve` into the query arguments of `IThreadAPI` and
 * passes each returned Observable through `toHot`.
 */
package to.go.obtelix

import io.reactivex.Observable

import java.util.Locale

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.dordetro.poko.FolderType
import to.talk.commons.retrofit.toHot

@SessionScope
class ThreadAPI @Inject constructor(
    private val api: IThreadAPI
) {

    fun getThreads(threadSieve: ThreadSieve, timeStamp: Long? = null, limit: Int? = null): Observable<GetThreadsResponse> {
        val folder = threadSieve.folder
        // Only INBOX and SCHEDULED send a `folder_type`; any other type yields null, so the
        // parameter is left off the query.
        val folderType = when (folder.type) {
            FolderType.INBOX -> "inbox"
            FolderType.SCHEDULED -> "scheduled"
            else -> null
        }
        // A null limit becomes 25, and a null `timeStamp` drops the `cursor` parameter.
        return api.getThreads(folder.id, folderType, timeStamp, threadSieve.state, limit ?: 25).toHot()
    }

    fun getThread(id: Long) = api.getThread(id).toHot()

    /**
     * Unlike `getThreads`, every folder type is sent here, as its enum name in lowercase, e.g.
     * INBOX becomes "inbox".
     */
    fun getThreadsCount(threadSieve: ThreadSieve) =
            api.getThreadsCount(threadSieve.folderId, threadSieve.folder.type.name.lowercase(Locale.ROOT), threadSieve.state).toHot()

}
