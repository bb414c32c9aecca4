package to.go.bratanix

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import space.neo.app.R
import unnamed.FragmentGiftNeoSelectEmailBinding
import unnamed.GiftNeoShareViewModel
import unnamed.LifecycleDisposables
import unnamed.LiveDataObservers
import unnamed.SpanUtils
import unnamed.fy6
import unnamed.m9b
import unnamed.pp2
import unnamed.v52
import unnamed.w7
import unnamed.xr1
import unnamed.yt7

class GiftNeoSelectEmailFragment : BaseLoggedInFragment() {

    lateinit var binding: FragmentGiftNeoSelectEmailBinding

    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var model: GiftNeoShareViewModel

    @Inject
    lateinit var giftNeoEmailViewModelProvider: yt7<GiftNeoShareViewModel>

    companion object {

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

    /**
     * Pushes every change of the email field into the previews.
     */
    private class EmailChangeListener(
        private val emailField: fy6<String>,
        private val fragment: GiftNeoSelectEmailFragment
    ) : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val email = emailField.h()
            fragment.updateEmailPreview(email)
        }
    }

    /**
     * Detaches the change listener so the field no longer holds the fragment after this lifecycle
     * ends.
     */
    private class EmailRemoveAction(
        private val emailField: fy6<String>,
        private val listener: EmailChangeListener
    ) :
        w7 {

        override fun run() {
            emailField.d(listener)
        }
    }

    private fun initModel() {
        val name = this.arguments?.getString("name")
        val email = this.arguments?.getString("email")
        // getBoolean gives false when the key is absent; the value is null only when arguments is
        // null.
        val showSuggestionsBackButton = this.arguments?.getBoolean("show-back-button")

        // Uses the activity's store, so this fragment shares the activity's model instance instead
        // of creating its own.
        model = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : m9b> create(modelClass: Class<T>): T {
                return giftNeoEmailViewModelProvider.get() as T
            }
        }).get(GiftNeoShareViewModel::class.java)

        model.setSelectEmailArguments(name, email, showSuggestionsBackButton)
    }

    fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.S(object : BottomSheetBehavior.BottomSheetCallback() {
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

    fun observeEmail() {
        // Fills the previews before the first change arrives.
        updateEmailPreview()

        val emailField = model.emailInput()
        val listener = EmailChangeListener(emailField, this)
        emailField.a(listener)
        // the callback is removed once the disposable is disposed
        LifecycleDisposables.bind(pp2.c(EmailRemoveAction(emailField, listener)), this)
    }

    fun setupListeners() {
        binding.continueButton.setOnClickListener {
            // The button stays disabled until emailSubmittedEvent fires, so repeated taps cannot
            // submit twice.
            binding.continueButton.isEnabled = false
            binding.continueButton.alpha = 0.5f
            binding.progressView.visibility = View.VISIBLE
            model.onContinueClicked()
            model.submitEmail()
            (requireActivity() as BaseActivity).hideKeyboard()
        }

        LiveDataObservers.observe(model.emailSubmittedEvent(), this) {
            binding.progressView.visibility = View.GONE
            binding.continueButton.isEnabled = true
            binding.continueButton.alpha = 1f
            binding.emailInput.clearFocus()
            // The transaction is named on the back stack, so back returns to this fragment.
            requireActivity().supportFragmentManager
                .p()
                .g("Select Fragment")
                .b(R.id.giftNeoFragmentContainer, GiftNeoShareFragment())
                .i()
        }

        LiveDataObservers.observe(model.closeEvent(), this) {
            requireActivity().finish()
        }
    }

    fun createPlaceholderColorSpan(inputText: String?): ForegroundColorSpan {
        val textHintColorRes =
            if (inputText.isNullOrEmpty()) R.color.text_hint_color else
                R.color.select_email_primary
        val textHintColor = xr1.c(requireContext(), textHintColorRes)
        return ForegroundColorSpan(textHintColor)
    }

    fun updateEmailPreview(inputText: String? = null) {
        val placeHolderEmail = inputText ?: "name"

        val gTagEmail = SpannableString("${placeHolderEmail}@inbox.example")
        val gTagEmailColorSpan = createPlaceholderColorSpan(inputText)
        val gTagEmailPlaceholderRange = IntRange(0, placeHolderEmail.length)
        SpanUtils.setSpan(gTagEmail, gTagEmailPlaceholderRange, gTagEmailColorSpan)
        binding.primaryEmailPreview.text = gTagEmail

        val customEmail = SpannableString("${placeHolderEmail}@my.email")
        SpanUtils.setSpan(customEmail, gTagEmailPlaceholderRange, gTagEmailColorSpan)
        binding.customEmailPreview.text = customEmail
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

        // If injection failed in onCreate, model is unset. Returning null gives no view, so
        // onViewCreated and its bindings never run.
        if (!this::model.isInitialized) {
            return null
        }

        binding =
            v52.i(
                inflater, R.layout.fragment_gift_neo_select_email, container, false
            )
        binding.lifecycleOwner = this
        binding.setModel(model)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBottomSheet()
        observeEmail()
        setupListeners()

        binding.closeButton.setOnClickListener {
            model.onCloseClicked("Select email")
            // The close button sets RESULT_OK, while closeEvent finishes without setting a result.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
