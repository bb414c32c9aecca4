package to.talk.logging

import com.google.common.util.concurrent.Futures
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import net.jcip.annotations.GuardedBy

/**
 * Awaitable executor, in that if [shutdownAndAwait] is called, and tasks being ran at the time
 * are guaranteed to be awaited via a [CountDownLatch].
 *
 * All tasks submitted after [shutdownAndAwait] is called will be canceled.
 */
class AwaitableExecutor(private val executorService: ExecutorService) {
    private val lock = Any()

    @GuardedBy("lock")
    private var countDownLatch: CountDownLatch? = null

    @GuardedBy("lock")
    private var counter = 0

    @GuardedBy("lock")
    private var isShutDown = false

    @Throws(Exception::class)
    fun shutdownAndAwait(timeout: Long, unit: TimeUnit): Boolean {
        synchronized(lock) {
            if (isShutDown) {
                throw Exception("executor has already been shutdown")
            }
            isShutDown = true
            // The latch starts at the number of submitted tasks not yet finished, so await returns
            // once exactly those end.
            countDownLatch = CountDownLatch(counter)
        }

        executorService.shutdown()
        // False if the timeout elapses before the running tasks finish.
        return countDownLatch?.await(timeout, unit) ?: false
    }

    fun submit(task: Runnable): Future<*> {
        synchronized(lock) {
            if (isShutDown) {
                return Futures.immediateCancelledFuture<Any>()
            } else {
                counter++
            }
        }

        return executorService.submit{
            try {
                task.run()
            } finally {
                synchronized(lock) {
                    // Tasks that finish before shutdown only lower counter; those finishing after
                    // it also count the latch down.
                    counter--
                    countDownLatch?.countDown()
                }
            }
        }
    }
}
