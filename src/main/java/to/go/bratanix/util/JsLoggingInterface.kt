package to.go.bratanix.util

import android.webkit.JavascriptInterface

import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

/*
 * Exposed to JavaScript inside a web view so that scripts can log errors
 * through the app's logger.
 */
class JsLoggingInterface {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(JsLoggingInterface::class.java, "js-interface")
        /**
         * This is the plain string "logger". Script code refers to the interface by whatever name
         * it is registered under.
         */
        const val methodName = "logger"
    }

    @JavascriptInterface
    fun log(data: String) {
        // Every message from script code is logged at error level, whatever its severity.
        logger.error(data)
    }
}
