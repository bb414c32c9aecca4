package to.go.lorronia.service.tasks.draft

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import to.go.alvalix.poko.Draft

object TrackingDataHelper {

    /**
     * There is a possibility that body of draft was modified so we will load draft body into document
     * and add tracking data into it. But there is also possibility that first quote element
     * already contains tracking data so if it exists we don't have to update draft body
     * because it is already updated.
     */
    fun addTrackingIfRequired(draft: Draft) {
        // A null flag returns at once and false skips the block, so the body is only changed when
        // tracking is explicitly on.
        val tracked = draft.tracked ?: return
        if (tracked) {
            val document = Jsoup.parse(draft.body.orEmpty())
            val trackingData = getTrackingData()
            val firstQuoteElement = getFirstQuoteElement(document)

            // Without a quote the markup is appended to the raw body string, so the rest of the
            // body is not reformatted by Jsoup.
            if (firstQuoteElement == null) {
                draft.body = draft.body.orEmpty() + trackingData
                return
            }
            val previousSibling = firstQuoteElement.previousElementSibling()

            // The image is inserted only if the element right before the first quote is not
            // already a tracking image, so repeated calls do not stack images.
            if (previousSibling == null || !isTrackingNode(previousSibling)) {
                firstQuoteElement.before(trackingData)
                // Only this branch writes back the serialized body, so a body that already has the
                // image is not reformatted.
                draft.body = document.body().html()
            }
        }
    }

    fun removeTrackingData(body: String): String {
        val document = Jsoup.parse(body)
        val trackingNode = findTrackingNode(document)
        trackingNode?.remove()

        return document.body().html()
    }

    private fun findTrackingNode(document: Document): Element? {
        var element: Element?
        val firstQuoteElement = getFirstQuoteElement(document)

        if (firstQuoteElement == null) {
            /**
             * If no quote exists then find the first image with tracking data
             * in the body.
             */
            element = document.select("img[data-open-tracking-src]").first()
        } else {
            // With a quote present, only the element directly before the first quote counts. A
            // tracking image elsewhere is left in place.
            element = firstQuoteElement.previousElementSibling()

            element = if (element == null || !isTrackingNode(element)) {
                /**
                 * If element before first quote does not contain tracking data then
                 * return null.
                 */
                null
            } else {
                element
            }
        }

        return element
    }

    private fun isTrackingNode(node: Element) =
            node.nodeName() == "img" && node.hasAttr("data-open-tracking-src")

    /**
     * Only the first div.gmail_quote anchors the tracking image, both when adding and when
     * removing it.
     */
    private fun getFirstQuoteElement(document: Document) = document.select("div.gmail_quote").first()

    private fun getTrackingData() =
            "<img class=\"flm-open\" width=\"0\" height=\"0\" \n" +
                    "style=\"border:0;width:0;height:0;display:block;\" \n" +
                    "data-open-tracking-src=\"{{track-read-receipt}}\">"
}
