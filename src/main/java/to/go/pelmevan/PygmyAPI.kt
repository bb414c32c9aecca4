/*
 * Thin wrapper around the Retrofit interface that moves the network call onto the IO scheduler.
 */
package to.go.pelmevan

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.synetra.scope.SessionScope

@SessionScope
class PygmyAPI @Inject constructor(private val iPygmyAPI: IPygmyAPI) {

  /**
   * The result is a one-item Observable that emits the response and then completes, or emits the
   * error.
   */
  fun getShortenedUrl(shortenedUrlRequest: ShortenedUrlRequest): Observable<ShortenedUrlResponse> {
    return iPygmyAPI
        .getShortenedUrl(shortenedUrlRequest)
        .subscribeOn(Schedulers.io())
        .toObservable()
  }

}
