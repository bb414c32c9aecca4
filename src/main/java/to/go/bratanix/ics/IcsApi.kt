/*
 * A session-scoped wrapper over the Retrofit IIcsAPI that turns each of its calls into a shared
 * stream through toHot.
 */
package to.go.bratanix.ics

import io.reactivex.Completable
import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

/**
 * One instance per session scope. Every method forwards to IIcsAPI and passes the result through
 * toHot, so a call reaches the server once however many subscribe.
 */
@SessionScope
class IcsApi @Inject constructor(private val api: IIcsAPI) {

    /**
     * fetchIcs converts the Single into a ConnectableObservable, while updateIcsRsvp stays a
     * Completable. Both are built on every call, so separate calls make separate requests.
     */
    fun fetchIcs(fetchIcsRequest: FetchIcsRequest): ConnectableObservable<FetchIcsResponse> =
            api.fetchIcs(fetchIcsRequest).toHot()

    fun updateIcsRsvp(updateIcsRsvpRequest: UpdateIcsRsvpRequest): Completable =
            api.updateIcsRsvp(updateIcsRsvpRequest).toHot()
}
