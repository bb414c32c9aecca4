/*
 * Decides which renewal banner, if any, an account gets, and builds that banner's text, icon,
 * action and tracking events. The constructor subscribes to account info updates. Each update
 * stores the account, sets the trial flag and runs updateBannerType. That method picks a type from
 * the expiry date, status and days left, then adds or removes the banner in bannerStore. The
 * message, action, icon and tracking methods all read the stored type. A renew click either posts
 * an action at once, or first refetches account info and posts an action or a hide event,
 * depending on the recomputed type.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.Annotation
import android.text.SpannableStringBuilder
import java.util.Date
import kotlin.properties.Delegates

import space.neo.app.R
import to.go.melberio.AccountStatus
import to.go.melberio.DomainType
import to.go.bratanix.feature_settings.FeatureSettingsService

class RenewBannerPresenter(
    private val accountService: AccountManager,
    private val context: Context,
    private val email: String,
    private val bannerStore: BannerStore,
    private val autoRenewBannerStore: AutoRenewBannerStore,
    private val partnerInfoService: PartnerInfoManager,
    private val medusaEventManager: MedusaEventManager,
    private val featureSettingsService: FeatureSettingsService,
    private val disposable: hn1,
    private val token: String,
    compositeDisposable: hn1,
) {
    /**
     * Read once at construction, so later changes to partnerInfoService.isNeoUser are not seen by
     * this presenter.
     */
    private val isPartner = partnerInfoService.isNeoUser
    /**
     * True only for a partner account on an unexpired trial product with a custom domain.
     * Delegates.notNull throws if it is read before the first account update sets it, and
     * computeBannerType reads it.
     */
    private var isNeoCustomDomainOnTrial: Boolean by Delegates.notNull()

    /**
     * Holds the latest account from the update subscription. Every getter and builder below reads
     * it, so they may only run after the first update.
     */
    private lateinit var accountInfo: AccountInfo
    private val loadingState: ua7 = ua7(false)
    /**
     * Set only when a banner is actually added. onDismiss, buildBannerMessage, getBannerIcon and
     * the event name all read it, so they need a banner to have been shown first.
     */
    private lateinit var bannerType: BannerType

    companion object {
        private val logger = LoggerProvider.getLogger(RenewBannerPresenter::class.java, "autoRenewBannerHelper")
    }

    /**
     * RENEW_EXPIRY_DAY falls to the else branch, so it always reports false here. Grace and
     * suspended banners count as visible only for a partner with auto-renew on and a status other
     * than SUSPENDED.
     */
    fun isBannerVisible(bannerType: BannerType): Boolean = when (bannerType) {
        BannerType.RENEW_NEAR_EXPIRY -> true
        BannerType.RENEW_DISTANT_EXPIRY -> true
        BannerType.RENEW_EXPIRY_GRACE -> accountInfo.isAutoRenewEnabled
            && accountInfo.status != AccountStatus.SUSPENDED
            && isPartner

        BannerType.RENEW_SUSPENDED -> accountInfo.isAutoRenewEnabled
            && accountInfo.status != AccountStatus.SUSPENDED
            && isPartner

        else -> false
    }

    /**
     * The first lambda handles each account info value; the second only logs the error message.
     */
    init {
        val subscription = accountService.accountInfoUpdates
            .S0(l69.c())
            .P0(
                {
                    // Must be assigned before the next two steps: isCustomDomain, daysLeft and
                    // computeBannerType all read this field.
                    accountInfo = it
                    isNeoCustomDomainOnTrial = isPartner && isTrialProduct && isCustomDomain
                    updateBannerType(it)
                },
                { logger.error("Failed to get accountInfo : " + it.message) }
            )
        hw2.a(subscription, compositeDisposable)
    }

    /**
     * The event is tracked before the banner is removed. The store gets the current time;
     * isDismissedToday later compares the stored date to the start of today.
     */
    fun onDismiss() {
        trackEvent("dismiss")
        autoRenewBannerStore.saveDismissedDate(Date())
        bannerStore.removeBanner(bannerType!!)
    }

    /**
     * If the type is unchanged, it returns early, so the same banner is never added twice. If it
     * changed, the old banner is removed first. When the new type is null or the account is
     * ineligible, nothing is added and the field keeps its previous value.
     */
    private fun updateBannerType(account: AccountInfo) {
        val newBannerType = computeBannerType(account)
        if (this::bannerType.isInitialized) {
            if (bannerType != newBannerType) {
                bannerStore.removeBanner(bannerType)
            } else {
                return
            }
        }
        if (isEligibleForBanner(account) && newBannerType != null) {
            bannerType = newBannerType
            bannerStore.addBanner(newBannerType)
        }
    }

    /**
     * Partners get wording that depends on the domain type; everyone else gets the default
     * wording. A null message becomes empty text in toBannerMessage.
     */
    fun buildBannerMessage(): AnnotatedText {
        val bannerMessage = if (isPartner) buildDomainMessage(bannerType!!) else buildDefaultMessage(
            bannerType!!
        )
        return toBannerMessage(bannerMessage)
    }

    /**
     * Any type not listed here yields null, which ends up as an empty message.
     */
    private fun buildDefaultMessage(bannerType: BannerType): SpannableStringBuilder? {
        val domainName = EmailHelper.getDomain(accountInfo.email)
        return when (bannerType) {
            BannerType.RENEW_NEAR_EXPIRY -> buildPluralMessage(
                R.plurals.renew_banner_near_message,
                daysLeft,
                domainName
            )

            // A distant expiry uses the paid wording only while an unexpired paid product exists;
            // otherwise it uses the trial wording.
            BannerType.RENEW_DISTANT_EXPIRY -> if (isPaidProduct) {
                buildPluralMessage(
                    R.plurals.renew_banner_distant_paid_message,
                    daysLeft,
                    domainName
                )
            } else {
                buildPluralMessage(
                    R.plurals.renew_banner_distant_trial_message,
                    daysLeft,
                    domainName
                )
            }

            BannerType.RENEW_EXPIRY_GRACE -> if (!accountInfo.isAutoRenewEnabled) {
                buildStringMessage(R.string.renew_banner_grace_auto_renew_off, domainName)
            } else {
                buildStringMessage(R.string.renew_banner_grace_auto_renew_on, domainName)
            }

            BannerType.RENEW_SUSPENDED -> buildStringMessage(
                R.string.renew_banner_suspended_message,
                domainName
            )

            BannerType.RENEW_EXPIRY_DAY -> buildPluralMessage(
                R.plurals.renew_banner_expiry_message,
                daysLeft,
                domainName
            )

            else -> null
        }
    }

    /**
     * Requires accountInfo.domainType to be non-null. Because the when has no else, CUSTOM_DOMAIN
     * and CO_SITE must be every DomainType entry.
     */
    private fun buildDomainMessage(bannerType: BannerType): SpannableStringBuilder? {
        val domainType = accountInfo.domainType!!
        return when (domainType) {
            DomainType.CUSTOM_DOMAIN -> buildCustomDomainMessage(bannerType)
            DomainType.CO_SITE -> buildCoSiteMessage(bannerType)
        }
    }

    /**
     * False when feature settings or the product is missing, when its type is not PRODUCT, or when
     * it has expired.
     */
    private val isPaidProduct: Boolean
        get() {
            val product = getProduct()
            return product != null && product.productInfo?.productType == ProductType.PRODUCT && !product.isExpired
        }

    private val isTrialProduct: Boolean
        get() {
            val product = getProduct()
            return product != null && product.productInfo?.productType == ProductType.PRODUCT_TRIAL && !product.isExpired
        }

    private fun getProduct() = featureSettingsService.featureSettings?.product

    private fun buildCustomDomainMessage(bannerType: BannerType): SpannableStringBuilder? {
        val domainName = EmailHelper.getDomain(accountInfo.email)
        return when (bannerType) {
            BannerType.RENEW_NEAR_EXPIRY -> buildPluralMessage(
                R.plurals.renew_banner_near_message_custom_domain,
                daysLeft,
                domainName
            )

            BannerType.RENEW_EXPIRY_DAY -> buildPluralMessage(
                R.plurals.renew_banner_expiry_message_custom_domain,
                daysLeft,
                domainName
            )

            BannerType.RENEW_EXPIRY_GRACE ->
                if (accountInfo.isAutoRenewEnabled)
                    buildStringMessage(
                        R.string.renew_banner_grace_auto_renew_on_cd,
                        domainName
                    )
                else
                    buildStringMessage(
                        R.string.renew_banner_grace_auto_renew_off_cd,
                        domainName
                    )

            BannerType.RENEW_DISTANT_EXPIRY -> if (isPaidProduct) {
                buildPluralMessage(
                    R.plurals.neo_renew_banner_distant_paid_message,
                    daysLeft,
                    domainName
                )
            } else {
                buildPluralMessage(
                    R.plurals.neo_renew_banner_distant_trial_message,
                    daysLeft,
                    domainName
                )
            }

            BannerType.RENEW_SUSPENDED -> if (accountInfo.isAutoRenewEnabled) {
                buildStringMessage(
                    R.string.renew_banner_suspended_message_auto_renew_on_cd,
                    domainName
                )
            } else {
                buildStringMessage(
                    R.string.renew_banner_suspended_message_cd,
                    domainName
                )
            }

            else -> null
        }
    }


    /**
     * getQuantityText picks the plural form for quantity and keeps the resource's styled spans.
     * For example, quantity 3 selects the form for 3, and "%d" is then replaced by "3". The
     * Annotation spans that survive here are what toBannerMessage turns into styling.
     */
    private fun buildPluralMessage(
        quantityStringId: Int,
        quantity: Int,
        domainName: String
    ): SpannableStringBuilder {
        val messageText = context.resources.getQuantityText(quantityStringId, quantity)
        val spannableBuilder = SpannableStringBuilder(messageText)
        SpannableHelper.replacePlaceholder(spannableBuilder, "%d", quantity.toString())
        SpannableHelper.replacePlaceholder(spannableBuilder, "%s", domainName)
        return spannableBuilder
    }

    /**
     * Same as buildPluralMessage, but only the "%s" domain placeholder is replaced.
     */
    private fun buildStringMessage(stringId: Int, domainName: String): SpannableStringBuilder {
        val messageText = context.resources.getText(stringId)
        val spannableBuilder = SpannableStringBuilder(messageText)
        SpannableHelper.replacePlaceholder(spannableBuilder, "%s", domainName)
        return spannableBuilder
    }

    private fun buildCoSiteMessage(bannerType: BannerType): SpannableStringBuilder? {
        val domainName = EmailHelper.getDomain(accountInfo.email)
        return when (bannerType) {
            BannerType.RENEW_NEAR_EXPIRY -> buildPluralMessage(
                R.plurals.renew_banner_near_message_co_site,
                daysLeft,
                domainName
            )

            BannerType.RENEW_EXPIRY_DAY -> buildPluralMessage(
                R.plurals.renew_banner_expiry_message_co_site,
                daysLeft,
                domainName
            )

            BannerType.RENEW_EXPIRY_GRACE -> {
                if (accountInfo.isAutoRenewEnabled)
                    buildStringMessage(
                        R.string.renew_banner_grace_auto_renew_on_cs,
                        domainName
                    )
                else
                    buildStringMessage(
                        R.string.renew_banner_grace_auto_renew_off_cs,
                        domainName
                    )
            }

            // Unlike the custom-domain case, co-site distant expiry uses a single wording whether
            // or not the product is paid.
            BannerType.RENEW_DISTANT_EXPIRY -> buildPluralMessage(
                R.plurals.neo_renew_banner_distant_co_site,
                daysLeft,
                domainName
            )

            BannerType.RENEW_SUSPENDED -> {
                if (accountInfo.isAutoRenewEnabled)
                    buildStringMessage(
                        R.string.renew_banner_suspended_message_auto_renew_on_cs,
                        domainName
                    )
                else
                    buildStringMessage(
                        R.string.renew_banner_suspended_message_cs,
                        domainName
                    )
            }

            else -> null
        }
    }

    /**
     * A non-partner with no renew URL gets no action. A partner gets one even without a URL,
     * because the click handler may fetch a fresh URL.
     */
    fun buildBannerAction(): BannerAction? {
        if (!isPartner && accountInfo.renewUrl.isNullOrEmpty()) {
            return null
        }
        val actionText = when (bannerType) {
            BannerType.RENEW_EXPIRY_DAY,
            BannerType.RENEW_NEAR_EXPIRY,
            BannerType.RENEW_EXPIRY_GRACE,
            BannerType.RENEW_SUSPENDED,
            ->
                if (isPartner) {
                    context.getString(R.string.renew_now)
                } else {
                    context.getString(R.string.renew_email)
                }

            // A distant expiry without a paid product maps to null, which returns no action. For
            // example, a trial 10 days from expiry shows a banner with no button.
            BannerType.RENEW_DISTANT_EXPIRY ->
                if (isPaidProduct) {
                    if (isPartner) {
                        context.getString(R.string.renew_email_plan)
                    } else {
                        context.getString(R.string.renew_email)
                    }
                } else null

            else -> null
        } ?: return null

        return BannerAction(actionText, ::handleRenewClicked, loadingState)
    }

    /**
     * Only the two pre-expiry warning types use banner_icon; expiry day, grace and suspended use
     * the white renew icon.
     */
    fun getBannerIcon(): Int = when (bannerType) {
        BannerType.RENEW_NEAR_EXPIRY,
        BannerType.RENEW_DISTANT_EXPIRY,
        -> R.drawable.banner_icon

        else -> R.drawable.renew_banner_icon_white
    }

    /**
     * The offsets taken from messageBuilder are valid for messageText because messageText is that
     * same builder's string.
     */
    private fun toBannerMessage(messageBuilder: SpannableStringBuilder?): AnnotatedText {
        if (messageBuilder == null) return AnnotatedText("")

        val messageText = messageBuilder.toString()
        val builder = AnnotatedText.Builder(messageText)

        for (annotation in messageBuilder.getSpans(
            0,
            messageBuilder.length,
            Annotation::class.java
        )) {
            // Every Annotation span gets the same style built with fontWeight 600, whatever the
            // annotation's key or value.
            val fontWeight = e34(600)
            val textStyle = uv9(fontWeight = fontWeight)
            builder.c(
                textStyle,
                messageBuilder.getSpanStart(annotation),
                messageBuilder.getSpanEnd(annotation)
            )
        }

        return builder.n()
    }

    /**
     * Adds the domain taken from email, then email, token and sourceHook=mobile, to whatever URL
     * the account supplies.
     */
    private fun appendTrackingParams(currentUrl: String?): String {
        val uriBuilder = Uri.parse(currentUrl).buildUpon()
        uriBuilder.appendQueryParameter("domain", EmailHelper.getDomain(email))
        uriBuilder.appendQueryParameter("email", email)
        uriBuilder.appendQueryParameter("token", token)
        uriBuilder.appendQueryParameter("sourceHook", "mobile")
        return uriBuilder.build().toString()
    }

    /**
     * Returns null when there is no expiry date. Expired and suspended gives SUSPENDED; expired
     * and active gives GRACE. Otherwise, an unexpired suspended account or any account with
     * auto-renew on gets null, because && binds tighter than ||.
     */
    private fun computeBannerType(accountInfo: AccountInfo): BannerType? {
        val expiryDate = accountInfo.expiryDate ?: return null

        val expiryDateObj = DateHelper.parseDate(expiryDate, "yyyy-MM-dd")
        val isExpired = isExpired(expiryDateObj)

        val bannerType = if (isExpired && accountInfo.status == AccountStatus.SUSPENDED) BannerType.RENEW_SUSPENDED
        else if (isExpired && accountInfo.status == AccountStatus.ACTIVE) BannerType.RENEW_EXPIRY_GRACE
        else if (!isExpired && accountInfo.status == AccountStatus.SUSPENDED || accountInfo.isAutoRenewEnabled) {
            return null
        } else {
            // Worked values: daysLeft 1 gives EXPIRY_DAY, 4 gives NEAR_EXPIRY, and 7 gives
            // NEAR_EXPIRY or null for a trial custom domain. A value of 10 gives DISTANT_EXPIRY or
            // null, and 20 or a negative value gives null. The value comes from the stored
            // accountInfo, not from the accountInfo parameter.
            val daysLeft = daysLeft
            // Custom domains on trial get no banner between 6 and 14 days before expiry
            if (daysLeft >= 0 && daysLeft < 2) {
                BannerType.RENEW_EXPIRY_DAY
            } else if (daysLeft in 2..5) {
                BannerType.RENEW_NEAR_EXPIRY
            } else if (daysLeft in 6..7 && !isNeoCustomDomainOnTrial) {
                BannerType.RENEW_NEAR_EXPIRY
            } else if (daysLeft in 8..14 && !isNeoCustomDomainOnTrial) {
                BannerType.RENEW_DISTANT_EXPIRY
            } else null
        }

        bannerType?.let {
            return it
        }
        return null
    }

    private fun hideLoading() {
        loadingState.j(false)
    }

    /**
     * Only a non-Titan partner with auto-renew on refetches the account before acting. That path
     * records no tracking event; the other path tracks "cta_clicked".
     */
    private fun handleRenewClicked() {
        if (isPartner && !AppEnvironment.INSTANCE.brand().isTitan && accountInfo.isAutoRenewEnabled) {
            // Captured before the fetch so the result is compared with the type the user clicked
            // on.
            val initialBannerType = bannerType
            val subscription = accountService.fetchAccountInfo(false)
                .L(l69.c())
                .n { loadingState.j(true) }
                .l { hideLoading() }
                .J(
                    { account ->
                        val newBannerType = computeBannerType(account)
                        logger.v("Fetched account info for payment banner, new banner type: $newBannerType")
                        if (initialBannerType == newBannerType) {
                            bannerStore.postEvent(
                                BannerEvent.Action(
                                    getBannerEventName(),
                                    appendTrackingParams(account.renewUrl)
                                )
                            )
                        } else if (newBannerType == null) {
                            bannerStore.postEvent(BannerEvent.Hide)
                        }
                    },
                    { PaymentErrorHandler.handleError(it) }
                )
            // Tied to disposable rather than the constructor's compositeDisposable.
            hw2.a(subscription, disposable)
        } else {
            onCtaClicked()
        }
    }

    private object PaymentErrorHandler {
        fun handleError(error: Throwable) {
            logger.warn("Failed to fetch account info for payment banner: $error")
        }
    }

    /**
     * The action is posted with a null URL, unlike the refetch path.
     */
    private fun onCtaClicked() {
        trackEvent("cta_clicked")
        bannerStore.postEvent(BannerEvent.Action(getBannerEventName(), null))
    }

    private fun getBannerEventName(): String {
        return when (bannerType) {
            // Trial custom domains use the 5-to-2-day name because computeBannerType excludes days
            // 6 and 7 for them.
            BannerType.RENEW_NEAR_EXPIRY -> if (isNeoCustomDomainOnTrial) "active_5d_2d" else "active_7d_2d"
            BannerType.RENEW_DISTANT_EXPIRY -> "active_14d_8d"
            BannerType.RENEW_EXPIRY_GRACE -> "active_expired"
            BannerType.RENEW_SUSPENDED -> "suspended_expired"
            BannerType.RENEW_EXPIRY_DAY -> "active_1d_0d"
            else -> ""
        }
    }

    /**
     * Sends the same fields as trackImpression plus the action name; the domain type field is null
     * when domainType is null.
     */
    private fun trackEvent(action: String) {
        medusaEventManager.trackRenewBannerAction(
            getBannerEventName(),
            accountInfo.isAutoRenewEnabled,
            daysLeft,
            accountInfo.domainType?.getMedusaField(),
            action
        )
    }

    fun trackImpression() {
        medusaEventManager.trackRenewBannerViewed(
            getBannerEventName(),
            accountInfo.isAutoRenewEnabled,
            daysLeft,
            accountInfo.domainType?.getMedusaField()
        )
    }

    /**
     * The current time must be after expiry, and daysLeft must be nonzero. So a day that daysLeft
     * counts as zero is never treated as expired.
     */
    private fun isExpired(expiryDate: Date?): Boolean =
        Date().compareTo(expiryDate) > 0 && daysLeft != 0

    private val daysLeft: Int
        get() {
            // Returns 0 when there is no expiry date or it fails to parse, which computeBannerType
            // reads as the expiry-day range.
            val expiryDate = accountInfo.expiryDate ?: return 0
            val expiryDateObj = DateHelper.parseDate(expiryDate, "yyyy-MM-dd")
            return if (expiryDateObj != null) DateHelper.daysBetween(
                expiryDateObj,
                Date()
            ) else 0
        }

    private val isCustomDomain: Boolean
        get() = accountInfo.domainType == DomainType.CUSTOM_DOMAIN

    private val isDismissedToday: Boolean
        get() = autoRenewBannerStore.dismissedDate == DateHelper.startOfDay(Date())

    private fun isEligibleForBanner(accountInfo: AccountInfo): Boolean {
        // A disabled renew banner or a dismissal today blocks the banner before any date check. A
        // missing expiry date blocks it too.
        if (!accountInfo.isRenewBannerEnabled || isDismissedToday) {
            return false
        }
        val expiryDate = accountInfo.expiryDate ?: return false
        val expiryDateObj = DateHelper.parseDate(expiryDate, "yyyy-MM-dd")
        val isExpired = isExpired(expiryDateObj)
        // For partners, expiry does not matter: only isRenewAllowed decides. Non-partners are
        // always eligible once expired and otherwise need isRenewAllowed.
        return if (isPartner) {
            partnerInfoService.isRenewAllowed
        } else if (isExpired) {
            true
        } else {
            partnerInfoService.isRenewAllowed
        }
    }
}
