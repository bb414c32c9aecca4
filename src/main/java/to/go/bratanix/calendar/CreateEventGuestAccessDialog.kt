/*
 * Builds a multi-choice AlertDialog over the guestAccessOptions array, working on
 * createEventGuestAccessDialogViewModel inside the CreateEventViewModel the host activity holds.
 * currentAccessGiven and checkedGuestAccessItem are read by option index, so each needs an entry
 * for every option.
 */
package to.go.bratanix.calendar

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import space.neo.app.R
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.injector

/**
 * Lets the organizer choose what guests may do: modify the event, invite others, see the guest
 * list. The choices are kept only when confirmed.
 */
class CreateEventGuestAccessDialog : BaseLoggedInDialogFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<CreateEventViewModel>

    private lateinit var viewModel: CreateEventViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject must run first, because the factory below calls viewModelProvider.
        injector?.sessionComponent?.inject(this) ?: return
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[CreateEventViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val guestAccess = viewModel.createEventGuestAccessDialogViewModel
        val options = resources.getStringArray(R.array.guestAccessOptions)
        // The boxes edit currentAccessGiven; OK copies it into the stored choices, cancel drops it.
        return AlertDialog.Builder(requireActivity(), R.style.DialogStyle)
            .setMultiChoiceItems(options, guestAccess.currentAccessGiven) { _, which, isChecked ->
                guestAccess.currentAccessGiven[which] = isChecked
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                guestAccess.storeState()
                // Options are kept where checkedGuestAccessItem is true, in array order: for
                // options A, B, C with flags true, false, true, setGuestAccess gets a list of A
                // and C.
                guestAccess.setGuestAccess(ArrayList(options.filterIndexed { index, _ -> guestAccess.checkedGuestAccessItem[index] }))
            }
            .setNegativeButton(R.string.cancel) { _, _ -> guestAccess.restoreState() }
            .create()
    }

    /**
     * Back or a tap outside ends the dialog through onCancel rather than the negative button, so
     * unconfirmed ticks are dropped here as well.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.createEventGuestAccessDialogViewModel.restoreState()
    }
}
