/*
 * Retrofit endpoints, both POST with a request object as the body; the sync call also sends the
 * origin value as a header.
 */
package to.go.garnovan

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IGmailSyncApi {

    @POST("getSyncAccounts")
    fun getGmailAccounts(@Body gmailAccountsRequest: GmailAccountsRequest): Single<GmailAccountsResponse>

    @POST("gmailSync")
    fun syncGmailAccount(@Header("origin") origin: String, @Body syncGmailRequest: SyncGmailRequest): Single<SyncGmailResponse>
}
