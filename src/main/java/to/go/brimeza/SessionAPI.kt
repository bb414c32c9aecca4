/*
 * Session-scoped wrapper whose logout forwards to ISessionAPI and returns the Completable produced
 * by toHot.
 */
package to.go.brimeza

import io.reactivex.Completable
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

@SessionScope
class SessionAPI @Inject constructor(
    private val api: ISessionAPI
) {
    fun logout(): Completable = api.logout().toHot()
}
