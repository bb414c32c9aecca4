/*
 * Checks that AsyncDb.writeCallable starts its write at once, and that subscribing later through
 * test() gets that write's single result without running it again. The sleeps make the subscriber
 * arrive after the write has finished.
 */
package to.talk.commons.database

import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test

class AsyncDbTest {
    /** A thread action's local step asks for the write's result after the write began (ThreadLocalStateHelper.moveThreads). */
    @Test
    fun aWriteRunsOnceAndHandsItsResultToACallerThatComesAfterIt() {
        val runs = AtomicInteger()
        val write = AsyncDb.writeCallable { runs.incrementAndGet() }
        while (runs.get() == 0) Thread.sleep(10)
        Thread.sleep(100)
        assertEquals(listOf(1), write.test().await().values())
        assertEquals(1, runs.get())
    }
}
