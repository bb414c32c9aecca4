/*
 * Shows a dialog listing who has read one message, as a paid feature reported to the base class
 * through paywallFeature. The companion create packs the message id, header id and thread id into
 * the fragment arguments. Calls must run in lifecycle order: onAttach keeps the host as the error
 * handler, onCreate injects the view model provider, and onCreateView inflates the binding.
 * onViewCreated then reads the viewModel getter, which touches binding views and
 * viewLifecycleOwner, so it must not run earlier. That getter builds or reuses the view model,
 * observes its result and starts the fetch.
 */
package to.go.bratanix.message

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import to.go.bratanix.PaidFeatureDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.DialogReadRecipientsBinding
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.injector

class ReadRecipientsDialog  : PaidFeatureDialogFragment() {

    @Inject
    lateinit var readRecipientsDialogViewModelProvider: Provider<ReadRecipientsDialogViewModel>
    lateinit var binding: DialogReadRecipientsBinding
    private lateinit var readReceiptErrorHandler: ReadReceiptErrorHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement ReadReceiptErrorHandler, otherwise this cast throws
        // ClassCastException when the dialog attaches.
        readReceiptErrorHandler = context as ReadReceiptErrorHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.SimpleDialog)
        // Injection fills readRecipientsDialogViewModelProvider; if there is no session component,
        // nothing is injected and the factory's first use of the provider throws
        // UninitializedPropertyAccessException.
        injector!!.sessionComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_read_recipients, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the getter's only read, so the observer and the fetch are set up once per view
        // creation.
        binding.viewModel = viewModel
        binding.buttonPositive.setOnClickListener{dismiss()}
    }

    override val paywallFeature: FeatureType
        get() = FeatureType.READ_RECEIPTS_OPEN

    private val viewModel: ReadRecipientsDialogViewModel
        get() {
            // ViewModelProvider calls this factory only when no instance is stored for this
            // fragment, so a fresh injected view model is made once and reused across recreations.
            val viewModelFactory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return readRecipientsDialogViewModelProvider.get() as T
                }
            }
            val viewModel = ViewModelProvider(this, viewModelFactory)
                .get(ReadRecipientsDialogViewModel::class.java)
            // The placeholder stays visible until the first result arrives, then the observer
            // swaps it for the list.
            binding.placeholderView.visibility = VISIBLE
            viewModel.readReceiptLiveData.observe(viewLifecycleOwner, Observer { readReceiptList ->
                binding.placeholderView.visibility = GONE
                binding.listView.visibility = VISIBLE
                // A null list means the request failed, since the view model posts null from its
                // error branch.
                if (readReceiptList != null) {
                    viewModel.items.clear()
                    viewModel.items.addAll(readReceiptList)
                } else {
                    readReceiptErrorHandler.onReadReceiptApiFailed()
                    dismiss()
                }
            })
            // These keys are the ones set in create; a dialog built without them throws
            // NullPointerException here.
            val messageId = arguments?.getString(MESSAGE_ID)!!
            val messageHeaderId = arguments?.getString(MESSAGE_HEADER_ID)!!
            val threadId = arguments?.getLong(THREAD_ID)!!
            viewModel.fetchReadRecipients(messageId, messageHeaderId, threadId)
            return viewModel
        }

    companion object {

        private const val MESSAGE_ID = "message_id"
        private const val MESSAGE_HEADER_ID = "message_header_id"
        private const val THREAD_ID = "thread_id"

        fun create(
            messageId: String,
            messageHeaderId: String,
            threadId: Long,
            source: String
        ): ReadRecipientsDialog {
            val fragment = ReadRecipientsDialog()
            val args = Bundle()
            args.putString(MESSAGE_ID, messageId)
            args.putString(MESSAGE_HEADER_ID, messageHeaderId)
            args.putLong(THREAD_ID, threadId)
            args.putString("source", source)
            fragment.arguments = args
            return fragment
        }
    }
}
