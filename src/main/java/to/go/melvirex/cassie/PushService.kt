/*
 * Registers this session's device for push with two products, mail and calendar, as soon as the
 * session-scoped instance is built. For each FirebaseInstanceId it waits asynchronously for the
 * instance ID task. It wraps the returned token in a payload tagged "android" and the product,
 * then posts it through PushAPI. Only the mail token also goes to the Intercom service. Every
 * outcome ends in a log line, and nothing is returned to callers.
 */
package to.go.melvirex.cassie

import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject
import to.go.bratanix.intercom.IntercomService
import to.go.synetra.annotations.CalendarFirebaseInstance
import to.go.synetra.annotations.MailFirebaseInstance
import to.go.synetra.scope.SessionScope
import to.talk.logging.LoggerFactory

@SessionScope
class PushService @Inject constructor(private val pushAPI: PushAPI,
                                      private val intercomService: IntercomService,
                                      @MailFirebaseInstance
                                      private val mailFirebaseInstanceId: FirebaseInstanceId,
                                      @CalendarFirebaseInstance
                                      private val calendarFirebaseInstanceId: FirebaseInstanceId) {
  init {
    registerAccount()
  }

  /**
   * Both fetches start at once and complete independently, so the calendar registration may finish
   * before the mail one.
   */
  fun registerAccount() {
    executeOnInstanceId(mailFirebaseInstanceId, { pushRequestPayload ->
      registerAccount(pushRequestPayload)
      intercomService.sendIntercomToken(pushRequestPayload.pushToken)

    }, "email")

    executeOnInstanceId(calendarFirebaseInstanceId, { pushRequestPayload ->
      registerAccount(pushRequestPayload)
    }, "calendar")
  }

  private fun registerAccount(pushRequestPayload: PushRequestPayload) {
    // The error callback keeps a failed request away from RxJava's global error handler; a success
    // is only logged.
    pushAPI.registerAccount(pushRequestPayload)
        .subscribe({
          logger.debug("Token registered")
        }, { e ->
          logger.warn("Failed to register ", e)
        })
  }

  /**
   * If the task has no result there is no token, and the action is skipped.
   * This is fire and forget, so nothing is retried.
   **/
  private fun executeOnInstanceId(firebaseInstanceId: FirebaseInstanceId,
                                  action: (pushRequestPayload: PushRequestPayload) -> Unit,
                                  product: String) {
    firebaseInstanceId.instanceId
        .addOnCompleteListener { task ->
          try {
            // A failure is only logged. Control still reaches the result read below, and anything
            // thrown there is caught and logged.
            if (!task.isSuccessful) {
              logger.warn("Failed to fetch fcm id/token")
            }

            task.result?.let {
              val token = it.token
              action(PushRequestPayload("android", token, product))
            }

          } catch (exception: Exception) {
            logger.warn("Exception in fetching task : ", exception)
          }
        }
  }

  companion object {
    private val logger = LoggerFactory.getLogger(PushService::class.java, "push")

  }
}
