/*
 * Keeps the Intercom SDK in step with the app's current mail session. Construction initialises the
 * SDK with keys from AppConfig, optionally shows the launcher, then watches the current mail id.
 * Each id becomes a stream that first emits None, then emits Some once the name, account info,
 * partner details and all sessions' account ids have arrived. On the main thread, None logs the
 * Intercom user out and Some registers that user. Push tokens and push messages go through one
 * shared IntercomPushClient.
 */
package to.go.bratanix.intercom

import android.app.Application

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.intercom.android.sdk.push.IntercomPushClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.cast
import io.reactivex.rxkotlin.toObservable

import java.util.Date

import javax.inject.Inject

import to.go.melberio.AccountInfo
import to.go.galmevex.UserPartnerDetails
import to.go.bratanix.AppConfig
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.util.DisplayUtils
import to.go.synetra.scope.AppScope
import to.go.velrelia.RemoteConfigManager
import to.talk.commons.Option
import to.talk.commons.extensions.formatToString
import to.talk.logging.LoggerFactory

@AppScope
class RealIntercomService @Inject constructor(
        private val application: Application,
        private val sessionsManager: SessionsManager,
        private val remoteConfigManager: RemoteConfigManager
) : IntercomService {
    companion object {
        private val logger = LoggerFactory.getLogger(RealIntercomService::class.java, "intercom")
    }

    /**
     * Holds the four values combined by Single.zip in getUserInfo, so the constructor parameters
     * must keep the same order as the zip sources.
     */
    private data class UserInfo(val name: String, val accountInfo: AccountInfo, val partnerDetails: UserPartnerDetails, val accountIds: List<Long>)

    private val intercomPushClient = IntercomPushClient()

    /**
     * Runs once per instance and initialises the SDK before the listener starts, so later
     * Intercom.client() calls find it ready.
     */
    init {
        initIntercom()
        initCurrentUserListener()
    }

    private fun initIntercom() {
        val config = AppConfig.getMailIntercomConfigMap()
        val appKey = config["app_key"]
        val appId = config["app_id"]

        Intercom.initialize(application, appKey, appId)

        // showBubble reads remote config on every access and gives false when the feature config
        // or its Intercom section is null, so the launcher settings are then left unchanged.
        if (showBubble) {
            Intercom.client().apply {
                setLauncherVisibility(Intercom.Visibility.VISIBLE)
                setBottomPadding(DisplayUtils.dpToPx(4, application))
            }
        }
    }

    private fun initCurrentUserListener() {

        // distinctUntilChanged skips repeated ids, and switchMap drops the pending lookup for the
        // previous id once a new id arrives, so a slow lookup for an old account cannot register
        // over a newer one.
        sessionsManager.currentMailIdObservable
                .distinctUntilChanged()
                .switchMap(::getUserInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        Option.None -> logoutUser()
                        is Option.Some -> registerUser(it.data)
                    }
                }, {
                    logger.debug("Failed to get user info", it)
                })
    }

    private fun getUserInfo(mailId: Long): Observable<Option<UserInfo>> {
        val accountIdsSingle = getAccountIdsOfAllSessions()

        // An unknown mail id yields only None, which logs the Intercom user out.
        val component = sessionsManager.findSession(mailId) ?: return Observable.just<Option<UserInfo>>(Option.None)

        val accountService = component.accountService
        val partnerInfoService = component.partnerInfoService

        // zip emits only after all four sources succeed and fails if any one fails;
        // startWith(None) makes every switch log out the previous user before the new one is
        // registered.
        return Single.zip(
                Single.just(component.accountPreferencesService.name),
                accountService.getAccountInfo(),
                partnerInfoService.getUserPartnerDetailsSingle(),
                accountIdsSingle,
                ::UserInfo
        ).toObservable()
                .map { Option.Some(it) }
                .cast<Option<UserInfo>>()
                .startWith(Option.None)
    }

    /**
     * Returns a list of all account Ids contained in the active sessions.
     */
    private fun getAccountIdsOfAllSessions(): Single<List<Long>> {
        // Builds one stream per session, each emitting that session's account id; with no sessions
        // the resulting list is empty.
        val collectionObservable = sessionsManager.sessions().map { (mailId, _) ->
            val session = sessionsManager.findSession(mailId)!!

            session.accountService.getAccountInfo()
                    .map { it.accountId }
                    .toObservable()
        }

        // flatMap merges the streams, so ids arrive in completion order rather than session order;
        // toList emits once all of them complete.
        return collectionObservable
                .toObservable()
                .flatMap { it }
                .toList()
    }

    private fun registerUser(userInfo: UserInfo) {
        logger.debug("register intercom user: $userInfo")

        val userId = userInfo.accountInfo.accountId.toString()
        val registration = Registration.create().withUserId(userId)
        val accountCreatedTime = Date(userInfo.accountInfo.accountCreatedOn).formatToString("dd/mm/yyyy")
        val userAttribute = UserAttributes.Builder()
                .withName(userInfo.name)
                .withEmail(userInfo.accountInfo.email)
                .withCustomAttributes(mapOf(
                        "account_created_time" to accountCreatedTime,
                        "storage_quota" to userInfo.accountInfo.limitInMB,
                        "recovery_email" to userInfo.accountInfo.alternateEmail,
                        "partner_id" to userInfo.partnerDetails.partnerId,
                        "domain_name" to userInfo.accountInfo.email.substringAfter('@'),
                        "account_ids" to userInfo.accountIds.toLongArray(),
                        "no_of_accounts" to userInfo.accountIds.size
                ))
                .build()

        // Registration comes first so the attribute update applies to the identified user.
        Intercom.client().apply {
            registerIdentifiedUser(registration)
            updateUser(userAttribute)
        }
    }

    private fun logoutUser() {
        logger.debug("logout intercom user")
        Intercom.client().logout()
    }

    override fun sendIntercomToken(token: String) {
        intercomPushClient.sendTokenToIntercom(application, token)
    }

    /**
     * Returns true only for Intercom pushes, after the SDK has handled them; any other message is
     * left for the caller.
     */
    override fun consumePushMessage(message: Map<String, String>): Boolean {
        val isIntercomPush = intercomPushClient.isIntercomPush(message)

        return if (isIntercomPush) {
            intercomPushClient.handlePush(application, message)

            true
        } else {
            false
        }
    }

    private val showBubble: Boolean
        get() = remoteConfigManager.featureConfig?.intercomConfig?.bubbleEnabled ?: false
}
