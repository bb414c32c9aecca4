/*
 * Session-scoped wrapper over IReminderAPI: the fetch is converted with toHot into a
 * ConnectableObservable, and the update builds its request body before forwarding the caller's
 * request ID.
 */
package to.go.lanvinex

import io.reactivex.Completable
import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.quamerel.poko.FollowupReminder
import to.talk.commons.retrofit.toHot

@SessionScope
class ReminderAPI @Inject constructor(
        private val api: IReminderAPI,
) {
        fun getFollowupReminderTime(id: String, messageHeaderId: String): ConnectableObservable<FollowupReminderResponse> =
                api.getFollowupReminderRemainingTime(id, messageHeaderId).toHot()

        /**
         * A null reminder is passed through unchanged, giving a body with set false, no time and
         * only the "os" param.
         */
        fun updateFollowupReminder(
                id: String,
                messageHeaderId: String,
                followupReminder: FollowupReminder?,
                requestId: String
        ): Completable = api.updateFollowupReminder(
                getUpdateFollowupReminderRequestBody(id, messageHeaderId, followupReminder),
                requestId
        )
}
