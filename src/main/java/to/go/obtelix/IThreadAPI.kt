/*
 * Retrofit declarations for listing, fetching and counting threads and for fetching a thread's
 * senders, each returning an RxJava Observable of the parsed body. Retrofit leaves out query
 * parameters passed as null, so `folder_type` and `cursor` are optional on the listing call.
 */
package to.go.obtelix

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import to.go.obtelix.poko.Thread

interface IThreadAPI {

    @GET("threads")
    fun getThreads(
        @Query("folder_id") folderId: Int,
        @Query("folder_type") folderType: String? = null,
        @Query("cursor") afterTimeStamp: Long? = null,
        @Query("l") state: Int,
        @Query("limit") limit: Int
    ): Observable<GetThreadsResponse>

    @GET("threads/{id}")
    fun getThread(@Path("id") id: Long): Observable<Thread>

    /**
     * Counting uses POST with query parameters only and no body, and here `folder_type` cannot be
     * null.
     */
    @POST("threads/count")
    fun getThreadsCount(
        @Query("folder_id") folderId: Int,
        @Query("folder_type") folderType: String,
        @Query("l") state: Int
    ): Observable<ThreadsCountResponse>


    @POST("threads/{id}/allSenders")
    fun getAllSenders(@Path("id") id: Long): Observable<GetAllSendersResponse>
}
