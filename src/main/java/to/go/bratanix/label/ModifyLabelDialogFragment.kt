/*
 * Shows a paid-feature dialog where the user edits the labels on a thread or message, drawn with
 * Compose from a ManageLabelsViewModel. The factory packs the thread id, message id and source
 * into the arguments, and lazy properties read them back when onCreate builds the view model.
 * onAttach picks the listener, injection supplies the view-model factory, and onCreateView hands
 * the screen the view model plus save, dismiss and snackbar callbacks. On save, the label deltas
 * go to the listener after the dialog is dismissed.
 */
package to.go.bratanix.label

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import to.go.bratanix.PaidFeatureDialogFragment
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.injector

class ModifyLabelDialogFragment : PaidFeatureDialogFragment() {
    interface ModifyLabelListener {
        fun onModifyLabelsDone(
            addedLabels: List<Int>,
            removedLabels: List<Int>,
            currentLabelId: Int,
            source: String
        )
    }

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

    /**
     * Bundle.getLong gives 0 for a missing key, so -1 appears only when there are no arguments at
     * all.
     */
    private val threadId: Long by lazy {
        arguments?.getLong("threadId") ?: -1L
    }

    /**
     * A null message id passed to newInstance reads back here as an empty string.
     */
    private val messageId by lazy {
        arguments?.getString("messageId") ?: ""
    }

    override val paywallFeature: FeatureType
        get() = FeatureType.EMAIL_LABELS

    @Inject
    lateinit var viewmodelFactory: ManageLabelsViewModel.ManageLabelsViewModelFactory

    private var listener: ModifyLabelListener? = null
    private lateinit var viewModel: ManageLabelsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the hosting activity; when neither implements the
        // interface, the listener stays null and saved changes reach no one.
        listener = if (parentFragment != null && parentFragment is ModifyLabelListener) {
            parentFragment as ModifyLabelListener
        } else { context as? ModifyLabelListener }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the anonymous factory below reads viewmodelFactory
        // when the provider asks it to create the model.
        injector?.sessionComponent?.inject(this) ?: return
        // The model is scoped to this fragment, so the factory runs only when no model exists yet;
        // after a rotation the existing one is reused.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewmodelFactory.create(threadId = threadId, messageId = messageId, isSearchSource = source == "search") as T
            }
        ).get(ManageLabelsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    ManageLabelsHomeScreen(
                        viewModel = viewModel,
                        onSaveChanges = { onDoneClicked() },
                        onDismiss = { dismiss() },
                        makeSnackbar = { Snackbar.make(this, it, Snackbar.LENGTH_SHORT).show() }
                    )
                }
            }
        }
    }

    /**
     * The dialog closes after Save changes; a Save with no label changes never reaches the
     * listener.
     */
    private fun onDoneClicked() {
        val added = viewModel.getLabelIdsDelta()
        val removed = viewModel.getChangedLabelIds()
        dismiss()
        if (added.isEmpty() && removed.isEmpty()) return
        listener?.onModifyLabelsDone(added, removed, viewModel.currentLabelId, source)
    }
}
