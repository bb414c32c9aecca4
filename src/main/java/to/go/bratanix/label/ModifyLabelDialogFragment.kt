package to.go.bratanix.label

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import to.go.bratanix.PaidFeatureDialogFragment
import unnamed.ModifyLabelContent
import unnamed.ModifyLabelSurface
import unnamed.PaidFeature
import unnamed.componentHolder

class ModifyLabelDialogFragment : PaidFeatureDialogFragment() {
    interface ModifyLabelListener {
        fun onModifyLabelsDone(
            addedLabels: List<Int>,
            removedLabels: List<Int>,
            currentLabelId: Int,
            source: String
        )
    }

    /**
     * Pass only primitives and strings in the arguments Bundle so they survive the fragment being
     * recreated.
     */
    companion object Factory {
        fun newInstance(threadId: Long, messageId: String?, source: String): ModifyLabelDialogFragment =
            ModifyLabelDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong("threadId", threadId)
                    putString("messageId", messageId)
                    putString("source", source)
                }
            }
    }

    private val threadId: Long by lazy {
        // Only a missing arguments Bundle gives -1; a Bundle without the key gives
        // Bundle.getLong's default of 0.
        arguments?.getLong("threadId") ?: -1L
    }

    private val messageId by lazy {
        // A null messageId is stored as null but read back as an empty string.
        arguments?.getString("messageId") ?: ""
    }

    private val source: String by lazy {
        arguments?.getString("source") ?: ""
    }

    override fun getToolbarName(): String = "label_message_action_toolbar"

    override val feature: PaidFeature
        get() = PaidFeature.EMAIL_LABELS

    @Inject
    lateinit var viewmodelFactory: ModifyLabelViewModel.ModifyLabelViewModelFactory

    private var listener: ModifyLabelListener? = null
    private lateinit var viewModel: ModifyLabelViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the host activity; if neither implements the listener,
        // Done reports nothing.
        listener = if (parentFragment != null && parentFragment is ModifyLabelListener) {
            parentFragment as ModifyLabelListener
        } else { context as? ModifyLabelListener }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first because the ViewModel factory below reads viewmodelFactory.
        componentHolder()!!.injector()?.inject(this) ?: return
        // Scoped to this fragment, so the factory runs only when no ViewModel exists yet; after
        // recreation the existing one keeps its pending label edits.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewmodelFactory.create(threadId = threadId, messageId = messageId) as T
            }
        ).get(ModifyLabelViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ModifyLabelSurface {
                    ModifyLabelContent(
                        viewModel = viewModel,
                        onCancel = { dismiss() },
                        onDone = { onDoneClicked() }
                    )
                }
            }
        }
    }

    private fun onDoneClicked() {
        val added = viewModel.addedLabelIds()
        val removed = viewModel.removedLabelIds()
        // A Done with no label changes never reaches the listener.
        if (added.isEmpty() && removed.isEmpty()) return
        listener?.onModifyLabelsDone(added, removed, viewModel.currentLabelId(), source)
    }
}
