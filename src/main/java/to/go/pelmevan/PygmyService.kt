/*
 * Session-level entry point that shortens URLs through PygmyAPI and records in GiftNeoStore when
 * the gift-neo prompts were dismissed.
 */
package to.go.pelmevan

import io.reactivex.Observable
import javax.inject.Inject
import to.go.synetra.scope.SessionScope

@SessionScope
class PygmyService @Inject constructor(private val pygmyAPI: PygmyAPI,
                                       private val store: GiftNeoStore) {

  fun getShortenedUrl(url: String): Observable<ShortenedUrlResponse> {
    return pygmyAPI.getShortenedUrl(ShortenedUrlRequest(url))
  }

  /**
   * Returns 0 if no dismissal has been stored.
   */
  fun getGiftNeoInboxLastDismissedTime(): Long {
    return store.giftNeoInboxLastDismissedTime
  }

  /**
   * Takes no time argument and always stamps the current wall-clock time, so each call overwrites
   * the previous value.
   */
  fun setGiftNeoInboxLastDismissedTime() {
    store.giftNeoInboxLastDismissedTime = System.currentTimeMillis()
  }

  fun getGiftNeoEmailLastDismissedTime(): Long {
    return store.giftNeoEmailLastDismissedTime
  }

  fun setGiftNeoEmailLastDismissedTime() {
    store.giftNeoEmailLastDismissedTime = System.currentTimeMillis()
  }

}
