/*
 * Sends the Amplitude session id to the server for the current session, using the request's
 * default device value.
 */
package to.go.bratanix.amplitude

import io.reactivex.Completable
import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot
import javax.inject.Inject

@SessionScope
class AmplitudeSessionService @Inject constructor(
    private val api: IUpdateAmplitudeSessionApi
){
    fun updateSession(amplitudeSessionId: Long): Completable {
        return api.updateSession(UpdateAmplitudeSessionRequest(sessionId = amplitudeSessionId)).toHot()
    }
}
