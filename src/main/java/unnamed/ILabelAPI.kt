/*
 * Declares the Retrofit calls for the account's labels and the Gson bodies they send and read.
 * Reads come back as Single and writes without a response body as Completable. LabelService runs
 * them on the IO scheduler and maps each LabelResponse into a Label.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Label calls, relative to the mail base URL like the folder calls: a label is a folder of type
 * other that also has a color.
 */
interface ILabelAPI {
    @GET("labels")
    fun getLabels(): Single<GetLabelsResponse>

    @POST("labels")
    fun createLabel(@Body request: LabelRequest): Single<CreateLabelResponse>

    /**
     * The label id goes into the path, and name and color are always sent in full, since
     * LabelRequest has no optional fields.
     */
    @PUT("labels/{id}")
    fun updateLabel(@Path("id") labelId: Int, @Body request: LabelRequest): Completable

    @DELETE("labels/{id}")
    fun deleteLabel(@Path("id") labelId: Int): Completable

    /**
     * Adds and removes labels on the given threads in one request.
     */
    @POST("threads/labels")
    fun updateThreadLabels(@Body request: ThreadLabelsRequest): Completable
}

data class LabelRequest(
    @SerializedName("name") val name: String,
    @SerializedName("color") val color: String
)

/**
 * color is nullable here, and LabelService wraps it in ColorValue as it stands.
 */
data class LabelResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("color") val color: String?,
    @SerializedName("unread_count") val unreadCount: Int
)

data class GetLabelsResponse(
    @SerializedName("labels") val labels: List<LabelResponse>
)

data class CreateLabelResponse(
    @SerializedName("id") val id: Int
)

/**
 * Thread ids are Long, the same type ThreadService takes in getThreadFromApi, while label ids are
 * Int as elsewhere in this API.
 */
data class ThreadLabelsRequest(
    @SerializedName("thread_ids") val threadIds: List<Long>,
    @SerializedName("added") val added: List<Int>,
    @SerializedName("removed") val removed: List<Int>
)
