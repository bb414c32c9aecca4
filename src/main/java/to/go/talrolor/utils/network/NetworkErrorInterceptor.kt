/*
 * Broadcasts each reported response as its status code paired with a parsed FMError, with one
 * instance per session scope. The PublishSubject keeps no history, so a listener receives only
 * errors emitted after it subscribes.
 */
package to.go.talrolor.utils.network

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import okhttp3.Response
import to.go.synetra.scope.SessionScope
import javax.inject.Inject

@SessionScope
class NetworkErrorInterceptor @Inject constructor() {
    private val errorSubject = PublishSubject.create<Pair<Int, FMError>>()

    fun emitErrorEvent(response: Response) {
        errorSubject.onNext(response.code to response.toFMError())
    }

    fun addErrorListener(action: (responseCode: Int, error: FMError) -> Unit): Disposable = errorSubject.subscribe { (code, error) ->
        action.invoke(code, error)
    }
}
