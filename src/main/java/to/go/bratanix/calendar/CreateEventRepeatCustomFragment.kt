/*
 * Edits a custom repeat rule held in the CreateEventViewModel of the host activity. onCreate
 * injects, fetches that view model and calls initCustomView. onCreateView then wires the toolbar,
 * the repeat-type spinner and the end-option radio buttons, which write into
 * createEventCustomRepeatViewModel as the user picks. Done calls storeCustomRepeatState, marks the
 * repeat dialog's choice as custom, builds text from fetchRecur with ReadableRRule and passes it
 * to changeRepeatState before the host hides the keyboard and confirms. Closing only asks the host
 * to hide the keyboard and cancel. Picking an end date is left to the host through onMinDateClick.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import space.neo.app.R
import to.go.bratanix.BaseLoggedInFragment
import to.go.bratanix.databinding.CreateEventRepeatCustomFragmentBinding
import to.go.bratanix.injector

/**
 * Sets up a custom repeat rule: every n days, weeks, months or years, on which weekdays, and when
 * it ends. Done keeps the rule; closing drops the edits.
 */
class CreateEventRepeatCustomFragment : BaseLoggedInFragment() {

    interface CreateEventRepeatCustomListener {
        fun onCancel()
        fun onConfirm()
        fun onMinDateClick()
        fun onHideKeyboard()
    }

    @Inject
    lateinit var viewModelProvider: Provider<CreateEventViewModel>

    private lateinit var viewModel: CreateEventViewModel

    private lateinit var binding: CreateEventRepeatCustomFragmentBinding

    private lateinit var listener: CreateEventRepeatCustomListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement CreateEventRepeatCustomListener, or attaching throws
        // ClassCastException.
        listener = context as CreateEventRepeatCustomListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject must run first, because the factory below calls viewModelProvider.
        injector?.sessionComponent?.inject(this) ?: return
        // Held by the activity, so this is the same CreateEventViewModel the other event screens
        // use; its factory runs only if none exists yet.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[CreateEventViewModel::class.java]
        // The editing copy starts from the kept rule.
        viewModel.initCustomView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateEventRepeatCustomFragmentBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragmentToolbar.apply {
            setNavigationIcon(R.drawable.close_title)
            setNavigationOnClickListener {
                listener.onHideKeyboard()
                listener.onCancel()
            }
            inflateMenu(R.menu.add_event_activity_action_menu)
            menu.findItem(R.id.actionButton)?.setTitle(R.string.done)
            setOnMenuItemClickListener(::onMenuItemClick)
        }
        // Both setups read binding, so they come after it is assigned above.
        setupRepeatTypeSpinner()
        setupEndOptions()
        return binding.root
    }

    /**
     * The spinner's order follows getCustomRepeatType: day, week, month, year.
     */
    private fun setupRepeatTypeSpinner() {
        // The listener indexes this same list, so a label and its position always agree.
        val repeatTypes = listOf(getString(R.string.day), getString(R.string.week), getString(R.string.month), getString(R.string.year))
        binding.repeatTypeSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, repeatTypes)
        // getCustomRepeatType must return 0 to 3 to match the four entries; false asks for no
        // animation.
        binding.repeatTypeSpinner.setSelection(viewModel.getCustomRepeatType(), false)
        binding.repeatTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The label text is handed on rather than the position, so the view model receives
                // the string in the app's current language.
                viewModel.createEventCustomRepeatViewModel.customRepeatSpinnerItemSelected(repeatTypes[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * The three end choices are separate radio buttons, so picking one clears the others here.
     */
    private fun setupEndOptions() {
        // Keyed by button, so a click can find its own state and the other buttons.
        val endOptions = mapOf(
            binding.doesNotRepeatRadioButton to CustomEndState.NEVER,
            binding.onADateRepeatRadioButton to CustomEndState.AFTER_DATE,
            binding.occurrenceRepeatRadioButton to CustomEndState.AFTER_OCCURRENCES
        )
        endOptions.forEach { (button, endState) ->
            button.setOnClickListener {
                viewModel.createEventCustomRepeatViewModel.customEndState = endState
                // Tapping the occurrence button, for example, stores AFTER_OCCURRENCES and leaves
                // only that button checked, clearing the other two.
                endOptions.keys.forEach { it.isChecked = it == button }
            }
        }
        // This only asks the host for the date picker; the date itself is not set in this
        // fragment.
        binding.customEndDateTextView.setOnClickListener { listener.onMinDateClick() }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionButton) {
            // The edited rule is stored before the repeat dialog state below is changed.
            viewModel.storeCustomRepeatState()
            val repeatDialogViewModel = viewModel.createEventRepeatDialogViewModel
            // The rule is read as a custom one, so the flag is set before it is built.
            repeatDialogViewModel.customRepeatSelected = true
            // fetchRecur's toString gives the recurrence as text, which ReadableRRule turns into
            // readable text for the repeat choice.
            val repeatText = ReadableRRule.getReadableRRule(requireContext(), viewModel.fetchRecur().toString())
            repeatDialogViewModel.changeRepeatState(true, false, false, repeatText)
            listener.onHideKeyboard()
            listener.onConfirm()
        }
        // true marks every click as handled; only actionButton does anything.
        return true
    }
}
