/*
 * Region-scoped wrapper that forwards addPreAuthEvent to IPreAuthMedusaApi and returns what toHot
 * makes of that call.
 */
package to.go.velrotia.api

import javax.inject.Inject
import to.go.synetra.scope.RegionScope
import to.go.velrotia.PreAuthEvent
import to.talk.commons.retrofit.toHot

@RegionScope
class PreAuthMedusaApi @Inject constructor(private val api: IPreAuthMedusaApi) {

    fun addPreAuthEvent(preAuthEvent: PreAuthEvent) = api.addPreAuthEvent(preAuthEvent).toHot()

}
