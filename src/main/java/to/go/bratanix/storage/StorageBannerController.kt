/*
 * Drives the storage-usage banner from StorageService state and builds its text, icon and buttons.
 * The constructor subscribes to observeBannerState, and each emitted status shows or hides the
 * banner type that matches its usage level. The Upgrade and Dismiss buttons call private handlers.
 * Each handler refreshes the stored plan before it changes the banner.
 */
package to.go.bratanix.storage

import android.content.Context

import space.neo.app.R
import to.go.bratanix.feature_settings.FeatureSettingsService

import unnamed.BannerButton
import unnamed.BannerEvent
import unnamed.BannerStore
import unnamed.BannerType
import unnamed.FeaturePaywallHelper
import unnamed.LoggerFactory
import unnamed.MedusaEventManager
import unnamed.e34
import unnamed.hn1
import unnamed.hw2
import unnamed.jm
import unnamed.jm8
import unnamed.l69
import unnamed.qp
import unnamed.uv9

class StorageBannerController(
    private val context: Context,
    private val bannerStore: BannerStore,
    private val featureSettingsService: FeatureSettingsService,
    private val storageService: StorageService,
    private val medusaEventManager: MedusaEventManager,
    private val featurePaywallHelper: FeaturePaywallHelper,
    private val compositeDisposable: hn1,
    private val firstLoginOnTitan: Long
) {
    init {
        // The subscription starts as soon as the controller is built. A failed stream only logs
        // the error and never touches the banner, so the banner keeps its last state.
        val disposable = storageService.observeBannerState()
            .S0(l69.c())
            .q0(jm.a())
            .P0(
                { status -> setBannerVisible(status.isVisible, status.usageLevel) },
                { logger.error("Failed to get banner type") }
            )
        hw2.a(disposable, compositeDisposable)
    }

    fun refreshStoragePlan() {
        val featureSettings = featureSettingsService.storagePlan()

        // Do not update StoragePlan if storage is full or if featureSettings is null
        if (!isStorageFull() && featureSettings != null) {
            // A null planName falls back to "free", which is combined with the current usage level
            // to compute the plan that gets stored.
            val updatedPlan =
                storageService.computeStoragePlan(featureSettings.planName() ?: "free", storageService.currentUsageLevel())

            storageService.updateStoragePlan(updatedPlan)
        }
    }

    /**
     * Both branches map the level through toBannerType. A FULL status therefore shows or hides
     * STORAGE_BANNER_FULL, and every other level affects STORAGE_BANNER.
     */
    private fun setBannerVisible(isVisible: Boolean, type: StorageService.StorageUsageLevel) {
        if (isVisible) {
            bannerStore.showBanner(toBannerType(type))
        } else {
            bannerStore.hideBanner(toBannerType(type))
        }
    }

    private fun dismissBanner() {
        // Dismiss can only run while storage is not full, because createDismissAction returns null
        // otherwise.
        refreshStoragePlan()
        bannerStore.hideBanner(BannerType.STORAGE_BANNER)
        logBannerShown()
    }

    private fun showBannerForUpgrade() {
        refreshStoragePlan()
        val bannerState =
            BannerEvent.StorageUpgradeClicked(storageService.storageUsageLevel(), storageService.usedStoragePercent().toInt())
        bannerStore.handleEvent(bannerState)
        // While storage is full the banner stays up after the upgrade event. This matches there
        // being no dismiss action in that state.
        if (!storageService.isStorageFull()) {
            bannerStore.hideBanner(BannerType.STORAGE_BANNER)
        }
    }

    fun logBannerShown() {
        medusaEventManager.storageBannerDismissed(storageService.storageUsageLevel(), storageService.usedStoragePercent().toInt())
    }

    fun getBannerIconRes(): Int {
        return R.drawable.ic_storage_visibility_banner_info
    }

    fun getBannerMessage(): qp {
        val bracket = storageService.currentUsageLevel()
        // FULL and NINETY use fixed texts with no number. Any other level passes its percentUsed
        // as a string, so a percentUsed of 75 is inserted as "75".
        return when (bracket) {
            StorageService.StorageUsageLevel.FULL -> buildMessage(R.string.show_storage_usage_banner_full)
            StorageService.StorageUsageLevel.NINETY -> buildMessage(R.string.show_storage_usage_banner_urgent)
            else -> buildMessage(R.string.show_storage_usage_banner, bracket.percentUsed.toString())
        }
    }

    fun toBannerType(bracket: StorageService.StorageUsageLevel) = when (bracket) {
        StorageService.StorageUsageLevel.FULL -> BannerType.STORAGE_BANNER_FULL
        else -> BannerType.STORAGE_BANNER
    }

    fun buildMessage(
        message: Int,
        usedBracket: String? = null
    ): qp =
        qp.a().apply {
            // With no usedBracket the resource text is used unchanged. Otherwise usedBracket is
            // applied to the text through jm8 with the "%d" pattern.
            val text = context.getText(message)
                .let { payload -> usedBracket?.let { jm8("%d").h(payload, usedBracket) } ?: payload }
            // Bold span around the whole message
            val styleIndex = m(uv9(fontWeight = e34.s.a()))
            // The finally block passes the index returned by m to k even if i throws, so every m
            // call is matched by a k call.
            try {
                i(text.toString())
            } finally {
                k(styleIndex)
            }
        }.n()

    fun createUpgradeAction(): BannerButton {
        return BannerButton(context.getString(R.string.upgrade), { showBannerForUpgrade() })
    }

    fun createDismissAction(): BannerButton? {
        // No dismiss handler exists while storage is full, which leaves only the upgrade action
        // available.
        if (isStorageFull()) return null
        return BannerButton(context.getString(R.string.dismiss), { dismissBanner() })
    }

    fun isStorageFull() = storageService.isStorageFull()

    companion object {
        private val logger = LoggerFactory.getLogger(StorageBannerController::class.java, "storageBannerHelper")
    }

    fun logBannerEvent() {
        // Besides the usage level and used percent, this event carries firstLoginOnTitan and the
        // two paywall flags: the included-storage limit and the dismissed state.
        medusaEventManager.logStorageBannerEvent(
            storageService.storageUsageLevel(),
            firstLoginOnTitan,
            featurePaywallHelper.hasReachedIncludedStorageLimit(),
            featurePaywallHelper.isDismissed(),
            storageService.usedStoragePercent().toInt()
        )
    }
}
