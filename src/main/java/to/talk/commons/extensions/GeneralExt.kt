/*
 * Adds variants of Kotlin's scope functions that take a separate lambda for the null and the
 * non-null receiver. Other helpers run a block only when the receiver is present, or supply a
 * fallback when it is absent. The file also adds index maps for iterables, a null-skipping reduce
 * and a reified Gson parse.
 */
package to.talk.commons.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Returns the result of whichever branch runs; let and run here behave the same way.
 */
fun <T : Any, V> T?.let(ifNotNull: T.() -> V, ifNull: () -> V): V =
    if (this != null) ifNotNull(this) else ifNull()

fun <T : Any, V> T?.run(ifNotNull: T.() -> V, ifNull: () -> V): V {
    return if (this != null) {
        this.ifNotNull()
    } else {
        ifNull()
    }
}

/**
 * Returns the receiver unchanged, so a chain keeps its nullable type; also behaves the same way.
 */
fun <T> T?.apply(ifNotNull: T.() -> Unit = {}, ifNull: () -> Unit = {}): T? {
    if (this != null) {
        ifNotNull(this)
    } else {
        ifNull()
    }
    return this
}

fun <T> T?.also(ifNotNull: T.() -> Unit = {}, ifNull: () -> Unit = {}): T? {
    if (this != null) {
        ifNotNull(this)
    } else {
        ifNull()
    }
    return this
}

/**
 * Yields null both when the receiver is null and when block returns null.
 */
fun <T : Any?, U : Any?> T?.present(block: (T) -> U?): U? =
    if (this != null) block(this) else null

fun <T : Any?, U : Any?> T?.presentRun(block: T.() -> U?): U? {
    return if (this == null) null else block()
}

fun <T : Any?> T?.presentApply(block: T.() -> Unit): T? {
    if (this != null) {
        block()
    }
    return this
}

fun <T : Any?> T?.presentAlso(block: (T) -> Unit): T? {
    if (this != null) {
        block(this)
    }
    return this
}

/**
 * The fallback block is evaluated only for a null receiver.
 */
fun <T : Any?> T?.absent(block: () -> T): T =
    if (this == null) {
        block()
    } else {
        this
    }

fun <T : Any?> T?.absentNullable(block: () -> T?): T? =
    if (this == null) {
        block()
    } else {
        this
    }

/**
 * Yields null unless both halves of the pair are non-null.
 */
fun <T, U, R> Pair<T?, U?>.biLet(body: (T, U) -> R?): R? =
    let { (first, second) -> if (first != null && second != null) body(first, second) else null }

/**
 * The anonymous TypeToken subclass keeps the full generic type, such as List<Foo>, for Gson to
 * read.
 */
inline fun <reified T> Gson.fromJson(json: String) =
    fromJson<T>(json, object : TypeToken<T>() {}.type)

fun <T> Iterable<T>.associateByIndex(): Map<Int, T> {
    val map = mutableMapOf<Int, T>()
    forEachIndexed { index, item -> map[index] = item }
    return map
}

/**
 * For duplicate items the later index overwrites the earlier one, so [a, b, a] maps a to 2.
 */
fun <T> Iterable<T>.associateWithIndex(): Map<T, Int> {
    val map = mutableMapOf<T, Int>()
    forEachIndexed { index, item -> map[item] = index }
    return map
}

/**
 * Reduces the non-null values of [item] from left to right with [biFunction].
 *
 * Returns null if there is no non-null value.
 */
fun <T : Any> nullableReduce(
    biFunction: (acc: T, T) -> T,
    vararg item: T?
): T? {
    // Nulls are dropped before reducing, so (+, 1, null, 3) gives 4 and a single value is returned
    // unchanged.
    val nonNullList = item.filterNotNull()

    if (nonNullList.isEmpty()){
        return null
    }

    val iterator = nonNullList.iterator()
    if (!iterator.hasNext()) throw UnsupportedOperationException("Empty collection can't be reduced.")
    var accumulator = iterator.next()
    while (iterator.hasNext()) {
        accumulator = biFunction(accumulator, iterator.next())
    }
    return accumulator
}
