/*
 * Shows a full-screen dialog of contact suggestions for gifting, in two modes chosen by
 * ScreenType. The contextual modal shows the single contact passed in the arguments and a button
 * to view all suggestions. Other screens list up to 30 contacts from the view model with a button
 * to gift someone else. Picking a contact or that button opens GiftNeoEmailActivity through a
 * result launcher, and an OK result refreshes the list. The view exists only if injection in
 * onCreate succeeded, and the host activity is held in portrait while the dialog is resumed.
 */
package to.go.bratanix.giftNeo

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import space.neo.app.R
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.GiftNeoEmailActivity
import unnamed.BindingInflater
import unnamed.ColorResources
import unnamed.ComponentLookup
import unnamed.Contact
import unnamed.ContactSuggestionData
import unnamed.FragmentGiftNeoSuggestionsBinding
import unnamed.ResultData
import unnamed.ScreenType
import unnamed.SourceHook
import unnamed.StartForResultContract

internal class GiftNeoSuggestionsFragment : BaseLoggedInDialogFragment() {

    companion object { // create instances of this fragment
        /**
         * Enums are stored with toString and read back with valueOf in loadViewModel, which
         * matches only while toString returns the constant name.
         */
        fun create(sourceHook: SourceHook, screenType: ScreenType, contextualName: String? = null, contextualEmail: String? = null) =
                GiftNeoSuggestionsFragment().apply {
                    arguments = Bundle().apply {
                        putString("screen", screenType.toString())
                        putString("source-hook", sourceHook.toString())
                        putString("contextual-email", contextualEmail)
                        putString("contextual-name", contextualName)
                    }
                    this.isCancelable = true
                }
    }

    lateinit var viewModelFactory: SuggestionsViewModel.Factory
    lateinit var adapter: SuggestionsAdapter
    lateinit var model: SuggestionsViewModel
    private var defaultButtonBackground: Drawable? = null
    lateinit var binding: FragmentGiftNeoSuggestionsBinding
    /**
     * Read from the arguments on each access, not cached; requireArguments throws if the fragment
     * has no arguments.
     */
    private val contextualEmail: String?
        get() = requireArguments().get("contextual-email") as String?
    private val contextualName: String?
        get() = requireArguments().get("contextual-name") as String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppTheme_Dialog_FullScreen)
        // If the injector is null, onCreate returns before loadViewModel, so model stays
        // uninitialized and onCreateView returns null.
        ComponentLookup.find(this)!!.injector?.inject(this) ?: return
        loadViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::model.isInitialized) return null // no model when injection failed in onCreate

        binding = BindingInflater.inflate(inflater, R.layout.fragment_gift_neo_suggestions, container, false)
        binding.setFragment(this)
        binding.setModel(model)

        return binding.root
    }

    /**
     * Android calls onViewCreated only when onCreateView returned a view, so binding is set here.
     * setupRecyclerView must come before updateSuggestionsView, which restores the button
     * background captured there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        bindClickListeners()
        updateSuggestionsView()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Kept so updateSuggestionsView can restore the default background after the contextual
        // branch clears it.
        defaultButtonBackground = binding.actionButton.background
    }

    fun bindClickListeners() {
        binding.backButton.setOnClickListener(this::onBackClicked)
        binding.actionButton.setOnClickListener(this::onBadEmailClicked)
        binding.closeButton.setOnClickListener(this::onCloseClicked)
    }

    private fun loadViewModel() {
        val screenType = ScreenType.valueOf(requireArguments().get("screen") as String)
        val sourceHook = SourceHook.valueOf(requireArguments().get("source-hook") as String)
        val emailDomain = contextualEmail?.substringAfter("@")
        model = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked; it holds as long as only SuggestionsViewModel is
                    // requested.
                    return viewModelFactory.create(screenType, sourceHook, emailDomain) as T
                }
            }
        ).get(SuggestionsViewModel::class.java)
    }

    /**
     * Returns the list height in pixels as a share of the display. Example: on a portrait display
     * 2000 px tall, a modal with 2 contacts gets 300.0 and another screen gets 600.0, since 2000 >
     * 640. A modal with 0 contacts falls to the 20% case.
     */
    fun computeListHeight(contactListSize: Int): Double {
        val screenType = model.screenType
        val displayMetrics = requireContext().resources.displayMetrics
        // In landscape the display width is used instead of the height.
        val displayHeight = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            displayMetrics.heightPixels
        } else {
            displayMetrics.widthPixels
        }

        return when (screenType) {
            ScreenType.CONTEXTUAL_MODAL, ScreenType.DISCOVERY_MODAL -> when {
                contactListSize == 1 -> displayHeight * .08 // 8%
                contactListSize == 2 -> displayHeight * .15 // 15%
                else -> displayHeight * .20 // 20%
            }
            else -> if (displayHeight > 640) {
                 displayHeight * .30 // 30%
            } else {
                 displayHeight * .20 // 20%
            }
        }
    }

    /**
     * Its parameters follow foldIndexed's (index, accumulator, element) order, so buildItemList
     * can pass it by reference. It mutates and returns the same list, and the click handler logs
     * the position as index + 1, so the first contact is logged as 1.
     */
    fun addSuggestionItem(index: Int, suggestionList: MutableList<SuggestionItem>, contact: Contact): MutableList<SuggestionItem> {
        suggestionList.add(
            SuggestionItem.ContactSuggestion(
                ContactSuggestionData(
                        email = contact.email,
                        name = contact.name,
                        index = index
                ),
                onClick = {
                        model.logSuggestionSelected("Suggestion list", contact, index + 1)
                        launchEmailActivity(contact)
                }
            )
        )
        suggestionList.add(SuggestionItem.ListEnd)
        return suggestionList
    }

    private fun onBackClicked(v: View) = onDismissRequested()

    private fun onBadEmailClicked(view: View) {
        // In the contextual modal the contact is rebuilt from the arguments, or is null without a
        // contextual email, and the view is redrawn. Elsewhere the email activity opens with no
        // contact.
        if (model.screenType == ScreenType.CONTEXTUAL_MODAL) {
            binding.actionButton.visibility = View.GONE
            val contact = contextualEmail?.let { Contact(it, "bad email", contextualName) }
            model.selectContact(contact)
            updateSuggestionsView()
        } else {
            launchEmailActivity()
            model.selectOther("Someone else")
        }
    }

    private fun onCloseClicked(view: View) = onDismissRequested()

    /**
     * Back, close and an empty suggestion list all end here, logging both a dismiss and a close
     * event before dismissing.
     */
    fun onDismissRequested() {
        model.logDismiss()
        model.logClose()
        dismissDialog()
    }

    private fun onEmailResult(result: ResultData) {
        // The contextual modal has already dismissed itself after launching, so only other screens
        // refresh, and only on RESULT_OK.
        if (result.resultCode == Activity.RESULT_OK && model.screenType != ScreenType.CONTEXTUAL_MODAL) {
            updateSuggestionsView()
        }
    }

    /**
     * Folds from an empty mutable list, calling addSuggestionItem once per contact with indices 0,
     * 1, and so on, and returns a read-only copy.
     */
    fun buildItemList(contactList: List<Contact>) = contactList.foldIndexed(
        mutableListOf<SuggestionItem>(),
        ::addSuggestionItem
    ).toList()

    private fun launchEmailActivity(contact: Contact? = null) {
        val result = GiftNeoEmailActivity.createIntent(
            requireActivity(),
            model.sourceHook,
            shouldSaveSuggestion = model.screenType != ScreenType.CONTEXTUAL_MODAL,
            contactEmail = contact?.email,
            contactName = contact?.name,
            model.emailDomain
        )
        
        activityResultLauncher.launch(result)
        // The contextual modal closes right after launching, so onEmailResult never refreshes it.
        if (model.screenType == ScreenType.CONTEXTUAL_MODAL) {
            dismissDialog()
        }
    }

    /**
     * Created as a property initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            wrapContract(StartForResultContract())
        ) { onEmailResult(it) }

    fun updateSuggestionsView() {
        // The two branches style the button differently, so each call first restores the default
        // background and visibility.
        binding.actionButton.background = defaultButtonBackground
        binding.actionButton.visibility = View.VISIBLE
        val recyclerViewParams = binding.recyclerView.layoutParams

        if (model.screenType == ScreenType.CONTEXTUAL_MODAL) {
            recyclerViewParams.height = computeListHeight(1).toInt()
            // The contextual modal requires the contextual-email argument; without it the !!
            // throws. The list is sized as for one contact, which is 8% of the display.
            adapter.submitItems(buildItemList(listOf(Contact(contextualEmail!!, "bad email", contextualName))))
            binding.actionButton.background = null
            binding.actionButton.setStrokeColor(null)
            binding.actionButton.setText(R.string.view_all_suggestions)
        } else {
            val contacts = model.contacts
            recyclerViewParams.height = computeListHeight(contacts.size).toInt()
            // At most the first 30 contacts are shown. An empty list logs and closes the dialog,
            // though its height was already set from computeListHeight(0).
            if (contacts.isNotEmpty()) adapter.submitItems(buildItemList(contacts.take(30))) else onDismissRequested()
            binding.actionButton.backgroundTintList = ColorResources.getColorStateList(requireActivity(), R.color.gift_some_else_button_color)
            binding.actionButton.setStrokeColorResource(R.color.gift_someone_else_button_border_color)
            binding.actionButton.setText(R.string.gift_someone_else)
        }
        // Reassigning layoutParams makes the view apply the new height; changing the field alone
        // does not request a layout.
        binding.recyclerView.layoutParams = recyclerViewParams
    }

    override fun dismissDialog() {
        // Releases the portrait lock set in onResume so the host activity is not left locked after
        // dismissal.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        super.dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        // Portrait is held only while resumed; onPause and dismissal unlock it.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
    }
}
