/*
 * Wraps the IDeltaAPI calls for one session, returning each one through toHot as a
 * ConnectableObservable, which emits only after connect.
 */
package to.go.dalvetec.service.delta

import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.talk.commons.retrofit.toHot

@SessionScope
class DeltaAPI @Inject constructor(private val api: IDeltaAPI) {

        fun getDelta(cursor: Long): ConnectableObservable<DeltaResponse> = api.getDelta(cursor).toHot()

        fun getOngoingBulkAction(): ConnectableObservable<BulkTaskResponse> = api.getBulkTask().toHot()
        }
