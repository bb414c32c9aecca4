/*
 * Shows the first step of the gift flow: a bottom sheet whose layout is bound to the view model
 * shared with the host activity. Submitting disables the button, logs an event and asks the model
 * for sharing links. When urlsFetched reports back, the button is re-enabled and either an error
 * toast appears or the share fragment replaces this one on the back stack. onCreate must inject
 * and build the model before onCreateView. If that fails, no view is returned and onViewCreated is
 * not called.
 */
package to.go.bratanix

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.databinding.FragmentGiftNeoSelectEmailBinding
import to.go.bratanix.giftNeo.GiftNeoEmailViewModel
import to.talk.commons.extensions.observeEvent

class GiftNeoSelectEmailFragment : BaseLoggedInFragment() {

    lateinit var binding: FragmentGiftNeoSelectEmailBinding

    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var model: GiftNeoEmailViewModel

    @Inject
    lateinit var giftNeoEmailViewModelProvider: Provider<GiftNeoEmailViewModel>

    companion object {

        // The values go into the arguments Bundle so they are restored when the system recreates
        // the fragment.
        fun create(name: String?, email: String?, showSuggestionsBackButton: Boolean):
                GiftNeoSelectEmailFragment {
            val fragment = GiftNeoSelectEmailFragment()
            val args = Bundle()
            args.putString("name", name)
            args.putString("email", email)
            args.putBoolean("show-back-button", showSuggestionsBackButton)
            fragment.arguments = args

            return fragment
        }
    }

    private fun initModel() {
        // Scoping to requireActivity() returns the instance the activity already made, so the
        // source hook set there is visible here. The factory only runs if none exists yet.
        model = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return giftNeoEmailViewModelProvider.get() as T
            }
        }).get(GiftNeoEmailViewModel::class.java)
    }

    fun setupBottomSheet() {
        // binding must already be inflated, so this only works from onViewCreated onward.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.giftNeoFlowBottomSheet)
        // The sheet opens fully expanded; the callback below keeps it there.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //The user must not be able to drag the bottom sheet away,
                //so it is put back to STATE_EXPANDED as soon as dragging starts
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }

    fun setupListeners() {
        binding.giftNeoSubmit.setOnClickListener {
            // The button stays disabled until the sharing links arrive or fail, so repeated taps
            // cannot submit twice.
            binding.giftNeoSubmit.isEnabled = false
            binding.giftNeoSubmit.alpha = 0.5f
            binding.progress.visibility = View.VISIBLE
            model.sendEmailSelectedEvent()
            model.getSharingUrls()
        }

        // viewLifecycleOwner ties this observation to the current view. A recreated view registers
        // a new observer through setupListeners.
        model.urlsFetched.observeEvent(viewLifecycleOwner) { fetched ->
            binding.progress.visibility = View.GONE
            // Both outcomes restore the button, undoing the disabled state set on submit.
            binding.giftNeoSubmit.isEnabled = true
            binding.giftNeoSubmit.alpha = 1f
            // The links could not be made: the user stays here and can submit again.
            if (!fetched) {
                Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                return@observeEvent
            }
            // Focus leaves the name field before the screen is swapped out.
            binding.nameInput.clearFocus()
            // With the back stack entry, pressing back returns to this screen, whose view is then
            // created again.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .addToBackStack("Select Fragment")
                .replace(R.id.giftNeoFragmentContainer, GiftNeoShareFragment())
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the fragment has no activity. A missing logged-in component returns
        // early and leaves model unset.
        injector!!.sessionComponent?.inject(this) ?: return

        initModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // This matches the early return in onCreate; binding is never set, so nothing else may
        // touch it.
        if (!this::model.isInitialized) {
            return null
        }

        binding = FragmentGiftNeoSelectEmailBinding.inflate(inflater, container, false)
        // A lifecycle owner lets LiveData used in the layout's binding expressions update the
        // views while the fragment is active.
        binding.lifecycleOwner = this
        binding.setViewModel(model)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both setups need binding and model, which exist only once onCreateView returned a view.
        setupBottomSheet()
        setupListeners()

        binding.giftNeoFlowClose.setOnClickListener {
            // The event is tagged with the screen name "Select email".
            model.sendScreenClosedEvent("Select email")
            // The close button sets RESULT_OK before finishing.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
