/*
 * Makes an Observable lifecycle-aware by routing each item through a LiveData created per
 * subscription. Upstream items are posted to the LiveData, and its observer forwards them
 * downstream. Errors skip the LiveData and go straight through, whatever the lifecycle state.
 */
package to.go.bratanix.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Passes the items through a LiveData observed by owner: they arrive on the main thread while
 * owner is at least started, an item emitted while it is stopped waits (only the latest one) until
 * it starts again, and nothing arrives once it is destroyed.
 */
fun <T : Any> Observable<T>.rxLive(owner: LifecycleOwner): Observable<T> =
    Observable.create<T> { emitter ->
        val liveData = MutableLiveData<T>()
        val observer = Observer<T> { emitter.onNext(it) }
        // observe must run on the main thread, which is why the whole subscription is moved there.
        liveData.observe(owner, observer)
        // postValue may be called from any thread; of several items posted before the main thread
        // runs, only the last one is delivered. Upstream completion is not passed on.
        val upstream = subscribe({ liveData.postValue(it) }, emitter::onError)
        // Disposing the result stops the upstream subscription and detaches the observer.
        emitter.setCancellable {
            upstream.dispose()
            liveData.removeObserver(observer)
        }
    }.subscribeOn(AndroidSchedulers.mainThread())

/**
 * Without a distinct JVM name, this function and the extension above would compile to the same
 * static signature.
 */
@JvmName("rxLiveOf")
fun <T : Any> rxLive(observable: Observable<T>, owner: LifecycleOwner): Observable<T> = observable.rxLive(owner)
