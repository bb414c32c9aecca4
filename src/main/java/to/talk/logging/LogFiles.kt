/*
 * Startup hook that installs the app's uncaught-exception handler.
 */
package to.talk.logging

object LogFiles {

    /**
     * From here on a crash is written to the log and the log file is closed before the app ends.
     */
    fun init() {
        UncaughtExceptionHandler.init()
    }
}
