/*
 * Session-scoped wrapper over IMedusaApi that passes each call's Completable through toHot before
 * returning it, so callers reach both endpoints through one injected instance.
 */
package to.go.velrotia.api

import io.reactivex.Completable
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.velrotia.AddEventsRequest
import to.go.velrotia.Event
import to.talk.commons.retrofit.toHot

@SessionScope
class MedusaApi @Inject constructor(private val api: IMedusaApi) {

    fun addEvent(event: Event): Completable = api.addEvent(event).toHot()


    fun addEvents(addEventsRequest: AddEventsRequest): Completable = api.addEvents(addEventsRequest).toHot()
}
