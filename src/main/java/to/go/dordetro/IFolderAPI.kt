/*
 * Retrofit interface whose getFolders sends a GET to the relative path folders and emits the
 * parsed GetFoldersResponse.
 */
package to.go.dordetro

import io.reactivex.Observable
import retrofit2.http.GET

interface IFolderAPI {
    @GET("folders")
    fun getFolders(): Observable<GetFoldersResponse>
}
