package to.talk.logging

/**
 * The handler for uncaught exceptions.
 */
object UncaughtExceptionHandler: Thread.UncaughtExceptionHandler {
  private val logger: Logger = LoggerFactory.getLogger(UncaughtExceptionHandler::class.java, "exception")

  /**
   * Null when init found no previous handler or found this object; termination then rethrows
   * instead of delegating.
   */
  private var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

  /* Installs this object as the default uncaught exception handler. */
  fun init() {
    // Get the current default uncaught exception handler
    val originalHandler = Thread.getDefaultUncaughtExceptionHandler()

    // Check that it is not the same as this Object
    if (this !== originalHandler) {
      // Save original default uncaught exception handler for use later
      defaultUncaughtExceptionHandler = originalHandler
    }

    // Sets this object to be the default uncaught exception handler for all threads
    Thread.setDefaultUncaughtExceptionHandler(this)
  }

  /**
   * Terminates the application by rethrowing the given throwable on a new thread.
   */
  fun terminateApp(throwable: Throwable) {
    logger.warn("Received exception from thread:{}", Thread.currentThread(), throwable)
    // Throwing on a fresh thread leaves the wrapped exception uncaught there, so it reaches the
    // default handler.
    Thread(Runnable {
      throw RuntimeException(throwable)
    }).start()
  }

  /**
   * Called when a new uncaught exception happens. Logs the error and then passes
   * it to the default handler.
   */
  override fun uncaughtException(thread: Thread, throwable: Throwable) {
    try {
      logger.warn("App crashed. currentThread:{}", Thread.currentThread(), throwable)
    } catch (e1: Throwable) {
      System.err.println(throwable.message)
      System.err.println(e1.message)
    }

    logger.warn("Scheduling exit of app.")
    scheduleForTermination(getRunnableForTermination(thread, throwable))
  }

  private fun scheduleForTermination(runnableForTermination: Runnable) {
    // Logging is finished before the termination runs, since the next handler may end the process.
    LoggerFactory.finishLogging()
    runnableForTermination.run()
  }

  private fun getRunnableForTermination(thread: Thread, throwable: Throwable): Runnable {
    return Runnable {
      if (defaultUncaughtExceptionHandler == null) {
        logger.warn("Rethrowing the exception")
        Thread.setDefaultUncaughtExceptionHandler(null)
        throw RuntimeException(throwable)
      } else {
        logger.warn("Passing exception to default uncaught exception handler:{}",
          defaultUncaughtExceptionHandler)

        defaultUncaughtExceptionHandler!!.uncaughtException(thread, throwable)
      }
    }
  }
}
