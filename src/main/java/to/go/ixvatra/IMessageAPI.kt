/*
 * Retrofit interface declaring three GET calls, each returning an RxJava Single that emits one
 * Gson-parsed reply object. Every argument is sent as a URL query parameter, and the body call
 * sends grc as false unless a Kotlin caller passes true.
 */
package to.go.ixvatra

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IMessageAPI {
    @GET("v2/messages/body")
    fun getMessageBody(
            @Query("mid") mid: String,
            @Query("mhid") mhid: String,
            @Query("grc") grc: Boolean = false
    ): Single<GetMessageBodyResponse>

    @GET("v2/messages/receipt")
    fun getMessageReceipt(@Query("mhid") mhid: String): Single<GetMessageReceiptResponse>

    @GET("v2/messages/threads")
    fun getMessagesForThread(
            @Query("thread_id") threadId: Long,
            @Query("view") view: String
    ): Single<GetMessagesResponse>
}
