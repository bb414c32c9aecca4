/*
 * Retrofit service that POSTs a SearchQuery to v2/threads/search and emits one SearchResponse.
 */
package to.go.bratanix.search

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ISearchAPI {
    @POST("v2/threads/search")
    fun searchThreads(@Body searchQuery: SearchQuery): Single<SearchResponse>
}
