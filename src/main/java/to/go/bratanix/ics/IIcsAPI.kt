/*
 * Retrofit interface with two POST calls. One fetches an invite's event details; the other sends
 * the user's RSVP answer and reads no response body.
 */
package to.go.bratanix.ics

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface IIcsAPI {

    @POST("ics/fetch")
    fun fetchIcs(@Body fetchIcsRequest: FetchIcsRequest): Single<FetchIcsResponse>

    @POST("ics/rsvp")
    fun updateIcsRsvp(@Body updateIcsRsvpRequest: UpdateIcsRsvpRequest): Completable
}
