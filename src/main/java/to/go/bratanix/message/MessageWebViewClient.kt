/*
 * Prepares email HTML for display in a WebView and handles that WebView's events. setBody parses
 * the body with Jsoup, wraps plain-text URLs in links, inserts <wbr /> into long unbroken runs and
 * clamps oversized widths, then base64-encodes the result into a javascript: URL that calls
 * setMessage. If parsing throws or yields blank output, the raw body is sent instead. When the
 * message.html asset finishes loading, the holder's call extension is invoked with the callback.
 * Every link navigation is intercepted and only network URLs are passed to an external activity,
 * and a crashed renderer is replaced by a blank page and a toast.
 */
package to.go.bratanix.message

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.RenderProcessGoneDetail
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import kotlin.text.Charsets
import kotlin.text.MatchResult
import kotlin.text.Regex

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

import to.go.bratanix.R
import to.go.bratanix.util.PatternUtils
import to.go.bratanix.util.call
import to.talk.logging.LoggerFactory

class MessageWebViewClient(private val holder: MessageItemViewHolder,
                           private val callback: (Int) -> Unit) : WebViewClient() {
    companion object {
        /**
         * Matches exactly 50 characters, so each non-overlapping run gets its own break: a
         * 120-character token becomes 50, <wbr />, 50, <wbr />, then 20.
         */
        private const val LONG_WORD_REGEX = "[^<>\\s]{50}"
        private val logger = LoggerFactory.getLogger(MessageWebViewClient::class.java, "message")
        private val URL_REGEX = PatternUtils.AUTOLINK_WEB_URL

        // True when the CSS length is too wide for the message view; calc() values are never treated as big
        fun String.isBig(): Boolean = !startsWith("calc(") &&
                ((toFloatOrNull() ?: substringBefore("px", "0").toFloat()) > 380 ||
                        substringBefore("in", "0").toFloat() > 3 ||
                        substringBefore("cm", "0").toFloat() > 7.6 ||
                        substringBefore("mm", "0").toFloat() > 76 ||
                        substringBefore("pt", "0").toFloat() > 216 ||
                        substringBefore("pc", "0").toFloat() > 18)

        /**
         * Empty pieces are dropped, so "a;;b;" gives ["a", "b"].
         */
        fun String.splitTrim(char: Char) = this.split(char)
                .map { it.trim() }
                .filter { it.isNotEmpty() }

        /**
         * Links are added before word breaks, because once <wbr /> elements split a long URL into
         * separate text nodes it would no longer match URL_REGEX.
         */
        private fun parseBody(body: String): String {
            val document = Jsoup.parse(body)
            addUrlsOnTextNode(document)
            addWordBreaksOnLongText(document)
            // Attribute widths are compared as numbers: width="600" or "600px" exceeds 380 and
            // becomes 100%, while "80%" or an empty value reads as 0 and is kept.
            document.select("[width], [max-width], [min-width], [style*=width], [style*=max-width], [style*=white-space: pre], [style*=min-width]").forEach {
                val width = it.attr("width")
                if (width.isBig()) {
                    it.attr("width", "100%")
                }
                val maxWidth = it.attr("max-width")
                if (maxWidth.isBig()) {
                    it.attr("max-width", "100%")
                }
                // An oversized min-width is removed rather than set to 100%.
                val minWidth = it.attr("min-width")
                if (minWidth.isBig()) {
                    it.removeAttr("min-width")
                }
                val style = it.attr("style")
                // "white-space: pre" and oversized min-width declarations are dropped whatever
                // their spacing, even though the selector only matches one exact spacing.
                val filteredStyle = style.splitTrim(';').filterNot {
                    val (property, value) = (it.splitTrim(':'))
                    (property.equals("white-space", true)
                            && value.equals("pre", true)) ||
                            (property.equals("min-width", true)
                                    && value.isBig())
                }
                // For example, "width: 800px; color: red" becomes "width:100%;color: red", with
                // untouched declarations kept verbatim.
                it.attr("style", filteredStyle.joinToString(";") {
                    val (property, value) = it.splitTrim(':')
                    if ((property.equals("width", true)
                                    || property.equals("max-width", true))
                            && value.isBig()) {
                        if (property.equals("width", true)) {
                            "width:100%"
                        } else {
                            "max-width:100%"
                        }
                    } else {
                        it
                    }
                })
            }
            return document.toString()
        }

        private fun addWordBreaksOnLongText(document: Document) {
            // matchesOwn tests only an element's own text, so each text node is rewritten once, by
            // its direct parent.
            val elements = document.body().select("*:matchesOwn($LONG_WORD_REGEX)")
            replaceTextNodes(elements, LONG_WORD_REGEX) { "${escapeHtml(it.value)}<wbr />" }
        }

        /**
         * :not(a) keeps text that is already inside a link from being wrapped again.
         */
        private fun addUrlsOnTextNode(document: Document) {
            val elements = document.body()
                    .select("*:matchesOwn($URL_REGEX):not(a)")
            replaceTextNodes(elements, URL_REGEX.pattern()) {
                "<a href = \"${escapeHtml(it.value)}\"> ${escapeHtml(it.value)} </a>"
            }
        }

        /**
         * Each text node is rebuilt as HTML: text between matches is escaped, each match is
         * replaced by transform's output, and the remaining tail is escaped. The string is parsed
         * in after the node and the original node is removed.
         */
        private fun replaceTextNodes(elements: List<Element>, regexString: String, transform: (MatchResult) -> CharSequence) {
            val regex = Regex(regexString)
            elements.forEach { element ->
                for (node in element.textNodes()) {
                    // text() returns decoded text, and after() parses its argument as HTML, so any
                    // unescaped "<" would turn into markup.
                    val s = node.text()
                    val html = StringBuilder()
                    var last = 0
                    regex.findAll(s).forEach { match ->
                        html.append(escapeHtml(s.substring(last, match.range.first)))
                        html.append(transform(match))
                        // range.last is inclusive, hence the +1.
                        last = match.range.last + 1
                    }
                    html.append(escapeHtml(s.substring(last)))
                    node.after(html.toString())
                    node.remove()
                }
            }
        }

        /**
         * "&" must be replaced first, or the entities produced by the later replacements would be
         * escaped twice.
         */
        private fun escapeHtml(text: String): String = text
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")

        fun setBody(body: String): String {
            val parse: String = try {
                parseBody(body).takeIf { it.isNotBlank() } ?: body
            } catch (e: Exception) {
                logger.debug("Failed to parse body", e)
                body
            }
            // The base64 alphabet contains no quotes, so markup and quotes in the body cannot
            // break out of the single-quoted JS argument.
            val base64 = Base64.encodeToString(parse.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            return "javascript:setMessage('$base64')"
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Only the asset page triggers the callback, so other loads, such as about:blank after a
        // crash, do not.
        if (url == "file:///android_asset/message.html") {
            holder.call(callback)
        }
    }

    private fun tryOpeningActivity(context: Context, uri: Uri) {
        // Non-http(s) schemes such as file:, javascript: or mailto: are ignored.
        if (!URLUtil.isNetworkUrl(uri.toString())) {
            return
        }
        try {
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
            // Failures, such as no app handling the URL, are only logged.
            context.applicationContext.startActivity(Intent(Intent.ACTION_VIEW).setData(uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            logger.debug("Failed to open activity", e)
        }
    }

    @Suppress("OverridingDeprecatedMember") // old API
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning true stops the WebView from navigating itself in every case, even when no
        // activity is opened.
        return true.also {
            tryOpeningActivity(view.context, Uri.parse(url))
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return true.also {
            tryOpeningActivity(view.context, request.url)
        }
    }

    @Suppress("OverridingDeprecatedMember") // old API
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        logger.debug("Error $errorCode when loading url $failingUrl in webview, desc = $description")
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        logger.debug("Error loading resource in webview ${request.url}")
    }

    /**
     * Returning true reports the crash as handled, so the system does not kill the app process.
     */
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        logger.debug("WebView crashed")
        view.loadUrl("about:blank")
        Toast.makeText(view.context, R.string.unable_to_load_message, Toast.LENGTH_SHORT).show()
        return true
    }
}
