/*
 * Exposes four shared task dispatchers as static members; the fourth is read from
 * MainDispatcherHolder on every access.
 */
package unnamed

object Icons {
    @JvmStatic
    val first: TaskDispatcher = DefaultTaskScheduler

    @JvmStatic
    val second: TaskDispatcher = UnconfinedTaskDispatcher

    @JvmStatic
    val third: TaskDispatcher = IoTaskScheduler

    @JvmStatic
    val fourth: MainTaskDispatcher
        get() = MainDispatcherHolder.dispatcher
}
