/*
 * Builds bounded thread pools whose idle threads exit after 60 seconds, and wraps two of them as
 * Rx schedulers for database reads and writes. Threads are named from a prefix and a counter.
 */
package to.talk.commons.theading

import com.google.common.util.concurrent.ThreadFactoryBuilder
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Each scheduler runs at most three tasks at once; its threads are named like db-reader-0.
 */
val dbReader = Schedulers.from(newCachedThreadPoolExecutor(3, "db-reader"))

val dbWriter = Schedulers.from(newCachedThreadPoolExecutor(3, "db-writer"))

fun newSingleCachedExecutor(name: String): ThreadPoolExecutor = newCachedThreadPoolExecutor(1, name)

private fun newCachedThreadPoolExecutor(size: Int, name: String): ThreadPoolExecutor {
    return newCachedThreadPoolExecutor(size, getThreadFactory(name))
}

private fun newCachedScheduledThreadPoolExecutor(size: Int, name: String): ScheduledThreadPoolExecutor {
    return newCachedScheduledThreadPoolExecutor(size, getThreadFactory(name))
}

private fun newCachedThreadPoolExecutor(size: Int, factory: ThreadFactory = Executors.defaultThreadFactory()): ThreadPoolExecutor {
    // Core and max sizes are equal and the queue is unbounded, so the pool never grows past size
    // and excess tasks wait in the queue.
    return ThreadPoolExecutor(size, size, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), factory).apply {
        allowCoreThreadTimeOut(true)
    }
}

private fun newCachedScheduledThreadPoolExecutor(size: Int, factory: ThreadFactory = Executors.defaultThreadFactory()): ScheduledThreadPoolExecutor {
    return ScheduledThreadPoolExecutor(size, factory).apply {
        // This is set before allowCoreThreadTimeOut, which throws when the keep-alive time is
        // zero.
        setKeepAliveTime(60L, TimeUnit.SECONDS)
        allowCoreThreadTimeOut(true)
    }
}

private fun getThreadFactory(name: String): ThreadFactory {
    return ThreadFactoryBuilder().setNameFormat("$name-%d").build()
}
