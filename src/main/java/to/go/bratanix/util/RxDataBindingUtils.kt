/*
 * Connects androidx data binding observables with RxJava and LiveData. The subscribe extensions
 * and the rx property attach an OnPropertyChangedCallback and hand back a Disposable or
 * cancellable that detaches it, so callers must dispose to stop updates. The to* converters work
 * the other way: they subscribe an Rx stream and register that subscription in the caller's
 * CompositeDisposable, whose disposal ends the forwarding.
 */
package to.go.bratanix.util

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo

/**
 * The callback fires only on later changes, never with the value present at subscription time. It
 * reads the value via get and ignores the callback arguments.
 */
inline fun <R : ObservableBoolean> R.subscribe(crossinline callback: (Boolean) -> Unit): Disposable {
    val pcCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            callback(this@subscribe.get())
        }
    }
    this.addOnPropertyChangedCallback(pcCallback)

    return Disposables.fromAction { this.removeOnPropertyChangedCallback(pcCallback) }
}

/**
 * The callback can receive null, since the field may hold no value.
 */
inline fun <T, R : ObservableField<T>> R.subscribe(crossinline callback: (T?) -> Unit): Disposable {
    val pcCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            callback(this@subscribe.get())
        }
    }
    this.addOnPropertyChangedCallback(pcCallback)

    return Disposables.fromAction { this.removeOnPropertyChangedCallback(pcCallback) }
}

/**
 * Each access builds a new Observable. Subscribing registers a fresh callback, setCancellable
 * removes it on dispose, and no initial value is emitted.
 */
val <T> ObservableField<T>.rx: io.reactivex.Observable<T>
    get() = io.reactivex.Observable.create<T> { emitter ->
            val pcCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    emitter.onNext(this@rx.get()!!)
                }
            }
            emitter.setCancellable { this.removeOnPropertyChangedCallback(pcCallback) }

            this.addOnPropertyChangedCallback(pcCallback)
        }


fun <T> io.reactivex.Observable<T>.toObservableField(disposables: CompositeDisposable): ObservableField<T> {
    val field = ObservableField<T>()

    this.subscribe({ field.set(it) }).addTo(disposables)

    return field
}

fun io.reactivex.Observable<Boolean>.toObservableBoolean(disposables: CompositeDisposable): ObservableBoolean {
    val ob = ObservableBoolean()

    this.subscribe({ ob.set(it) }).addTo(disposables)

    return ob
}

fun io.reactivex.Observable<Int>.toObservableInt(disposables: CompositeDisposable): ObservableInt {
    val oi = ObservableInt()

    this.subscribe({ oi.set(it) }).addTo(disposables)

    return oi
}

fun <T> io.reactivex.Observable<T>.toLiveData(disposables: CompositeDisposable): LiveData<T> {
    val data = MutableLiveData<T>()

    // postValue allows emissions from any thread and delivers them on the main thread. Values
    // posted in quick succession before delivery collapse to the last one.
    this.subscribe({ data.postValue(it) }).addTo(disposables)

    return data
}

/**
 * The returned LiveData has no value until the field first changes, because only the change
 * callback posts to it.
 */
fun <T> ObservableField<T>.toLiveData(disposables: CompositeDisposable): LiveData<T?> {
    val data = MutableLiveData<T?>()

    val pcCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            data.postValue(this@toLiveData.get())
        }
    }
    this.addOnPropertyChangedCallback(pcCallback)

    // Disposing the composite removes the callback, which stops further posts.
    val disposable = Disposables.fromAction { this.removeOnPropertyChangedCallback(pcCallback) }
    disposable.addTo(disposables)

    return data
}
