/*
 * Base fragment that disposes its RxJava subscriptions when the fragment is destroyed.
 */
package to.go.bratanix

import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The app's fragments. Subscriptions handed to addDisposable live until the fragment is
 * destroyed.
 */
abstract class BaseFragment : Fragment() {

    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy() {
        // A disposable added after this point is disposed immediately instead of being kept.
        disposables.dispose()
        super.onDestroy()
    }
}
