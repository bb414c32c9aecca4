/*
 * Routes every choice through ScheduleSendViewModel: the buttons call its schedule methods, and
 * its messageScheduled LiveData delivers the result to the host's listener before the dialog
 * closes. The view model is built only if the session component has injected viewModelFactory.
 * Without it, onCreate dismisses the dialog and onCreateView returns no view. The cancel-on-reply
 * flag travels from create() through the arguments bundle into the view model.
 */
package to.go.bratanix.composer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import to.go.bratanix.PaidFeatureDialogFragment
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.alvalix.poko.ScheduleMessageData
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.reminder.showPickDateTime

/**
 * Picks when the message is sent: tomorrow or next Monday at 9:00, or a date and time of the
 * user's choice. In a thread the message can also be cancelled if a reply arrives first. The host
 * activity gets the choice and sends the message.
 */
class ScheduleSendDialog : PaidFeatureDialogFragment() {

    /**
     * This field is not private, because member injection has to be able to assign it. Whether it
     * was set is what onCreate tests before it builds anything.
     */
    lateinit var viewModelFactory: ScheduleSendViewModel.Factory

    private lateinit var viewModel: ScheduleSendViewModel
    private lateinit var scheduleMessageListener: ScheduleMessageListener

    override val paywallFeature: FeatureType
        get() = FeatureType.SCHEDULE_SEND

    /**
     * Without arguments, for example in a dialog built without create(), this falls back to false.
     */
    private val showScheduleCancelOption: Boolean
        get() = arguments?.getBoolean(SHOW_SCHEDULE_CANCEL_OPTION) ?: false

    interface ScheduleMessageListener {
        fun onMessageScheduled(scheduleMessageData: ScheduleMessageData)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ScheduleMessageListener.
        scheduleMessageListener = context as ScheduleMessageListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialog)
        // The base class injects only its own fields.
        injector!!.sessionComponent?.inject(this)
        // Not injected without a session.
        if (!::viewModelFactory.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // ViewModelProvider keeps one view model per fragment across configuration changes, so the
        // factory below runs only the first time, and the flag captured then stays in force.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast holds because the only class ever requested is
                // ScheduleSendViewModel.
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(showScheduleCancelOption) as T
            }
        })[ScheduleSendViewModel::class.java]
        // With the fragment as lifecycle owner, delivery stops once the fragment is destroyed. The
        // listener gets the data before the dialog is dismissed.
        viewModel.messageScheduled.observe(this) { scheduleMessageData ->
            scheduleMessageListener.onMessageScheduled(scheduleMessageData)
            dismissDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewModel is still uninitialized only when onCreate bailed out, so no views are created
        // for a dialog that is already being dismissed.
        if (!::viewModel.isInitialized) return null
        // Views are looked up by id: this layout has no generated binding registered.
        val view = inflater.inflate(R.layout.schedule_send_dialog, container, false)
        view.findViewById<TextView>(R.id.heading).setText(R.string.send_later)
        view.findViewById<View>(R.id.tomorrow).setOnClickListener { viewModel.scheduleTomorrow() }
        view.findViewById<View>(R.id.nextMonday).setOnClickListener { viewModel.scheduleNextMonday() }
        view.findViewById<View>(R.id.pickDateTimeItem).setOnClickListener {
            showPickDateTime(getString(R.string.send_later)) { date -> viewModel.scheduleOnCustomDate(date) }
        }
        val checkBox = view.findViewById<CheckBox>(R.id.checkBox)
        checkBox.visibility = if (viewModel.showScheduleCancelOption) View.VISIBLE else View.GONE
        // The box starts from the view model's stored flag, so a view rebuilt after rotation keeps
        // the user's earlier choice.
        checkBox.isChecked = viewModel.cancelOnReply.get()
        // Each toggle is written back at once, so the view model's flag always matches the box.
        checkBox.setOnCheckedChangeListener { _, isChecked -> viewModel.cancelOnReply.set(isChecked) }
        return view
    }

    companion object {
        /**
         * create() and showScheduleCancelOption share this key. Changing it in only one place
         * would make the getter always read false.
         */
        private const val SHOW_SCHEDULE_CANCEL_OPTION = "show_schedule_cancel_option"

        /**
         * The flag goes into arguments rather than a constructor parameter, because the framework
         * recreates fragments through the no-argument constructor and restores their arguments.
         */
        fun create(showScheduleCancelOption: Boolean): ScheduleSendDialog =
            ScheduleSendDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_SCHEDULE_CANCEL_OPTION, showScheduleCancelOption)
                }
            }
    }
}
