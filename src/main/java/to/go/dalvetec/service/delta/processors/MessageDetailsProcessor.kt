/*
 * Applies a thread delta's message maps to the message store and the search index, always in this
 * order: added, then updated, then deleted. So an id present in both added and deleted ends up
 * deleted.
 */
package to.go.dalvetec.service.delta.processors

import javax.inject.Inject
import to.go.bratanix.search.SearchService
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.patch

/**
 * Applies the messages a thread delta carries: added ones are stored, updated ones patched onto
 * the stored copy (a message not stored is skipped), deleted ones removed. The search index
 * follows.
 */
class MessageDetailsProcessor @Inject constructor(
        private val messageService: MessageService,
        private val searchService: SearchService) {

    fun process(messageDetails: MessageDetails) {
        // Only the map's values are used. rectifyServerInfo runs before storing, so the message
        // store and the search index receive the same corrected message.
        messageDetails.added.values.forEach { message ->
            message.rectifyServerInfo()
            messageService.insertMessageSync(message)
            searchService.storeMessageSync(message)
        }
        messageDetails.updated.forEach { (id, messagePatch) ->
            val message = messageService.getMessageSync(id) ?: return@forEach
            val patchedMessage = message.patch(messagePatch)
            messageService.insertMessageSync(patchedMessage)
            searchService.storeMessageSync(patchedMessage)
        }
        // Only the keys are used; the values in the deleted map play no part.
        messageDetails.deleted.keys.forEach { id ->
            messageService.deleteMessageSync(id)
            searchService.deleteMessageSync(id)
        }
    }
}
