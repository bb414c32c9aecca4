/*
 * Base dialog fragment whose closing goes through one overridable method.
 */
package to.go.bratanix

import androidx.fragment.app.DialogFragment

/**
 * The app's dialogs.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Closes the dialog. A subclass that changed its activity while shown undoes that here.
     */
    open fun dismissDialog() {
        dismiss()
    }
}
