/*
 * Caches the user's partner details in PartnerInfoStore and serves them from the store or from the
 * network. Every read path asks store.hasVersionChanged(). When it reports a change,
 * PartnerInfoAPI is called and doAfterSuccess copies the result into the store; otherwise the
 * values are rebuilt from the store. Construction starts one fetch under the same condition, so
 * synchronous getters such as isCannyEnabled read whatever was last stored.
 */
package to.go.galmevex

import io.reactivex.Single
import javax.inject.Inject
import to.go.valtelor.service.WorkQueue
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.talk.logging.LoggerFactory

@SessionScope
class PartnerInfoService @Inject constructor(
        private val api: PartnerInfoAPI,
        @Email private val email: String,
        private val workQueue: WorkQueue,
        private val store: PartnerInfoStore) {

    /**
     * The result is not returned to anyone: it only reaches callers through the store, and success
     * or error is just logged.
     */
    init {
        if(shouldRefetchPartnerInfo()) {
            getPartnerInfo().subscribe({ logger.debug("Partner info call successful") }, { e -> logger.error("Received error while partner info fetch", e) })
        }
    }

    private fun getPartnerInfo(): Single<UserPartnerDetails> {
        return this.api.getPartnerInfo(email)
            .doAfterSuccess(this::updateStoreWithPartnerInfo)
    }

    /**
     * A null disableSupportTickets becomes false and a null support panel URL becomes an empty
     * string, so the store gets non-null values for both.
     */
    private fun updateStoreWithPartnerInfo(partnerInfo: UserPartnerDetails) {
        this.store.partnerName = partnerInfo.partnerName
        this.store.partnerId = partnerInfo.partnerId
        this.store.paidFlag = partnerInfo.isPaid
        this.store.shouldCheckForValidation = partnerInfo.flags.shouldEnableDNSVerification
        this.store.mailService = partnerInfo.mailService
        this.store.dataVersion = 6
        this.store.isCannyEnabled = partnerInfo.flags.isCannyEnabled
        this.store.disableSupportTickets = partnerInfo.flags.disableSupportTickets == true
        this.store.partnerSupportPanelUrl = partnerInfo.urls.partnerSupportPanel ?: ""
    }

    /**
     * isTitanMail is not passed here, so the rebuilt object takes its default true.
     */
    fun getUserPartnerDetailsSingle(): Single<UserPartnerDetails> =
        if (shouldRefetchPartnerInfo())  getPartnerInfo()
        else Single.just(UserPartnerDetails(
                partnerId = store.partnerId,
                partnerName = store.partnerName,
                isPaid = store.paidFlag,
                flags = FlagsForPartnerInfo(
                    _shouldEnableDNSVerification = store.shouldCheckForValidation,
                    isCannyEnabled = store.isCannyEnabled,
                    disableSupportTickets = store.disableSupportTickets
                ),
                urls = UserPartnerDetails.Urls(partnerSupportPanel = store.partnerSupportPanelUrl),
                mailService = store.mailService
        ))

    fun shouldCheckForMxValidation(): Single<Boolean> =
        if (shouldRefetchPartnerInfo()) getPartnerInfo().map { it.flags.shouldEnableDNSVerification }
        else Single.just(store.shouldCheckForValidation)

    fun getPartnerId() : Long {
        return store.partnerId
    }

    private fun shouldRefetchPartnerInfo() = store.hasVersionChanged()

    fun shouldEnableChangePassword() = FLOCK_CLOUD == store.mailService

    fun isCannyEnabled(): Boolean = store.isCannyEnabled

    /**
     * Enabled unless tickets are disabled and there is no panel URL. For example, disabled with an
     * empty URL gives false, and disabled with a URL gives true.
     */
    fun isBugReportEnabled(): Boolean =
        !store.disableSupportTickets || store.partnerSupportPanelUrl.length > 0

    /**
     * Returns the panel URL only when tickets are disabled, and an empty string otherwise.
     */
    fun reportBugUrl(): String = if (store.disableSupportTickets) store.partnerSupportPanelUrl else ""

    companion object {
        private val logger = LoggerFactory.getLogger(PartnerInfoService::class.java, "partner-info-service")

        private const val FLOCK_CLOUD = "flock_cloud"
    }
}
