/*
 * Thin wrapper that subscribes the forgot-password request on the IO scheduler, so callers need
 * not pick a thread.
 */
package to.go.brimeza

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.synetra.scope.RegionScope

@RegionScope
class ForgotPasswordApi @Inject constructor(private val api: IForgotPasswordApi) {

    fun forgotPassword(request: ForgotPasswordRequest): Single<ForgotPasswordResponse> = api.forgotPassword(request).subscribeOn(Schedulers.io())
}
