/*
 * Resolves a message's or draft's inline attachments to download URLs and rewrites "cid:"
 * references in a body to those URLs. Both public entry points pick out the inline files and the
 * ids, then request one download URL per file and collect the results into a single list. Files
 * whose lookup fails or returns an empty URL are dropped, so the list can be shorter than the file
 * list.
 */
package to.go.bratanix.attachments

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import to.go.bratanix.downloader.FileDownloader
import to.go.synetra.scope.SessionScope
import to.go.alvalix.poko.Draft
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.getInlineFiles
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class AttachmentHelper @Inject constructor(
    private val fileDownloader: FileDownloader
) {
    fun processInlineAttachment(message: Message): Single<List<IdUrl>> {
        val inlineFiles = message.files.getInlineFiles(message.body)
        return processInlineAttachment(inlineFiles, message.id, message.headers.messageID!!)
    }

    fun processInlineAttachment(draft: Draft): Single<List<IdUrl>> {
        val inlineFiles = draft.getMessageFiles().getInlineFiles(draft.body)
        // A draft without its own ids falls back to its parent's ids. If either id is still null,
        // no lookups are made and the result is an empty list.
        val messageId = draft.id ?: draft.parentMessageId
        val mhid = draft.messageHeaderId ?: draft.parentMessageHeaderId
        return if (messageId != null && mhid != null) {
            processInlineAttachment(inlineFiles, messageId, mhid)
        } else {
            Single.just(emptyList())
        }
    }

    fun updateBody(body: String, list: List<IdUrl>): String {
        val stringBuilder = StringBuilder(body)
        list.forEach { (cid, url) ->
            val fullToken = "cid:$cid"
            // Every occurrence is replaced: "cid:a and cid:a" with IdUrl("a", "u") gives "u and
            // u".
            var startIndex = stringBuilder.indexOf(fullToken)
            while (startIndex != -1) {
                stringBuilder.replace(startIndex, startIndex + fullToken.length, url)
                startIndex = stringBuilder.indexOf(fullToken, startIndex + 1)
            }
        }

        return stringBuilder.toString()
    }

    private fun processInlineAttachment(files: List<FileInfo>, mid: String, mhid: String): Single<List<IdUrl>> =
        Observable.fromIterable(files)
            .flatMap { getIdUrlFromFile(it, mid, mhid) }.toList()

    /**
     * An error becomes an empty string, which the filter then drops, so one failed file does not
     * fail the whole list.
     */
    private fun getIdUrlFromFile(file: FileInfo, mid: String, mhid: String): Observable<IdUrl> =
        fileDownloader.getDownloadUrl(file.id, mid, mhid)
            .doOnError { logger.warn("Failed to fetch url for inline attachment: $file", it) }
            .onErrorReturnItem("")
            .filter { it.isNotEmpty() }.map { IdUrl(file.id, it) }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(AttachmentHelper::class.java, "attachment")
    }
}
