package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_settings.FeatureType
import to.go.synetra.scope.SessionScope

/**
 * Keeps the client labels, keyed by label id, for the current session.
 */
@SessionScope
class LabelsFeatureCache @Inject constructor(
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
     * Shared flow of labels, emitting only when the email labels feature is enabled, as read at the
     * first collection. It will update label cache each time new list of labels is emitted.
     */
    val clientLabels: SharedFlow<List<Label>> = flow {
                if (!featurePaywallHelper.shouldShowFeaturePaywall(FeatureType.EMAIL_LABELS)) {
                    emitAll(labelService.getLabelsFlow())
                }
                // Without the feature this flow emits nothing, and [labelsById] stays empty.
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
