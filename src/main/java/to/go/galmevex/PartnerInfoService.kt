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
     * Refreshes the stored partner info at session start when the store reports a changed data
     * version.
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

    private fun updateStoreWithPartnerInfo(partnerInfo: UserPartnerDetails) {
        this.store.setPartnerName(partnerInfo.partnerName)
        this.store.setPartnerId(partnerInfo.partnerId)
        this.store.setPaidFlag(partnerInfo.isPaid)
        this.store.setShouldCheckForValidation(partnerInfo.flags.shouldEnableDNSVerification)
        this.store.setMailService(partnerInfo.mailService)
        this.store.setDataVersion(6)
        this.store.setCannyEnabled(partnerInfo.flags.isCannyEnabled)
        // A missing disableSupportTickets is stored as false, and a missing panel URL as an empty
        // string.
        this.store.setDisableSupportTickets(partnerInfo.flags.disableSupportTickets == true)
        this.store.setPartnerSupportPanelUrl(partnerInfo.urls.partnerSupportPanel ?: "")
    }

    /**
     * Served from the store unless the version changed; isTitanMail isn't stored, so the cached
     * copy always carries its default of true.
     */
    fun getUserPartnerDetailsSingle(): Single<UserPartnerDetails> =
        if (shouldRefetchPartnerInfo())  getPartnerInfo()
        else Single.just(UserPartnerDetails(
                partnerId = store.getPartnerId(),
                partnerName = store.getPartnerName(),
                isPaid = store.getPaidFlag(),
                flags = FlagsForPartnerInfo(
                    _shouldEnableDNSVerification = store.getShouldCheckForValidation(),
                    isCannyEnabled = store.isCannyEnabled(),
                    disableSupportTickets = store.getDisableSupportTickets()
                ),
                urls = UserPartnerDetails.Urls(partnerSupportPanel = store.getPartnerSupportPanelUrl()),
                mailService = store.getMailService()
        ))

    fun shouldCheckForMxValidation(): Single<Boolean> =
        if (shouldRefetchPartnerInfo()) getPartnerInfo().map { it.flags.shouldEnableDNSVerification }
        else Single.just(store.getShouldCheckForValidation())

    fun getPartnerId() : Long {
        return store.getPartnerId()
    }

    private fun shouldRefetchPartnerInfo() = store.hasVersionChanged()

    /**
     * Password change is offered only for accounts on the flock_cloud mail service.
     */
    fun shouldEnableChangePassword() = FLOCK_CLOUD == store.getMailService()

    fun isCannyEnabled(): Boolean = store.isCannyEnabled()

    /**
     * Bug reports stay enabled when tickets are allowed, or when tickets are disabled but a
     * partner panel URL is stored.
     */
    fun isBugReportEnabled(): Boolean =
        !store.getDisableSupportTickets() || store.getPartnerSupportPanelUrl().length > 0

    /**
     * The partner panel URL is returned only when tickets are disabled; otherwise no URL is given.
     */
    fun reportBugUrl(): String = if (store.getDisableSupportTickets()) store.getPartnerSupportPanelUrl() else ""

    companion object {
        private val logger = LoggerFactory.getTrimmer(PartnerInfoService::class.java, "partner-info-service")

        private const val FLOCK_CLOUD = "flock_cloud"
    }
}
