package to.go.bratanix.client_attributes

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

/**
 * Handles getting and updating attributes via the API.
 *
 * @property api The Retrofit API to use.
 */
@SessionScope
class AttributesAPI @Inject constructor(
    private val api: IAttributesAPI
) {

    /**
     * Updates or inserts new attributes from the REST API.
     *
     * @param map The map of the attributes to update.
     *
     * @return a Completable.
     */
    fun upsertAttributes(map: Map<String, Any>): Completable {
        // The map goes in the body under "attrs", so each entry is sent as one key-value pair.
        return api.upsertAttribute(AttributeUpsertRequest(map))
                .toHot()
    }

    /**
     * Gets app attributes from the REST API.
     *
     * @return an Observable of the responses.
     */
    fun getAttributes(): Observable<AttributeGetResponse> {
        // The default request asks for both the priority and the other last-seen times.
        return api.getAttributes(AttributeGetRequest())
    }

}
