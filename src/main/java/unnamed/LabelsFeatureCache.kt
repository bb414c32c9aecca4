package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

/**
 * Keeps the client labels, keyed by label id, for the current session.
 */
class LabelsFeatureCache(
        private val labelService: LabelService,
        featurePaywallHelper: FeaturePaywallHelper,
        private val sessionCoroutineScope: CoroutineScope
) {
    /**
     * Set only in onEach, which first runs when [clientLabels] is collected. Until then, lookups
     * return null and [hasLabels] returns false.
     */
    private var labelsById: Map<Int, Label> = emptyMap()

    /**
     * Shared flow of labels, emitting only while the email labels feature is enabled.
     * It will update label cache each time new list of labels is emitted.
     */
    val clientLabels: SharedFlow<List<Label>> = featurePaywallHelper.isFeatureEnabled(PaywallFeature.EMAIL_LABELS)
            .asFlow()
            .flatMapLatest {
                if (it) {
                    labelService.getLabelsFlow()
                } else {
                    // When the feature turns off, flatMapLatest cancels the label flow and this
                    // flow emits nothing. [labelsById] and the replayed list keep their last
                    // values.
                    emptyFlow()
                }
            }
            .onEach { labelList ->
                labelsById = labelList.associateBy { it.id }
            }
            .shareIn(sessionCoroutineScope, SharingStarted.Lazily, 1)

    fun getLabelById(labelId: Int): Label? {
        return labelsById[labelId]
    }

    fun hasLabels(): Boolean {
        return labelsById.isNotEmpty()
    }

    fun getClientLabelsState(): LiveData<List<Label>> {
        // Collecting through this LiveData starts the lazily shared flow.
        return clientLabels.asLiveData(sessionCoroutineScope.coroutineContext)
    }
}
