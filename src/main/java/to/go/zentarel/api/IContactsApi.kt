/*
 * Retrofit interface declaring four POST endpoints relative to the configured base URL, each
 * taking a Gson-serialized body. The sync and lookup calls return a Single reply, while action and
 * upload report only completion.
 */
package to.go.zentarel.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import to.go.zentarel.ActionRequest
import to.go.zentarel.LookupContactsRequest
import to.go.zentarel.LookupContactsResponse
import to.go.zentarel.SyncContactResponse
import to.go.zentarel.SyncContactsRequest
import to.go.zentarel.UpdateContactsRequest

interface IContactsApi {

  /**
   * The Single emits one SyncContactResponse or an error, such as an HTTP failure.
   */
  @POST("sync/v2")
  fun syncContacts(@Body syncContactsRequest: SyncContactsRequest): Single<SyncContactResponse>

  @POST("lookup/v3")
  fun lookupContacts(@Body lookupContactsRequest: LookupContactsRequest): Single<LookupContactsResponse>

  @POST("action")
  fun action(@Body actionRequest: ActionRequest): Completable

  /**
   * Sends contacts read from the device; only completion or an error reaches the caller.
   */
  @POST("upload")
  fun uploadContacts(@Body updateContactsRequest: UpdateContactsRequest): Completable
}
