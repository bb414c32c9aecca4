/*
 * Declares the Retrofit endpoints for reading and upserting a follow-up reminder, returned as an
 * RxJava Single and Completable.
 */
package to.go.lanvinex

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IReminderAPI {

    @GET("v2/reminder")
    fun getFollowupReminderRemainingTime(
            @Query("mid") mid: String,
            @Query("mhid") mhid: String,
    ): Single<FollowupReminderResponse>

    /**
     * The body is serialized from UpdateFollowupReminderRequest, and the caller supplies the
     * request ID that goes in the header.
     */
    @POST("v2/upsert/reminder")
    fun updateFollowupReminder(
            @Body updateFollowupReminderRequest: UpdateFollowupReminderRequest,
            @Header("X-Client-Req-ID") requestId: String
    ): Completable
}
