/*
 * Lists the calendars the user can edit and, on a tap, sets the chosen one on the activity's
 * shared CreateEventViewModel. onCreate must have assigned viewModel before onCreateDialog reads
 * calendarList.
 */
package to.go.bratanix.calendar

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import space.neo.app.R
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.injector
import to.go.ralrazo.poko.Role

/**
 * Picks the calendar the event is saved in, among the calendars the user may add events to.
 */
class CreateEventSelectCalendarDialog : BaseLoggedInDialogFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<CreateEventViewModel>

    private lateinit var viewModel: CreateEventViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector?.sessionComponent?.inject(this) ?: return
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[CreateEventViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Names and click handling both come from this filtered list, so the index which picks the
        // matching calendar. A calendar without edit access is dropped, shifting later ones down
        // one index. If none qualify, only Cancel shows.
        val calendars = viewModel.calendarList.filter { Role.getRole(it.role).hasEditAccess() }
        return AlertDialog.Builder(requireActivity(), R.style.DialogStyle)
            .setItems(calendars.map { it.name }.toTypedArray()) { _, which ->
                viewModel.setCalendarName(calendars[which])
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
