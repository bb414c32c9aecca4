/*
 * Reads a draft's HTML body to find the footer hook block and stores on the draft whether its link
 * and footer text were edited and whether the service link is still there. modifyNeoDraft parses
 * the body with Jsoup and takes the first hook block outside quoted text, then that block's link
 * anchor. It ends in one of three cases: anchor found, block without an anchor, or no block. The
 * only state is the expected footer text given at construction.
 */
package to.go.lorronia.service.tasks.draft

import android.net.Uri
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.neoComposerHookInfo
import to.go.ixvatra.poko.NeoComposerHookInfo

class NeoComposerHookHelper(private val footerText: String) {

    fun modifyNeoDraft(draft: Draft, originalLink: String) {
        // Stripping the prefix lets the class selectors below match elements that carry it; a null
        // body parses as an empty document and ends in the no-block case.
        val draftBody = draft.body?.replace("fr-original-", "")
        val htmlDoc = Jsoup.parse(draftBody.orEmpty())
        val neoDiv = getNeoDiv(htmlDoc)
        if (neoDiv != null) {
            val neoLinkTag = getNeoLinkTag(neoDiv)
            if (neoLinkTag != null) {
                val neoLinkPresent: Boolean
                val linkChanged: Boolean
                // When the link still matches the original, the service link counts as present
                // without reading its href.
                if (isLinkModified(getLink(neoLinkTag), originalLink)) {
                    linkChanged = true
                    neoLinkPresent = isNeoLinkPresent(neoLinkTag)
                } else {
                    linkChanged = false
                    neoLinkPresent = true
                }
                val isTextModified = isFooterTextModifiedForNeoLinkTag(neoLinkTag)
                draft.neoComposerHookInfo = NeoComposerHookInfo(
                    footerText,
                    linkChanged,
                    isTextModified,
                    neoLinkPresent
                )
            } else {
                // Without an anchor, the link counts as changed and absent, and only the footer
                // text is compared.
                val isTextModified = isFooterTextModified(neoDiv)
                draft.neoComposerHookInfo = NeoComposerHookInfo(
                    footerText,
                    true,
                    isTextModified,
                    false
                )
            }
        } else {
            draft.neoComposerHookInfo = NeoComposerHookInfo(
                footerText,
                true,
                true,
                false
            )
        }
    }

    /**
     * Returns true when the hosts differ or when any query parameter of the original has a
     * different first value in the draft link. Paths and extra draft parameters are ignored, so
     * draft "?x=1&y=2" against original "?x=1" counts as unchanged.
     */
    private fun isLinkModified(neoLink: String, originalLink: String): Boolean {
        val uriNeoLink = Uri.parse(neoLink)
        val uriOriginalLink = Uri.parse(originalLink)
        val originalLinkQueryParameterNames = uriOriginalLink.queryParameterNames

        if (uriNeoLink.host == uriOriginalLink.host) {
            for (queryParameterName in originalLinkQueryParameterNames) {
                if (uriNeoLink.getQueryParameter(queryParameterName) != uriOriginalLink.getQueryParameter(queryParameterName))
                    return true
            }
        } else {
            return true
        }

        return false
    }

    private fun isFooterTextModified(neoDiv: Element): Boolean {
        val neoLinkContainers = neoDiv.select(".neo-link-container")
        // Any container whose text equals the footer exactly means unchanged; with no containers,
        // the footer counts as modified.
        return neoLinkContainers.none { it.text() == footerText }
    }

    private fun isFooterTextModifiedForNeoLinkTag(neoLinkTag: Element): Boolean =
        neoLinkTag.parent()?.text() != footerText

    private fun getLink(element: Element) =
        element.attr("href")

    private fun isNeoLinkPresent(element: Element) =
        element.attr("href").contains(NEO_URL)

    private fun getNeoLinkTag(neoDiv: Element) =
        neoDiv.selectFirst(".neo-link-container > a.neo-link[href]")

    private fun getNeoDiv(htmlDoc: Document) =
        htmlDoc.selectFirst(".neo-viral-hook:not(.gmail_quote .neo-viral-hook):has(.neo-link-container)")

    companion object {
        private const val NEO_URL = "https://www.neo.space/"
    }
}
