/*
 * Wraps IPreAuthBllApi so that a cluster-config lookup by email comes back converted by toHot into
 * a ConnectableObservable.
 */
package to.go.brimeza

import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import to.talk.commons.retrofit.toHot

class PreAuthBllApi @Inject constructor(
  private val api: IPreAuthBllApi
) {
  fun getClusterConfig(email: String): ConnectableObservable<ClusterConfigResponse> = api.getClusterConfig(email).toHot()
}
