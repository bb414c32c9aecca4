/*
 * Backs a screen where the user checks and unchecks labels on one thread, and creates, renames,
 * recolors or deletes labels. At construction it loads the thread's folder ids into two sets. The
 * initial set stays fixed, while toggles and deletions change the selected set, and the two delta
 * methods compare the sets. Create, update and delete first check input or connectivity locally,
 * then call the label service in viewModelScope and publish the outcome through Compose state that
 * starts as null. Dialog errors go through a separate error state, and outcomes are also reported
 * to the event manager with the folder and parent label read at construction.
 */
package to.go.bratanix.label

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException
import space.neo.app.R
import to.go.bratanix.util.NetworkConnectivity
import to.go.obtelix.ThreadService
import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.network.toFMError
import to.go.velrotia.MedusaEventManager
import to.talk.logging.LoggerFactory
import unnamed.FolderLabelService
import unnamed.Label
import unnamed.LabelDialogError
import unnamed.LabelDialogError.ClientLabelCountExceeded
import unnamed.LabelDialogError.LabelAlreadyExists
import unnamed.LabelDialogError.LabelMaxCharacterLimitReached
import unnamed.LabelDialogError.NoInternetConnection
import unnamed.LabelDialogError.NoLabelNameError
import unnamed.LabelService
import unnamed.LabelsFeatureCache
import unnamed.toAnalyticsLabelId

@HiltViewModel(assistedFactory = ManageLabelsViewModel.ManageLabelsViewModelFactory::class)
class ManageLabelsViewModel @AssistedInject constructor(
    private val context: Context,
    private val labelsFeatureCache: LabelsFeatureCache,
    private val threadService: ThreadService,
    private val labelService: LabelService,
    @Assisted private val threadId: Long,
    @Assisted private val messageId: String,
    @Assisted private val isSearchSource: Boolean,
    private val medusaEventManager: MedusaEventManager,
    folderLabelService: FolderLabelService,
) : ViewModel() {

    /**
     * Both sets are written only inside this class; the exposed LiveData fields are read-only
     * views of the same objects.
     */
    private val initialLabelIdsState: MutableLiveData<Set<Int>> = MutableLiveData(emptySet())
    private val selectedLabelIdsState: MutableLiveData<Set<Int>> = MutableLiveData(emptySet())
    private val initialLabelIds: LiveData<Set<Int>> = initialLabelIdsState
    val selectedLabelIds: LiveData<Set<Int>> = selectedLabelIdsState
    /**
     * Eager sharing starts collecting as soon as the model exists, so labels.value is an empty
     * list until the cache first emits. Until then duplicate checks and leastUsedColor see no
     * labels.
     */
    val labels = labelsFeatureCache.clientLabels.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Null means no result yet. The create and update methods reset their state to null before
     * each request, so the UI can tell a fresh outcome from the previous one.
     */
    val createdLabelIdState: MutableState<Int?> = mutableStateOf(null)
    val updateResultState: MutableState<Boolean?> = mutableStateOf(null)
    val deleteResultState: MutableState<Boolean?> = mutableStateOf(null)
    val labelDialogErrorState: MutableState<LabelDialogError?> = mutableStateOf(null)
    /**
     * These are analytics codes, not user text. The when has no else branch, so a new
     * LabelDialogError case must be added here and in getErrorStringFor.
     */
    val labelDialogErrorMessage: String
        get() = when (labelDialogErrorState.value) {
            null -> ""
            LabelDialogError.NoLabelNameError -> "empty_label_name"
            LabelDialogError.NoInternetConnection -> "no_internet_connection"
            LabelDialogError.LabelAlreadyExists -> "duplicate_label_name"
            LabelDialogError.ClientLabelCountExceeded -> "label_limit_reached"
            LabelDialogError.LabelMaxCharacterLimitReached -> "label_name_char_count_exceeded"
        }

    /**
     * The same error cases map to localized messages. The 50 matches the length check in
     * validateLabelName, while 20 is only formatted into the message and nothing here counts
     * labels against it.
     */
    fun getErrorStringFor(labelDialogError: LabelDialogError?) = when (labelDialogError) {
        null -> null
        NoLabelNameError -> context.getString(R.string.no_label_name_error)
        NoInternetConnection -> context.getString(R.string.no_internet_connection_error)
        LabelAlreadyExists -> context.getString(R.string.label_already_exists_error)
        ClientLabelCountExceeded -> context.getString(R.string.label_count_exceeded, 20)
        LabelMaxCharacterLimitReached -> context.getString(R.string.label_character_limit_exceeded, 50)
    }

    /**
     * Read once at construction and used only as analytics context, so a later change of the
     * selected folder or label is not reflected.
     */
    private val parentLabelId = folderLabelService.getSelectedLabel()?.toAnalyticsLabelId()
    private val folderId = folderLabelService.getSelectedFolder()?.id?.toString()

    /**
     * The label whose threads are shown behind this screen, -1 outside a label.
     */
    val currentLabelId: Int = folderLabelService.getSelectedLabel()?.id ?: -1

    /**
     * The load is asynchronous. Until it finishes both sets are empty, and any toggle made before
     * then is overwritten. Both sets receive the same value, so both deltas start empty.
     */
    init {
        viewModelScope.launch {
            val initialLabelIds = getInitialLabelIds()
            selectedLabelIdsState.value = initialLabelIds
            initialLabelIdsState.value = initialLabelIds
        }
    }

    /**
     * Counts existing labels per hex color, scores every palette color by that count (0 if
     * unused), and returns the lowest. Colors outside the palette are ignored, and ties go to the
     * earliest palette entry. Example: if the first palette color has two labels, the second has
     * one and no other color is used, the third palette color is returned.
     */
    val leastUsedColor: String
        get() = labels.value.groupingBy { it.color.hex!! }.eachCount().let { map ->
            labelColors().associateWith { map.getOrDefault(it, 0) }.minBy { it.value }.key
        }

    /**
     * Only the first emission is used. On any failure the result is an empty set, so the screen
     * starts with nothing checked. A label is a folder, so the thread's labels are among its
     * folder ids, in threaded and unthreaded view alike.
     */
    private suspend fun getInitialLabelIds(): Set<Int> {
        val labelIds = try {
            // firstOrError fails if the stream completes without emitting, and that failure is
            // caught below like any other.
            threadService.getObservableThreadForId(threadId).map { it.folderIds }.firstOrError().await()
        } catch (e: Exception) {
            LOGGER.error("Failed to get initial labels for tid: $threadId, mid: $messageId", e)
            emptyList()
        }
        // Duplicate folder ids collapse into one entry.
        return labelIds.toSet()
    }

    val selectedLabelCount: Int
        get() = selectedLabelIds.value!!.size

    /**
     * Only a duplicate name reaches the dialog, as the folder error the server gives for it. Any
     * other failure leaves the error null and sets only the failure result.
     */
    private fun handleLabelError(t: Throwable) {
        if (t is HttpException) {
            // response() can be null, and then errorInfo is null and nothing is set.
            val errorInfo = t.response()?.toFMError()
            when (errorInfo?.error) {
                FMErrorType.FolderAlreadyExist -> labelDialogErrorState.value = LabelAlreadyExists
                else -> {}
            }
        }
    }

    fun isLabelsFeatureEnabled(): Boolean {
        return labelsFeatureCache.hasLabels()
    }

    private fun trackCreateError() {
        medusaEventManager.logLabelCreationFailed(labelDialogErrorMessage)
    }

    private fun trackUpdateError() {
        medusaEventManager.logLabelEditionFailed(labelDialogErrorMessage)
    }

    fun trackCancelLabelDialog(isEdit: Boolean) {
        if (isEdit) {
            medusaEventManager.logLabelEditionDismissed("cancel")
        } else {
            medusaEventManager.logLabelCreationDismissed("cancel", folderId, parentLabelId, isSearchSource)
        }
    }

    fun trackManageLabelsOpened() {
        medusaEventManager.logLabelManageLabelsClicked(folderId, parentLabelId, isSearchSource)
    }

    /**
     * Toggles only change local selection; nothing is sent until the caller applies the deltas.
     */
    fun toggleCheck(id: Int, checked: Boolean) {
        updateSelectedLabelIds(id, checked)
    }

    private fun updateSelectedLabelIds(id: Int, checked: Boolean) {
        // Builds a new set instead of mutating the old one, so LiveData observers get a distinct
        // value on every change.
        val newValue = (selectedLabelIdsState.value ?: emptySet()).toMutableSet().apply {
            if (checked) add(id) else remove(id)
        }
        LOGGER.debug("label check added $id, $checked $newValue")
        selectedLabelIdsState.value = newValue
    }

    fun updateLabel(label: Label, labelName: String, color: String) {
        validateLabelName(labelName)
        // The label being edited is excluded, so saving it under its own name is not a duplicate.
        // The name comparison is exact and case-sensitive.
        if (labels.value.any { it.name == labelName && it.id != label.id }) {
            labelDialogErrorState.value = LabelAlreadyExists
        }

        // Any error left by validation or the duplicate check stops the request. Offline,
        // validation has already set the update result to false.
        if (labelDialogErrorState.value != null) {
            trackUpdateError()
            return
        }

        updateResultState.value = null

        viewModelScope.launch {
            try {
                labelService.updateLabel(label.id, labelName, color)
                medusaEventManager.logLabelEdited(
                    folderId,
                    parentLabelId,
                    labelNameChanged = label.name != labelName,
                    colorChanged = label.color.hex != color,
                    labelName,
                    color,
                    isSearchSource
                )
                // Reached only if the service call did not throw; the analytics call runs first.
                updateResultState.value = true
            } catch (e: Exception) {
                handleLabelError(e)
                trackUpdateError()
                updateResultState.value = false
            }
        }
    }

    /**
     * Checks run in order and only the first failing one sets an error. Emptiness is tested on the
     * trimmed name, but the length limit counts the untrimmed one.
     */
    private fun validateLabelName(labelName: String) {
        // Clear any pending state
        labelDialogErrorState.value = null

        if (labelName.trim().isEmpty()) {
            labelDialogErrorState.value = NoLabelNameError
        } else if (labelName.length > 50) {
            labelDialogErrorState.value = LabelMaxCharacterLimitReached
        } else if (!NetworkConnectivity.isNetworkConnected(context)) {
            updateResultState.value = false
            labelDialogErrorState.value = NoInternetConnection
        }
    }

    fun createLabel(labelName: String, color: String) {
        validateLabelName(labelName)
        // Unlike updateLabel, no label is excluded, since the new label has no id yet.
        if (labels.value.any { it.name == labelName }) {
            labelDialogErrorState.value = LabelAlreadyExists
        }

        if (labelDialogErrorState.value != null) {
            trackCreateError()
            return
        }

        // Reset before the request, so a repeated create produces a new value for observers.
        createdLabelIdState.value = null

        viewModelScope.launch {
            try {
                val labelId = labelService.createLabel(labelName, color)
                createdLabelIdState.value = labelId
                medusaEventManager.logLabelCreated(
                    folderId,
                    parentLabelId,
                    threadId = threadId,
                    messageId = messageId,
                    labelName,
                    labelId,
                    color,
                    isSearchSource
                )
            } catch (e: Exception) {
                handleLabelError(e)
                trackCreateError()
                // Failures are published as -1, so observers must not treat this as a real label
                // id.
                createdLabelIdState.value = -1
            }
        }
    }

    fun trackLabelSearchToggle(isCreate: Boolean) {
        if (isCreate) {
            medusaEventManager.logLabelCreationInitiated(
                folderId,
                parentLabelId,
                threadId = threadId,
                messageId = messageId,
                isSearchSource
            )
        } else {
            medusaEventManager.logLabelEditionInitiated(folderId, parentLabelId, isSearchSource)
        }
    }

    /**
     * Deletion shows no dialog error; offline it fails at once with false and never calls the
     * service.
     */
    fun deleteLabel(labelName: String, labelId: Int) {
        deleteResultState.value = null
        if (!NetworkConnectivity.isNetworkConnected(context)) {
            deleteResultState.value = false
            return
        }
        viewModelScope.launch {
            try {
                labelService.deleteLabel(labelId)
                // Removes the deleted id from the selection so the added-ids delta never contains
                // it. It stays in the initial set, though, so getChangedLabelIds can still return
                // it.
                updateSelectedLabelIds(labelId, false)
                medusaEventManager.logLabelDeleted(labelName, folderId, parentLabelId, isSearchSource)
                deleteResultState.value = true
            } catch (e: Exception) {
                deleteResultState.value = false
            }
        }
    }

    /**
     * Ids selected now but not at load, i.e. labels to add. Example: initial {1, 2}, selected {2,
     * 3} gives [3].
     */
    fun getLabelIdsDelta(): List<Int> = selectedLabelIds.value!!.minus(initialLabelIds.value!!).toList()

    /**
     * Ids present at load but no longer selected, i.e. labels to remove. With the same sets this
     * gives [1].
     */
    fun getChangedLabelIds(): List<Int> = initialLabelIds.value!!.minus(selectedLabelIds.value!!).toList()

    @AssistedFactory
    interface ManageLabelsViewModelFactory {
        // Supplies the per-screen values marked assisted, while Hilt injects the rest.
        fun create(threadId: Long, messageId: String, isSearchSource: Boolean): ManageLabelsViewModel
    }

    companion object {
        private val LOGGER = LoggerFactory.getLogger(ManageLabelsViewModel::class.java, "modify-label-view-model")

        /**
         * Palette for new labels; leastUsedColor relies on this order to break ties.
         */
        private val LABEL_COLORS =
            listOf("#FE8C9A", "#C3DB6D", "#85D4DC", "#FEC942", "#A5A9F9", "#E791FA", "#8BB7FF", "#F18D6B", "#9D9D9D")

        fun labelColors(): List<String> = LABEL_COLORS
    }
}
