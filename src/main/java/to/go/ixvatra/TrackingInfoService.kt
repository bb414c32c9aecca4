/*
 * Persists a tracking status and the subject of an opened tracked mail. The status goes from NONE
 * to TO_BE_SHOWN when a tracked mail opens, and from TO_BE_SHOWN to SHOWN once the paywall is
 * marked. Each later open sets it back to TO_BE_SHOWN and replaces the subject.
 */
package to.go.ixvatra

import android.content.Context

import io.reactivex.Single

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import unnamed.TrackingStatus

/**
 * Remembers the last of the user's tracked mails that was opened while read receipts are not
 * subscribed, so that the read-receipts paywall can name it once.
 */
@SessionScope
class TrackingInfoService @Inject constructor(
    @ApplicationContext context: Context,
    @StorePrefix prefix: String
) {
    private val store = BasicKVStore(context, prefix, STORE_NAME)

    fun onTrackedMailOpened(subject: String) {
        store.putString(OPENED_EMAIL_SUBJECT, subject)
        store.putString(TRACKING_STATUS, TrackingStatus.TO_BE_SHOWN.name)
    }

    fun getTrackingStatus(): TrackingStatus =
        store.getString(TRACKING_STATUS)?.let { TrackingStatus.valueOf(it) } ?: TrackingStatus.NONE

    /**
     * Empty when no opened mail is remembered.
     */
    fun getOpenedEmailSubject(): Single<String> =
        Single.fromCallable { store.getString(OPENED_EMAIL_SUBJECT, "") }

    fun markPaywallShown() {
        // Only TO_BE_SHOWN moves to SHOWN, so a call while the status is NONE or SHOWN changes
        // nothing.
        if (getTrackingStatus() == TrackingStatus.TO_BE_SHOWN) {
            store.putString(TRACKING_STATUS, TrackingStatus.SHOWN.name)
        }
    }

    companion object {
        private const val STORE_NAME = "tracking-info-store"
        private const val TRACKING_STATUS = "tracking-status"
        private const val OPENED_EMAIL_SUBJECT = "opened-email-subject"
    }
}
