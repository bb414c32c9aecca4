/*
 * Base activity that ties RxJava subscriptions to the activity's lifetime and shows or hides the
 * soft keyboard for the focused view.
 */
package to.go.bratanix

import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The app's activities. Subscriptions handed to addDisposable live until the activity is
 * destroyed.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Once disposed in onDestroy, this container disposes any disposable added later at once.
     */
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Both act on the view that has the focus; without one they do nothing.
     */
    fun showKeyboard() {
        val view = currentFocus ?: return
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        val view = currentFocus ?: return
        // A flags value of 0 asks for no special hiding behaviour.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Looked up again on every access rather than cached.
     */
    private val inputMethodManager: InputMethodManager
        get() = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

    override fun onDestroy() {
        // Disposes the subscriptions before the superclass teardown runs, so none of them fires
        // during it.
        disposables.dispose()
        super.onDestroy()
    }
}
