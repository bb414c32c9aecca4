/*
 * Shows three repeat choices for an event being created and stores the picked one in the
 * CreateEventViewModel shared with the host activity. onAttach takes the host as listener, and
 * onCreate injects and fetches the shared view model. onCreateDialog then builds the view and
 * wires the clicks, so it relies on both having run first. Fixed choices go to
 * createEventRepeatDialogViewModel, while the custom choice is handed to the host.
 */
package to.go.bratanix.calendar

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import space.neo.app.R
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.databinding.CreateEventRepeatFragmentBinding
import to.go.bratanix.injector

/**
 * Picks how the event repeats: not at all, daily, or a custom rule set up in
 * CreateEventRepeatCustomFragment.
 */
class CreateEventRepeatDialog : BaseLoggedInDialogFragment() {

    /**
     * Implemented by the host activity; called when either custom view is tapped, just before this
     * dialog closes.
     */
    interface CreateEventRepeatListener {
        fun onRepeatCustom()
    }

    /**
     * Only used as the source for a new CreateEventViewModel when the activity has none yet.
     */
    @Inject
    lateinit var viewModelProvider: Provider<CreateEventViewModel>

    private lateinit var viewModel: CreateEventViewModel

    private lateinit var listener: CreateEventRepeatListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement CreateEventRepeatListener, or attaching throws
        // ClassCastException.
        listener = context as CreateEventRepeatListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no injector or session component this returns early, leaving viewModelProvider and
        // viewModel unset.
        injector?.sessionComponent?.inject(this) ?: return
        // Keyed on the activity, so the dialog edits the activity's CreateEventViewModel.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            // The factory ignores modelClass, so the cast holds only because it is asked for
            // CreateEventViewModel below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[CreateEventViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = CreateEventRepeatFragmentBinding.inflate(layoutInflater)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this
        val repeatDialogViewModel = viewModel.createEventRepeatDialogViewModel
        binding.doesNotRepeatText.setOnClickListener {
            // Flags are (false, false, true) here and (false, true, false) for daily, so each
            // fixed choice sets one flag; the label is passed along with them.
            repeatDialogViewModel.changeRepeatState(false, false, true, getString(R.string.does_not_repeat))
            dismiss()
        }
        binding.repeatDailyText.setOnClickListener {
            repeatDialogViewModel.changeRepeatState(false, true, false, getString(R.string.repeat_daily))
            dismiss()
        }
        // Both custom views lead to the same handler, which leaves the repeat state unchanged.
        binding.customText.setOnClickListener { onCustomClicked() }
        binding.customTextView.setOnClickListener { onCustomClicked() }
        return AlertDialog.Builder(requireActivity(), R.style.DialogStyle)
            .setView(binding.root)
            .create()
    }

    private fun onCustomClicked() {
        listener.onRepeatCustom()
        dismiss()
    }
}
