/*
 * Runs a synchronous block once on the background scheduler and shares the outcome through a
 * cached Single. The eager subscription discards its value and error through the no-op consumers,
 * and later subscribers replay the cached value or error.
 */
package unnamed

import io.reactivex.rxjava3.core.Single

object SingleSyncHelper {
    // Starts the write right away and caches its result for later subscribers.
    fun <T> singleFromSync(syncWrite: () -> T): Single<T> {
        val single = Single
            .fromCallable { invokeSupplier(syncWrite) }
            .subscribeOn(AppSchedulers.background())
            .cache()
        single.subscribe(NoOpValueConsumer.instance, NoOpErrorConsumer.instance)
        return single
    }

    private fun <T> invokeSupplier(supplier: () -> T): T = supplier()

    class NoOpValueConsumer : (Any?) -> Unit {
        override fun invoke(p1: Any?) {}

        companion object {
            val instance = NoOpValueConsumer()
        }
    }

    class NoOpErrorConsumer : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {}

        companion object {
            val instance = NoOpErrorConsumer()
        }
    }
}
