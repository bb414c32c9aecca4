/*
 * Adds shorthand subscription helpers to RxJava Single. Callers pass success or failure lambdas,
 * and addCallback subscribes on the io scheduler and delivers the result on the Android main
 * thread. The returned observer is a Disposable, which addDisposer registers with a BaseActivity
 * or BaseFragment.
 */
package to.go.bratanix.extensions

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import to.go.bratanix.BaseActivity
import to.go.bratanix.BaseFragment

fun <T : Any> Single<T>.onSuccess(onSuccess: (T) -> Unit) =
	addCallback(onSuccess = onSuccess)

fun <T : Any> Single<T>.onFailure(onFailure: (Throwable) -> Unit) =
	addCallback(onFailure = onFailure)

/**
 * Callbacks that are not passed default to no-ops, so a chain set up with onSuccess alone ignores
 * any error.
 */
fun <T : Any> Single<T>.addCallback(
	onSuccess: (T) -> Unit = {},
	onFailure: (Throwable) -> Unit = {},
	observingScheduler: Scheduler = AndroidSchedulers.mainThread(),
	subscribingScheduler: Scheduler = Schedulers.io()
): DisposableSingleObserver<T> = subscribeOn(subscribingScheduler)
	.observeOn(observingScheduler)
	.subscribeWith(object : DisposableSingleObserver<T>() {
		override fun onSuccess(t: T) {
			onSuccess.invoke(t)
		}

		override fun onError(e: Throwable) {
			onFailure.invoke(e)
		}
	})

fun Disposable.addDisposer(baseActivity: BaseActivity) = baseActivity.addDisposable(this)
fun Disposable.addDisposer(baseFragment: BaseFragment) = baseFragment.addDisposable(this)
