/*
 * Extensions that start an Rx source at once on the io scheduler and replay all its emissions to
 * later subscribers.
 */
package to.talk.commons.retrofit

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers

fun <T : Any> Observable<T>.toHot(): ConnectableObservable<T> {
    return subscribeOn(Schedulers.io()).share().replay().also {
        it.connect()
    }
}

fun <T: Any> Single<T>.toHot(): ConnectableObservable<T> {
    return toObservable().toHot()
}

fun Completable.toHot(): Completable {
    // No items flow; ignoreElements keeps only completion or error.
    return toObservable<Unit>().toHot().ignoreElements()
}
