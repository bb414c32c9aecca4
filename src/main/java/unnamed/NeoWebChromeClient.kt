/*
 * WebChromeClient for an embedded page that copies console messages to the app logger and lets
 * pages unload without a confirmation dialog. It also passes file-chooser requests to a supplied
 * callback.
 */
package unnamed

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class NeoWebChromeClient(
    private val setMediaUploadLauncherCallback: (ValueCallback<Array<Uri>>) -> Unit,
) : WebChromeClient() {

    companion object {
        private val log: Logger = LoggerFactory.getLogger(NeoWebChromeClient::class.java, "neo-site-web-chrome-client")
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        log.info(consoleMessage.message())
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onJsBeforeUnload(view: WebView, url: String, message: String, result: JsResult): Boolean {
        // Always lets the page unload without prompting
        result.confirm()
        return true
    }

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
        setMediaUploadLauncherCallback(filePathCallback)
        // Returning true tells WebView the chooser is handled here, so the holder of
        // filePathCallback must later deliver the chosen URIs or null.
        return true
    }
}
