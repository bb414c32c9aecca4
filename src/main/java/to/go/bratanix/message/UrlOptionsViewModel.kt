/*
 * Holds the observable state the url options layout binds to: the link text and two availability
 * flags. Setting url also updates isUrlAvailable.
 */
package to.go.bratanix.message

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class UrlOptionsViewModel : ViewModel() {

    val isUrlAvailable: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts false and is raised only through setIsInlineImageUrlAvailable.
     */
    val isInlineImageUrlAvailable: ObservableBoolean = ObservableBoolean(false)
    // Keeps isUrlAvailable in step with whether a url has been set
    val url: ObservableField<String> = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            // Setting null clears the flag again.
            isUrlAvailable.set(value != null)
        }
    }

    fun setUrl(url: String) {
        this.url.set(url);
    }

    fun setIsInlineImageUrlAvailable(isAvailable: Boolean) {
        this.isInlineImageUrlAvailable.set(isAvailable)
    }
}
