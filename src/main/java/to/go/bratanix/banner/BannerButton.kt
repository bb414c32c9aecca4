/*
 * One banner button: its label, a click callback, and an observable spinner flag with an alternate
 * label.
 */
package to.go.bratanix.banner

import androidx.databinding.ObservableBoolean

class BannerButton(
    val buttonText: String,
    val buttonClickAction: () -> Unit,
    val shouldShowSpinner: ObservableBoolean = ObservableBoolean(false),
    val buttonTextOnSpinnerLoad: String = ""
)
