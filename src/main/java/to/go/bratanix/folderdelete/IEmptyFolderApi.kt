/*
 * Retrofit endpoints that empty trash or spam with a PUT, tagging each call with a client request
 * id in both a header and a query parameter.
 */
package to.go.bratanix.folderdelete

import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

interface IEmptyFolderApi {
  @PUT("trash/empty")
  fun requestEmptyTrash(
    @Header("X-Client-Req-ID") requestIdHeader: String,
    @Query("crid") clientRequestId: String
  ): Single<EmptyFolderResponse>

  @PUT("spam/empty")
  fun requestEmptySpam(
    @Header("X-Client-Req-ID") requestIdHeader: String,
    @Query("crid") clientRequestId: String
  ): Single<EmptyFolderResponse>
}
