package to.go.dalvetec.service

import io.reactivex.observables.ConnectableObservable
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response
import to.talk.commons.retrofit.toHot

class ResetAPI @Inject constructor(private val api: IResetAPI) {
    /**
     * Returns a ConnectableObservable built by toHot from the Retrofit call; an HTTP error status
     * is delivered as an HttpException.
     */
    fun resetSession(): ConnectableObservable<Response<Void>> =
        api.resetSession().map { if (it.isSuccessful) it else throw HttpException(it) }.toHot()
}
