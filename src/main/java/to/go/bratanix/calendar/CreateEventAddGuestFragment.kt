/*
 * Edits the event's guest list inside a CreateEventViewModel held by the host activity. The other
 * event-creation screens fetch the same view model, so guests set here are seen by the rest of the
 * form. The host steers navigation through CreateEventAddGuestListener. Done turns the completion
 * field's addresses into ContactInfo, passes them to addGuest, then asks the host to hide the
 * keyboard and confirm. Close calls updateGuestList and then asks the host to hide the keyboard
 * and cancel.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import space.neo.app.R
import to.go.bratanix.BaseLoggedInFragment
import to.go.bratanix.databinding.CreateEventAddGuestFragmentBinding
import to.go.bratanix.injector
import to.go.zentarel.ContactInfo

/**
 * The guest list of the event, typed with completion from the contacts. Done keeps the guests in
 * the view model; closing leaves them as they were.
 */
class CreateEventAddGuestFragment : BaseLoggedInFragment() {

    interface CreateEventAddGuestListener {
        fun onCancel()
        fun onConfirm()
        fun onHideKeyboard()
    }

    @Inject
    lateinit var viewModelProvider: Provider<CreateEventViewModel>

    private lateinit var viewModel: CreateEventViewModel

    private lateinit var binding: CreateEventAddGuestFragmentBinding

    private lateinit var listener: CreateEventAddGuestListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement CreateEventAddGuestListener, or attaching throws
        // ClassCastException.
        listener = context as CreateEventAddGuestListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the factory below calls viewModelProvider, which
        // inject sets.
        injector?.sessionComponent?.inject(this) ?: return
        // The factory runs only when the activity holds no CreateEventViewModel yet; otherwise the
        // existing one is returned.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[CreateEventViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateEventAddGuestFragmentBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragmentToolbar.apply {
            setNavigationIcon(R.drawable.close_title)
            setNavigationOnClickListener { onClose() }
            setTitle(R.string.add_guest)
            inflateMenu(R.menu.add_event_activity_action_menu)
            // findItem returns null if the menu has no actionButton, and the title is then left as
            // inflated.
            menu.findItem(R.id.actionButton)?.setTitle(R.string.done)
            setOnMenuItemClickListener(::onMenuItemClick)
        }
        return binding.root
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionButton) {
            // Only the name and email of each chip are kept; an empty field gives an empty list,
            // which is passed on the same way.
            val guests = binding.contactsCompletionView.getAddresses().map { ContactInfo(name = it.name, email = it.email) }
            viewModel.addGuest(guests)
            listener.onHideKeyboard()
            listener.onConfirm()
        }
        // true marks every click as handled, even for items other than actionButton, which do
        // nothing.
        return true
    }

    /**
     * The field is put back to the guests kept so far before the fragment closes.
     */
    private fun onClose() {
        viewModel.updateGuestList()
        listener.onHideKeyboard()
        listener.onCancel()
    }
}
