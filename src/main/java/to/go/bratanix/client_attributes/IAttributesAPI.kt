package to.go.bratanix.client_attributes

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

// Gets and upserts client attributes via REST
interface IAttributesAPI {

    // Updates or inserts new attributes. Used to track last seen timestamps
    @POST("client/attrs/upsert")
    fun upsertAttribute(@Body attributeUpsertRequest: AttributeUpsertRequest): Completable

    // Gets the client attributes.
    @POST("client/attrs/get")
    fun getAttributes(@Body attributeGetRequest: AttributeGetRequest): Observable<AttributeGetResponse>
}
