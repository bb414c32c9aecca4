/*
 * Transforms a BehaviorSubject's current value and emits the result, starting from firstValue when
 * empty, or doing nothing when both are absent.
 */
package to.go.bratanix.util

import io.reactivex.subjects.BehaviorSubject

inline fun <E : Any> BehaviorSubject<E>.update(firstValue: E? = null, update: (E) -> E) {
    val value = this.value
    val valueToChange = value ?: firstValue ?: return

    val newValue = update(valueToChange)

    this.onNext(newValue)
}
