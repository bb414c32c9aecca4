/*
 * Holds the site tab's state between its web view and the screen that shows it. The screen writes
 * the page state from web view callbacks and reads the flags. refresh turns that state into
 * one-shot events: a reload when the last load failed, and the deferred action when one is
 * pending. Every URL it hands out is resolved through backendUrl, starting from the site home URL.
 */
package to.go.bratanix

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import to.go.bratanix.http.backendUrl
import to.go.velrotia.MedusaEventManager
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent

/**
 * State of the site tab: how far the web page has loaded, whether it can go back, and a share or
 * browser action put off until the tab is shown.
 */
class NeoSiteViewModel(private val medusaEventManager: MedusaEventManager) : ViewModel() {

    /**
     * finishLoad turns Reloading back into Loading, and Error makes refresh post a reload event.
     */
    enum class PageState { Loading, Reloading, Loaded, Error }

    enum class PendingCallback {
        NO_CALLBACK,
        SHARE_SITE_CALLBACK,
        OPEN_IN_BROWSER_CALL_EXTERNAL_PATH,
        OPEN_IN_BROWSER_CALLBACK
    }

    var isReady = false
    var canGoBack = false
    var pendingCallback = PendingCallback.NO_CALLBACK
    var callbackUrl: String? = null

    /**
     * A val, so this is worked out once when the view model is built and is not re-resolved later.
     */
    val feedbackUrl: String = getSiteUrl() + FEEDBACK_PATH

    private val pageState = MutableLiveData(PageState.Loading)
    /**
     * Exposed as read-only LiveData but created mutable; refresh casts them back to
     * MutableLiveData to post to them.
     */
    val reloadEvents: LiveData<Event<Unit>> = MutableLiveData()
    val callbackEvents: LiveData<Event<Unit>> = MutableLiveData()

    fun getPageState(): LiveData<PageState> = pageState

    fun setPageState(state: PageState) {
        pageState.value = state
    }

    /**
     * The page to load on the site's host, which `backend.url` points elsewhere like the app's other
     * hosts: [url] itself, or for a deep link the page (path and query) that it names.
     */
    fun buildSiteUrl(url: String = SITE_HOME_URL, isDeepLink: Boolean = false): String {
        // A plain URL is only resolved through backendUrl; nothing in it is rebuilt.
        if (!isDeepLink) {
            return backendUrl(url)
        }
        // Only the link's encoded path and query survive. The scheme and host come from the site
        // URL, and the link's fragment is dropped. For example, a link with path /a/b and query
        // x=1 becomes the site host with /a/b?x=1.
        val link = Uri.parse(url)
        return Uri.parse(getSiteUrl()).buildUpon()
            .encodedPath(link.encodedPath)
            .encodedQuery(link.encodedQuery)
            .build()
            .toString()
    }

    fun getSiteUrl(): String = backendUrl(SITE_HOME_URL)

    /**
     * A load was handed to the web view; the page is loading until the client reports back.
     */
    fun finishLoad() {
        // Only Reloading is reset; Error and Loaded stay until the client reports a new state.
        if (pageState.value == PageState.Reloading) {
            pageState.value = PageState.Loading
        }
    }

    /**
     * The tab is shown again: a page that failed is loaded again, and an action put off while the
     * tab was hidden runs now.
     */
    fun refresh() {
        if (pageState.value == PageState.Error) {
            (reloadEvents as MutableLiveData).postEvent(Unit)
        }
        if (pendingCallback != PendingCallback.NO_CALLBACK) {
            (callbackEvents as MutableLiveData).postEvent(Unit)
        }
    }

    fun trackEvent(eventName: String, channel: String) {
        medusaEventManager.sendEvent(eventName, mapOf("channel" to channel))
    }

    companion object {
        const val SITE_HOME_URL = "https://app.example/site/"
        private const val FEEDBACK_PATH = "feedback"
    }
}
