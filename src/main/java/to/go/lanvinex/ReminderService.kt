/*
 * Session-scoped entry point that delegates to ReminderAPI and adds a request ID to each update.
 */
package to.go.lanvinex

import io.reactivex.Completable
import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.quamerel.poko.FollowupReminder
import to.go.torvonex.utils.getRandomReqId

@SessionScope
class ReminderService @Inject constructor(
    private val reminderAPI: ReminderAPI
) {
    fun getFollowupReminderTime(mid: String, mhid: String): ConnectableObservable<FollowupReminderResponse> =
        reminderAPI.getFollowupReminderTime(mid, mhid)

    /**
     * The ID comes from getRandomReqId when this method is called, not when the Completable is
     * subscribed, so resubscribing to the same Completable reuses it.
     */
    fun updateFollowupReminder(
        mid: String,
        mhid: String,
        followupReminder: FollowupReminder? = null
    ): Completable =
        getRandomReqId().let { randomReqId ->
            reminderAPI.updateFollowupReminder(mid, mhid, followupReminder, randomReqId)
        }
}
