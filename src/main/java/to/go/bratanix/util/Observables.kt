/*
 * Builds derived data-binding ObservableFields that store no value of their own: each get()
 * recomputes the result from the source fields.
 */
package to.go.bratanix.util

import androidx.databinding.ObservableField

/**
 * Passing the source to the ObservableField dependency constructor makes the derived field notify
 * its listeners whenever the source changes.
 */
inline fun <T, R> ObservableField<T>.map(crossinline mapper: (T) -> R) =
    object : ObservableField<R>(this) {
        override fun get() = mapper(this@map.get())
    }


/**
 * Either source changing triggers a notification, and the combiner runs again on the next get()
 * with both current values.
 */
inline fun <T1, T2, R> combineLatest(
    field1: ObservableField<T1>,
    field2: ObservableField<T2>,
    crossinline combiner: (T1, T2) -> R
) = object : ObservableField<R>(field1, field2) {
    override fun get() = combiner(field1.get(), field2.get())
}

inline fun <T1, T2, T3, R> combineLatest(
    field1: ObservableField<T1>,
    field2: ObservableField<T2>,
    field3: ObservableField<T3>,
    crossinline combiner: (T1, T2, T3) -> R
) = object : ObservableField<R>(field1, field2, field3) {
    override fun get() = combiner(field1.get(), field2.get(), field3.get())
}
