/*
 * onAttach keeps the host as whichever listener interfaces it implements. onCreate injects from
 * the current session, builds the view model and observes it, and on first creation loadReminder
 * seeds it from arguments or a fetch. A reminder set through the view model or picked as a custom
 * time goes to updateReminder, and removal goes to removeReminder; both dismiss the dialog. The
 * arguments choose the draft or the message path every time.
 */
package to.go.bratanix.reminder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.Date

import javax.inject.Provider

import to.go.bratanix.PaidFeatureDialogFragment
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.databinding.FollowupReminderDialogBinding
import to.go.bratanix.feature_settings.FeatureType
import to.go.quamerel.poko.FollowupReminder
import to.go.quamerel.poko.FollowupTimeChosen

/**
 * "Remind me if no reply": sets, changes or removes the follow-up reminder of a draft being
 * composed or of a sent message. For a sent message the current reminder is fetched first. The
 * choice goes to the host activity, which saves it with the draft or sends it to the server.
 */
class FollowupReminderDialog : PaidFeatureDialogFragment() {

    /**
     * Set only by the session component's inject call in onCreate.
     */
    lateinit var viewModelProvider: Provider<FollowupReminderDialogViewModel>

    private lateinit var viewModel: FollowupReminderDialogViewModel
    private lateinit var binding: FollowupReminderDialogBinding
    /**
     * Either listener is null when the host lacks that interface, and calls through it are then
     * skipped while the dialog still closes.
     */
    private var draftListener: FollowupReminderOnDraftListener? = null
    private var messageListener: FollowupReminderOnMessageListener? = null

    override val paywallFeature: FeatureType
        get() = FeatureType.EMAIL_REMINDERS

    private val isDraft: Boolean
        get() = arguments?.getBoolean(IS_DRAFT) ?: true

    private val messageId: String
        get() = arguments?.getString(MESSAGE_ID).orEmpty()

    private val messageHeaderId: String
        get() = arguments?.getString(MESSAGE_HEADER_ID).orEmpty()

    interface FollowupReminderOnDraftListener {
        fun onUpdateFollowupReminder(followupReminder: FollowupReminder)
        fun onClearFollowupReminder()
    }

    interface FollowupReminderOnMessageListener {
        /**
         * A null reminder removes the message's reminder.
         */
        fun onUpdateFollowupReminder(messageId: String, messageHeaderId: String, followupReminder: FollowupReminder?)
        fun onFollowupReminderApiFailed(throwable: Throwable, failMessageResId: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? gives null rather than throwing when the host does not implement the interface.
        draftListener = context as? FollowupReminderOnDraftListener
        messageListener = context as? FollowupReminderOnMessageListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialog)
        // The base class injects only its own fields.
        injector!!.sessionComponent?.inject(this)
        // Not injected without a session.
        if (!::viewModelProvider.isInitialized) {
            dismissAllowingStateLoss()
            // Returning leaves viewModel uninitialised, which makes onCreateView produce no view.
            return
        }
        // Stored in this fragment's ViewModelStore, so a recreated dialog keeps its view model and
        // the provider is called only once.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelProvider.get() as T
            }
        })[FollowupReminderDialogViewModel::class.java]

        // A reminder set in the view model closes the dialog through updateReminder; null is
        // ignored.
        viewModel.followupReminderSet.observe(this) { followupReminder ->
            followupReminder?.let { updateReminder(it) }
        }
        viewModel.followupTimeFetched.observe(this) { date ->
            if (date == null) {
                messageListener?.onFollowupReminderApiFailed(
                    IllegalStateException("Followup reminder fetch failed"),
                    R.string.something_went_wrong
                )
                dismissDialog()
            } else {
                // The fetched date becomes the current choice, and loading ends.
                viewModel.setFollowupReminderDateTime(date)
                viewModel.stopLoading()
            }
        }
        // Runs only on first creation, because after recreation the retained view model already
        // holds the loaded state and a second fetch is not needed.
        if (savedInstanceState == null) loadReminder()
    }

    /**
     * A draft's reminder comes with the dialog; a sent message's is fetched when it has one.
     */
    private fun loadReminder() {
        // Missing arguments become an empty bundle, so the draft path runs with no preset time.
        val args = arguments ?: Bundle()
        if (isDraft) {
            // The key's presence, not its value, marks an existing reminder; createDialogForDraft
            // leaves the key out when the time is null.
            if (args.containsKey(FOLLOWUP_REMINDER_TIME)) {
                viewModel.setFollowupReminderDateTime(Date(args.getLong(FOLLOWUP_REMINDER_TIME)))
            }
            viewModel.stopLoading()
        } else if (args.getBoolean(IS_FOLLOWUP_ENABLED)) {
            viewModel.fetchFollowupReminder(messageId, messageHeaderId)
        } else {
            viewModel.stopLoading()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns no view after the early dismissal in onCreate, which also leaves binding unset.
        if (!::viewModel.isInitialized) return null
        binding = FollowupReminderDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.pickDateTimeItem.setOnClickListener {
            showPickDateTime(getString(R.string.followup_reminder_dialog_header)) { date ->
                updateReminder(FollowupReminder(date, FollowupTimeChosen.CUSTOM))
            }
        }
        binding.removeReminder.setOnClickListener { removeReminder() }
        return binding.root
    }

    private fun updateReminder(followupReminder: FollowupReminder) {
        if (isDraft) {
            draftListener?.onUpdateFollowupReminder(followupReminder)
        } else {
            messageListener?.onUpdateFollowupReminder(messageId, messageHeaderId, followupReminder)
        }
        dismissDialog()
    }

    private fun removeReminder() {
        if (isDraft) {
            draftListener?.onClearFollowupReminder()
        } else {
            // Messages have no clear callback, so removal is sent as an update with a null
            // reminder.
            messageListener?.onUpdateFollowupReminder(messageId, messageHeaderId, null)
        }
        dismissDialog()
    }

    companion object {
        private const val IS_DRAFT = "is_draft"
        private const val FOLLOWUP_REMINDER_TIME = "followup_reminder_time"
        private const val MESSAGE_ID = "message_id"
        private const val MESSAGE_HEADER_ID = "message_header_id"
        private const val IS_FOLLOWUP_ENABLED = "is_followup_enabled"

        /**
         * followupReminderTime is the draft's reminder in epoch millis, or null when it has none.
         */
        fun createDialogForDraft(isDraft: Boolean, followupReminderTime: Long?): FollowupReminderDialog =
            FollowupReminderDialog().apply {
                // With isDraft false this gives a message dialog with no ids and no
                // IS_FOLLOWUP_ENABLED, so it starts without a reminder and fetches nothing.
                arguments = Bundle().apply {
                    putBoolean(IS_DRAFT, isDraft)
                    followupReminderTime?.let { putLong(FOLLOWUP_REMINDER_TIME, it) }
                }
            }

        /**
         * With isFollowupEnabled true the current reminder is fetched by messageId and
         * messageHeaderId; with false the dialog starts with none.
         */
        fun createDialogForMessage(
            isDraft: Boolean,
            messageId: String,
            messageHeaderId: String,
            isFollowupEnabled: Boolean
        ): FollowupReminderDialog =
            FollowupReminderDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_DRAFT, isDraft)
                    putString(MESSAGE_ID, messageId)
                    putString(MESSAGE_HEADER_ID, messageHeaderId)
                    putBoolean(IS_FOLLOWUP_ENABLED, isFollowupEnabled)
                }
            }
    }
}
