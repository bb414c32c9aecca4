/*
 * Decides where each navigation in the site tab goes and passes the web view's page events on to
 * the lambdas its owner supplies. shouldOverrideUrlLoading tries its cases in order, and the first
 * match takes the link. Returning true keeps the web view from loading it; false lets the web view
 * load it in place. Page start, history changes, page finish and main-frame errors each call
 * exactly one callback.
 */
package to.go.bratanix

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import to.go.bratanix.http.backendUrl
import to.go.velrelia.WebViewConfig

/**
 * Keeps the site builder's own pages in the site tab and hands everything else to the browser:
 * paths listed in the remote config's external_paths go to a browser app, links to other hosts to
 * the default browser. A link asking to share the site (action=share) shares it instead.
 */
class NeoWebViewClient(
    private val loadUrlCallback: () -> Unit,
    private val errorCallback: () -> Unit,
    private val onPageLoadedCallback: () -> Unit,
    private val shareNeoSite: (String) -> Unit,
    private val openInBrowserCallbackForExternalPaths: (String?) -> Unit,
    private val openInBrowserCallback: (String?) -> Unit,
    private val onPageStartedCallback: () -> Unit,
    private val webViewConfig: WebViewConfig?
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val url = uri.toString()
        return when {
            // Checked first, so a share link is shared even if its path is external or its host is
            // foreign.
            uri.getQueryParameter(ACTION) == SHARE -> {
                shareNeoSite(DASHBOARD_CHANNEL)
                true
            }
            // A prefix test, so a configured path also covers every path below it. A null config
            // or list means no external paths, and a URI without a path never matches.
            webViewConfig?.externalPaths.orEmpty().any { path -> uri.path?.startsWith(path) == true } -> {
                openInBrowserCallbackForExternalPaths(url)
                true
            }
            // Compared with the host of the backend-resolved home URL. A link with no host differs
            // from it, so that link also goes to the browser.
            uri.host != Uri.parse(backendUrl(NeoSiteViewModel.SITE_HOME_URL)).host -> {
                openInBrowserCallback(url)
                true
            }
            else -> false
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStartedCallback()
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // Runs on every history change, reloads included (isReload), so the owner hears of each
        // navigation here.
        loadUrlCallback()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        onPageLoadedCallback()
    }

    /**
     * Only a failure of the page itself counts; a failed image or script leaves the page usable.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            errorCallback()
        }
    }

    private companion object {
        const val ACTION = "action"
        const val SHARE = "share"
        const val DASHBOARD_CHANNEL = "dashboard"
    }
}
