/*
 * Keeps the analytics SDK session in step with the currently selected mail account. On
 * construction it sets up the SDK and then follows the session manager's current mail id. For each
 * new id it fetches the account info and partner details together and maps them into init params.
 * On the main thread it starts a session for those params, or ends the session when no session
 * component exists for the id.
 */
package to.go.bratanix.pendo

import android.app.Application
import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import sdk.pendo.io.Pendo
import sdk.pendo.io.Pendo.PendoInitParams
import to.go.melberio.AccountInfo
import to.go.galmevex.UserPartnerDetails
import to.go.bratanix.AppConfig
import to.go.bratanix.session.SessionsManager
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory
import javax.inject.Inject

class PendoService @Inject constructor(@ApplicationContext context: Context,
                                       private val sessionsManager: SessionsManager) : IPendoService {

    init {
        logger.debug("init PendoService")
        // The cast throws unless the injected application context is the Application instance
        // itself.
        Pendo.setup(context as Application, AppConfig.getPendoAppKey(), null, null)
        // distinctUntilChanged stops a repeated id from restarting the same session. switchMap
        // drops the pending fetch for an older id once a newer id arrives, so a slow result cannot
        // start a session for an account that is no longer current. An error reaching the
        // subscriber ends the stream, and later id changes are then ignored.
        sessionsManager.currentMailIdObservable
                .distinctUntilChanged()
                .switchMap { getInitParams(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ option ->
                    when (option) {
                        is Option.Some -> switchVisitor(option.data)
                        // None comes from an id with no session, and ending the session keeps the
                        // previous account from staying active as the visitor.
                        Option.None -> clearVisitor()
                    }
                }, { e -> logger.debug("Failed to get account info", e) })
    }

    private fun getInitParams(mailId: Long): Observable<Option<PendoInitParams>> {
        val sessionComponent = sessionsManager.findSession(mailId)

        if (sessionComponent == null) {
            return Observable.just(Option.None)
        }

        val primaryAccount = sessionsManager.isPrimaryAccount(mailId)
        val accountService = sessionComponent.accountService
        val partnerInfoService = sessionComponent.partnerInfoService

        // zip emits only after both Singles succeed, and a failure in either one is passed on as
        // the stream's error.
        return Single.zip(accountService.getAccountInfo(), partnerInfoService.getUserPartnerDetailsSingle(),
                BiFunction { accountInfo: AccountInfo, userPartnerDetails: UserPartnerDetails ->
                    createPendoInitParams(primaryAccount, accountInfo, userPartnerDetails)
                })
                .toObservable()
                .map { Option.Some(it) }
    }

    private fun createPendoInitParams(primaryAccount: Boolean, accountInfo: AccountInfo,
                                      userPartnerDetails: UserPartnerDetails): PendoInitParams =
            PendoInitParams().apply {
                // The visitor is the mail account and the SDK's account is the domain, so both ids
                // come from AccountInfo as strings.
                visitorId = accountInfo.accountId.toString()
                accountId = accountInfo.domainId.toString()
                visitorData =
                        mapOf(
                                EMAIL to accountInfo.email,
                                CREATED_ON_CLIENT to accountInfo.accountCreatedOn.toString(),
                                ID_CLIENT to accountInfo.accountId.toString(),
                                VISITOR_TYPE to ACCOUNT,
                                VISITOR_SOURCE to TITAN,
                                PRIMARY_ACCOUNT to primaryAccount.toString()
                        )

                // CREATED_ON_CLIENT and ID_CLIENT reuse the visitor keys, but here they carry the
                // domain's values rather than the account's.
                accountData =
                        mapOf(
                                PARTNER_ID_CLIENT to userPartnerDetails.partnerId.toString(),
                                CREATED_ON_CLIENT to accountInfo.domainCreatedOn.toString(),
                                ID_CLIENT to accountInfo.domainId.toString(),
                                ACCOUNT_SOURCE to TITAN
                        )
            }

    private fun switchVisitor(pendoInitParams: PendoInitParams) {
        logger.debug("pendo switch visitor: ${pendoInitParams.visitorData[EMAIL]}")
        Pendo.startSession(pendoInitParams.visitorId, pendoInitParams.accountId, pendoInitParams.visitorData,
                pendoInitParams.accountData)
    }

    private fun clearVisitor() {
        logger.debug("pendo clear visitor")
        Pendo.endSession()
    }

    /**
     * Wraps the lookup result because RxJava 2 streams cannot emit null. None is a single shared
     * object, so it is matched without is.
     */
    private sealed class Option<out T> {
        data class Some<out T>(val data: T) : Option<T>()
        object None : Option<Nothing>()
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(PendoService::class.java, "pendo")

        /**
         * These keys and values are sent as visitor and account metadata, so renaming them changes
         * the field names the SDK records.
         */
        private const val EMAIL = "email"
        private const val CREATED_ON_CLIENT = "createdOnClient"
        private const val ID_CLIENT = "idClient"
        private const val VISITOR_TYPE = "visitorType"
        private const val ACCOUNT = "account"
        private const val VISITOR_SOURCE = "visitorSource"
        private const val TITAN = "titan"
        private const val PRIMARY_ACCOUNT = "primaryAccountAndroid"
        private const val PARTNER_ID_CLIENT = "partnerIdClient"
        private const val ACCOUNT_SOURCE = "accountSource"
    }
}
