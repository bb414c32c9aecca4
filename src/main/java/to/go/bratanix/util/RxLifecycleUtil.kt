package to.go.bratanix.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/**
 * Create an observable that emits an event whenever the lifecycle enters the true state and another
 * that emits whenever the lifecycle leaves the true state.
 *
 * Only supports certain life cycle states:
 *
 *   - onStart: true
 *   - onPause: false
 *   - onStop: false
 */
private fun rxLifecycle(lifecycleOwner: LifecycleOwner): Observable<Boolean> =
    Observable.create { emitter ->
        val observer = object : DefaultLifecycleObserver {
            // Only start, pause and stop are reported; resume emits nothing.
            override fun onStop(owner: LifecycleOwner) {
                if (!emitter.isDisposed) emitter.onNext(false)
            }

            override fun onStart(owner: LifecycleOwner) {
                if (!emitter.isDisposed) emitter.onNext(true)
            }

            override fun onPause(owner: LifecycleOwner) {
                if (!emitter.isDisposed) emitter.onNext(false)
            }
        }

        // Removing the observer on dispose stops each debounce window from leaking an observer.
        emitter.setCancellable {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }

        // If the owner is already started, adding the observer replays onStart, so a waiting item
        // is released at once.
        lifecycleOwner.lifecycle.addObserver(observer)
    }

/**
 * Holds back each item until the lifecycle reports an active state; a newer item replaces a waiting one.
 */
fun <T : Any> Observable<T>.debounceWhileActive(lifecycleOwner: LifecycleOwner): Observable<T> =
    debounce { rxLifecycle(lifecycleOwner).filter { it } }
