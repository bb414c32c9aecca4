/*
 * Splits lists into chunks of at most limit items and runs an operation on each chunk in order;
 * Single.concat keeps the reactive results in chunk order.
 */
package to.talk.commons.extensions

import io.reactivex.Observable
import io.reactivex.Single
import to.talk.commons.database.asyncReader

fun <T, R : Any?> List<T>.splitAndProcessObservableList(limit: Int, op: (List<T>) -> Single<List<R>>): Observable<List<R>> {
    val single = Single.concat(this.chunked(limit).map(op)).toList().map { it.flatten() }
    return single.asyncReader()
}

fun <T> List<T>.splitAndProcessList(limit: Int, op: (List<T>) -> Unit) {
    for (taskList in this.chunked(limit)) {
        op(taskList)
    }
}

/**
 * Example: [[a,b,c],[d]] with n=2 gives (0,[a,b]),(1,[c]),(0,[d]); the stable sort yields a,b,d,c.
 */
fun <T> List<List<T>>.roundRobin(n: Int) = flatMap { it.chunked(n).mapIndexed { index, list -> Pair(index, list) } }.sortedBy { it.first }.flatMap { it.second }
