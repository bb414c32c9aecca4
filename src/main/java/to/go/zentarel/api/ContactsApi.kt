/*
 * Wraps the Retrofit contacts interface so that every call is subscribed on the RxJava IO
 * scheduler, which keeps network work off the caller's thread. The two Single-returning calls are
 * converted to Observables, while the Completable calls pass through unchanged. One instance is
 * shared within each session scope.
 */
package to.go.zentarel.api

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.zentarel.ActionRequest
import to.go.zentarel.LookupContactsRequest
import to.go.zentarel.LookupContactsResponse
import to.go.zentarel.SyncContactResponse
import to.go.zentarel.SyncContactsRequest
import to.go.zentarel.UpdateContactsRequest
import to.go.synetra.scope.SessionScope

@SessionScope
class ContactsApi @Inject constructor(private val api: IContactsApi) {

  /**
   * The Single becomes a one-item Observable; nothing is sent until a subscriber arrives.
   */
  fun syncContacts(syncContactsRequest: SyncContactsRequest): Observable<SyncContactResponse> {
    return api
      .syncContacts(syncContactsRequest)
      .subscribeOn(Schedulers.io())
      .toObservable()
  }

  fun lookupContacts(lookupContactsRequest: LookupContactsRequest): Observable<LookupContactsResponse> {
    return api
      .lookupContacts(lookupContactsRequest)
      .subscribeOn(Schedulers.io())
      .toObservable()
  }

  /**
   * Completes or errors, with no value, once the request finishes.
   */
  fun action(actionRequest: ActionRequest): Completable {
    return api
      .action(actionRequest)
      .subscribeOn(Schedulers.io())
  }

  fun uploadContacts(updateContactsRequest: UpdateContactsRequest): Completable {
    return api
      .uploadContacts(updateContactsRequest)
      .subscribeOn(Schedulers.io())
  }
}
