/*
 * Retrofit endpoints for the current bulk task and for a page of deltas from a cursor, with
 * isMsgReq false by default.
 */
package to.go.dalvetec.service.delta

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IDeltaAPI {
    @GET("bulk/task")
    fun getBulkTask(): Observable<BulkTaskResponse>

    @GET("delta")
    fun getDelta(
        @Query("cursor") cursor: Long,
        @Query("isMsgReq") isMsgReq: Boolean = false
    ): Observable<DeltaResponse>
}
