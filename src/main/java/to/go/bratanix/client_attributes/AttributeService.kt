package to.go.bratanix.client_attributes

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope

/**
 * Handles setting and getting the app's attributes from the REST API.
 *
 * @property api The REST API for attributes.
 */
@SessionScope
class AttributeService @Inject constructor(private val api: AttributesAPI) {

    /**
     * A method for updating the Priority Last Seen Time in the REST API.
     *
     * @param timestamp The time of last seen.
     */
    fun updatePriorityLastSeen(timestamp: Long): Completable {
        // Only the priority key is sent; the other last-seen time is not part of this request.
        return api.upsertAttributes(
                mapOf(
                        PRIORITY_LAST_SEEN_TIME to timestamp
                )
        )
    }

    /**
     * A method for updating the Other Last Seen Timestamp in the REST API.
     *
     * @param timestamp The time of last seen.
     */
    fun updateOtherLastSeen(timestamp: Long): Completable {
        // Only the other key is sent, leaving the priority time out of the request.
        return api.upsertAttributes(
                mapOf(
                        OTHER_LAST_SEEN_TIME to timestamp
                )
        )
    }

    /**
     * Gets the app's attributes from the REST API.
     *
     * @return The Priority and Other last seen times.
     */
    fun getAttributes(): Observable<AttributeGetResponse> {
        // Either time in the response may be null when the reply lacks that key.
        return api.getAttributes()
    }
}
