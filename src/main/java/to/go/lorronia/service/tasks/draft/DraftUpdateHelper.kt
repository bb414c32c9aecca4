/*
 * Copies the ids assigned by the server, from a draft response or an undo-send response, onto a
 * mutable Draft.
 */
package to.go.lorronia.service.tasks.draft

import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.DraftResponse
import to.go.alvalix.poko.UndoSendResponse

fun updateDraft(draft: Draft, draftResponse: DraftResponse) {
    draft.threadId = draftResponse.threadId
    draft.id = draftResponse.id
    // The folder changes only when the response supplies one.
    draftResponse.folderId?.let {
        draft.folderId = it
    }
    draft.messageHeaderId = draftResponse.messageHeaderId
    draft.messageHeaderIdHash = draftResponse.messageHeaderIdHash
}

fun updateDraft(draft: Draft, undoResponse: UndoSendResponse) {
    // The current thread id is kept when the undo response has none. The other three fields are
    // overwritten as given.
    draft.threadId = undoResponse.threadId ?: draft.threadId
    draft.id = undoResponse.messageId
    draft.messageHeaderId = undoResponse.messageHeaderId
    draft.flowId = undoResponse.flowId
}
