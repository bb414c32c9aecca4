/*
 * Extensions that subscribe an Rx source on dbReader and return a shared Observable; Single, Maybe
 * and Flowable convert first.
 */
@file:JvmName("AsyncDbKt")

package to.talk.commons.database

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import to.talk.commons.theading.dbReader

fun <T> Observable<T>.asyncReader(): Observable<T> {
    // share() lets concurrent subscribers use one upstream run.
    return this.subscribeOn(dbReader).share()
}

fun <T> Single<T>.asyncReader(): Observable<T> {
    return toObservable().asyncReader()
}

fun <T> Maybe<T>.asyncReader(): Observable<T> {
    return toObservable().asyncReader()
}

fun <T> Flowable<T>.asyncReader(): Observable<T> {
    return toObservable().asyncReader()
}
