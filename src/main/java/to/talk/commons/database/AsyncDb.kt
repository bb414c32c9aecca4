package to.talk.commons.database

import io.reactivex.Completable
import io.reactivex.Observable

import to.talk.commons.theading.dbReader
import to.talk.commons.theading.dbWriter

object AsyncDb {
    fun <T> writeCallable(syncWrite: () -> T): Observable<T> {
        val observable = Observable.fromCallable { syncWrite() }.subscribeOn(dbWriter).cache()
        // Starts the write even if the caller never subscribes; errors are ignored on this
        // subscription. The write runs once, and each caller gets its result on dbWriter, also one
        // that subscribes after the write is done.
        observable.subscribe({}, {})
        return observable.observeOn(dbWriter)
    }

    fun <T> read(syncRead: () -> (T)): Observable<T> {
        // Lazy: the read runs only once something subscribes.
        return Observable.fromCallable { syncRead() }.subscribeOn(dbReader).share()
    }

    /**
     * Fire-and-forget: a failure in syncWrite goes to RxJava's global error handler.
     */
    fun write(syncWrite: () -> Unit) {
        Completable.fromRunnable { syncWrite() }
            .subscribeOn(dbWriter)
            .subscribe()
    }
}
