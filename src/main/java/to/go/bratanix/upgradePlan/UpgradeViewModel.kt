/*
 * Runs the upgrade-plan screen as a small state machine over PlanState, together with the texts
 * and feature list each state shows. Plan data comes from FeatureSettingsService: currentSettings
 * reads it again on every access, and the subscription made in init passes each update to
 * onSettingsLoaded. The usual path goes INITIATE, then openRedirectLink moves to REDIRECT and
 * opens a plan URL, then a later settings update whose current plan id is among the plan keys
 * saved at redirect moves to SUCCESSFUL; restart returns to INITIATE. The ObservableBoolean and
 * MutableLiveValue fields derive visibility flags and titles from planState and pendingFlag, while
 * transitionTo, startClientTrial and loadSmartWriteCount log events through MedusaEventManager.
 */
package to.go.bratanix.upgradePlan

import android.content.Context
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import java.util.Date
import space.neo.app.R
import to.go.bratanix.feature_settings.FeatureSettingsService
import unnamed.CompositeDisposable
import unnamed.DateFormatUtils
import unnamed.EmailUtils
import unnamed.FeatureEntry
import unnamed.FeatureItem
import unnamed.FeaturePaywallHelper
import unnamed.FeatureType
import unnamed.LinkOpener
import unnamed.Logger2
import unnamed.LoggerFactory
import unnamed.MedusaEventManager
import unnamed.MutableLiveValue
import unnamed.ObservableBoolean
import unnamed.PlanSettings
import unnamed.PlanState
import unnamed.ProductCode
import unnamed.ProductSession
import unnamed.ProductType
import unnamed.Call2
import unnamed.Schedulers
import unnamed.SmartWriteService
import unnamed.replacePlaceholder
import unnamed.setSpan

/**
 * Constructor arguments are fixed for the lifetime of the screen. sourceHook selects the jumplist
 * behaviour, the redirect URL and the event source; clientTrialActive chooses the start path in
 * init; triggeredFromPaywall decides whether the paywall event is logged. product is used only for
 * the app name in the read-receipts title, while the product branches elsewhere read
 * ProductSession.currentProduct().
 */
class UpgradeViewModel(
    private val sourceHook: String,
    private val clientTrialActive: Boolean,
    private val featureString: String,
    private val storageUsed: Int,
    private val templatesCreated: Int,
    private val triggeredFromPaywall: Boolean?,
    private val context: Context,
    private val email: String,
    private val featureSettingsService: FeatureSettingsService,
    private val medusaEventManager: MedusaEventManager,
    private val firstLoginOnTitan: Long,
    private val featurePaywallHelper: FeaturePaywallHelper,
    private val smartWriteService: SmartWriteService,
    private val product: ProductType
) : ViewModel() {

    companion object {
        private val LOG: Logger2 = LoggerFactory.getLogger(UpgradeViewModel::class.java, "upgrade-titan-view-model")
    }

    /**
     * Factory signature that takes only the first six constructor arguments, the per-screen
     * inputs; the other dependencies are not parameters of create.
     */
    interface UpgradeViewModelFactory {
        fun create(
            sourceHook: String,
            clientTrialActive: Boolean,
            featureString: String,
            storageUsed: Int,
            templatesCreated: Int,
            triggeredFromPaywall: Boolean?
        ): UpgradeViewModel
    }

    /**
     * Decides which section of the screen is shown, and every derived flag below lists it as a
     * dependency. Within this class it is changed only by transitionTo, startClientTrial and
     * restart.
     */
    val planState = MutableLiveValue(PlanState.INITIATE)

    /**
     * Read from the service on every access and never cached; getStorageLimitGb and
     * isFeatureIncluded copy it into a local once and work from that copy.
     */
    private val currentSettings: PlanSettings?
        get() = featureSettingsService.getSettings()

    /**
     * Splits the INITIATE state between the upgrade view (not true) and the redirect view (true).
     */
    val pendingFlag = MutableLiveValue(false)

    val showUpgradeState: ObservableBoolean =
        object : ObservableBoolean(planState, pendingFlag) {
            // True only in INITIATE, with at least one upgradable feature, when pendingFlag is not
            // true. The feature list is rebuilt from the current settings on each call, although
            // only planState and pendingFlag are declared as dependencies.
            override fun get(): Boolean {
                val upgradableFeatures = getUpgradableFeatures()
                return planState.get() == PlanState.INITIATE && upgradableFeatures.isNotEmpty() && pendingFlag.get() != true
            }
        }

    val clientTrialState: ObservableBoolean =
        object : ObservableBoolean(planState) {
            override fun get(): Boolean {
                return planState.get() == PlanState.CLIENT_TRIAL
            }
        }

    val showRedirectState: ObservableBoolean =
        object : ObservableBoolean(planState, pendingFlag) {
            // Differs from showUpgradeState only in testing pendingFlag == true, so the two flags
            // are never true at the same time.
            override fun get(): Boolean {
                val upgradableFeatures = getUpgradableFeatures()
                return planState.get() == PlanState.INITIATE && upgradableFeatures.isNotEmpty() && pendingFlag.get() == true
            }
        }

    val initiateOnlyState: ObservableBoolean =
        object : ObservableBoolean(planState, showUpgradeState) {
            // Example: in INITIATE with features available and pendingFlag true, showUpgradeState
            // is false, so this flag and showRedirectState are both true; when no feature is
            // upgradable it is true whatever pendingFlag holds.
            override fun get(): Boolean {
                return planState.get() == PlanState.INITIATE && !showUpgradeState.get()
            }
        }

    val redirectState: ObservableBoolean =
        object : ObservableBoolean(planState) {
            override fun get(): Boolean {
                return planState.get() == PlanState.REDIRECT
            }
        }

    val successState: ObservableBoolean =
        object : ObservableBoolean(planState) {
            override fun get(): Boolean {
                return planState.get() == PlanState.SUCCESSFUL
            }
        }
    private val normalizedEmail = EmailUtils.normalize(email)
    private val disposables = CompositeDisposable()
    /**
     * Holds the plan keys as they were at the last refreshConfirmedFeatures call and stays null
     * before the first one; onSettingsLoaded checks a new current plan id against this saved copy.
     */
    private val subscribedProducts: MutableLiveValue<List<String>> = MutableLiveValue()

    val titleText: MutableLiveValue<String> =
        object : MutableLiveValue<String>(planState) {
            // Non-empty only in SUCCESSFUL, and only when the settings give a display name for the
            // current plan id; a null plan id is looked up as the empty string.
            override fun get(): String {
                val currentPlan = currentSettings?.getCurrentPlanId().orEmpty()
                val displayName = currentSettings?.getPlanName(currentPlan)
                return if (planState.get() == PlanState.SUCCESSFUL && displayName != null) {
                    context.getString(R.string.upgrade_successful_title, displayName)
                } else {
                    ""
                }
            }
        }
    /**
     * Parsed from the paywall helper's message for the AI feature. A missing or non-numeric
     * message gives null, which selects the plain smart-write title and skips the suggestion-limit
     * call in transitionTo.
     */
    private val aiSuggestionLimit: Int? = featurePaywallHelper.getFeatureMessage(FeatureType.TITAN_AI)?.toIntOrNull()
    /**
     * Both values are set only by startClientTrial, so outside the client-trial path they keep
     * their initial value.
     */
    val trialDaysText = MutableLiveValue<String>()
    val activationTime = MutableLiveValue<String>()

    /**
     * Kotlin runs initializers in textual order, and this block comes after every property it
     * touches. Moved above disposables, subscribedProducts or aiSuggestionLimit, it would reach
     * those fields before they are set.
     */
    init {
        disposables.add(
            featureSettingsService.observeSettings().subscribe { it: PlanSettings ->
                onSettingsLoaded(it)
                LOG.info("Received feature settings")
            }
        )

        // Exactly one start path runs. The client trial sets CLIENT_TRIAL and may call
        // loadSmartWriteCount itself; otherwise loadSmartWriteCount runs here, and it logs only
        // when triggeredFromPaywall is true.
        if (clientTrialActive) {
            startClientTrial()
        } else {
            loadSmartWriteCount()
        }
    }

    /**
     * Builds the features to advertise in FeatureType.entries order. It skips READ_RECEIPTS_OPEN
     * and every feature that isFeatureIncluded rejects, then applies the two adjustments below.
     */
    private fun getUpgradableFeatures(): List<FeatureType> {
        return FeatureType.entries
            .filter { it != FeatureType.READ_RECEIPTS_OPEN && isFeatureIncluded(it) }
            .toMutableList()
            .let { list ->
                val isOnlyStorage = list.singleOrNull()?.value == "storage"
                // A list holding only the storage feature counts as nothing to upgrade, which
                // hides the upgrade view; a list of two or more entries keeps storage.
                if (isOnlyStorage) {
                    emptyList()
                } else {
                    // The result of this unlimited check is used only by the log line.
                    val isAdvancedTrackingUnlimited = isFeatureUnlimited(FeatureType.ADVANCED_TRACKING)
                    LOG.info("feature upgradable advanced $isAdvancedTrackingUnlimited")
                    // When advanced tracking is locked, plain read receipts is dropped from the
                    // list as well.
                    if (featurePaywallHelper.isFeatureLocked(FeatureType.ADVANCED_TRACKING)) {
                        list.remove(FeatureType.READ_RECEIPTS)
                    }
                    list.toList()
                }
            }
    }

    fun getButtonFooterText(): String {
        return if (isTitanPlan()) {
            context.getString(R.string.upgrade_plan_button_footer_text)
        } else {
            context.getString(R.string.neo_upgrade_plan_button_footer_text)
        }
    }

    /**
     * Takes the plan title from getPlanTitle and puts a coloured feature name in place of its
     * first %s. The plan title is expected to contain that placeholder.
     */
    fun buildFeatureSpannable(): Spannable {
        val tempPlanTitle = getPlanTitle()
        val placeholder = "%s"
        val spannable = SpannableStringBuilder(tempPlanTitle)
        val placeholderIndex = spannable.indexOf(placeholder, 0)
        // Example: a featureString equal to the localized AI feature name becomes the smart-write
        // title. An empty string becomes the business-class text on the Titan product or the
        // business plan name otherwise. Any other value is shown as given.
        val featureTitle = when {
            featureString == context.getString(R.string.titan_ai) -> context.getString(getSmartWriteTitleRes())

            featureString.isEmpty() -> {
                if (isTitanPlan())
                    context.getString(R.string.business_class_email)
                else
                    getBusinessPlanName()
            }

            else -> featureString
        }

        val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.upgrade_feature_color))
        // The colour span is set on the placeholder's range first, and only then is that range
        // replaced by featureTitle.
        spannable.setSpan(span, placeholderIndex, placeholderIndex + placeholder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.replace(placeholderIndex, placeholderIndex + placeholder.length, featureTitle)

        // Returns an immutable SpannableString copy of the builder.
        return SpannableString.valueOf(spannable)
    }

    @StringRes
    private fun getFeatureTitleRes(featureType: FeatureType): Int = when (featureType) {
        FeatureType.STORAGE -> R.string.storage
        FeatureType.APPOINTMENT_BOOKING -> R.string.appointment_booking
        FeatureType.READ_RECEIPTS,
        FeatureType.READ_RECEIPTS_OPEN -> R.string.read_receipts
        FeatureType.EMAIL_TEMPLATES -> R.string.email_templates
        FeatureType.ADVANCED_TRACKING -> R.string.advanced_tracking
        FeatureType.SCHEDULE_SEND -> R.string.send_later
        FeatureType.EMAIL_REMINDERS -> R.string.follow_up_reminder
        FeatureType.CONTACT_GROUPS -> R.string.contact_groups
        FeatureType.ADVANCE_ANTIVIRUS -> R.string.attachment_scan
        FeatureType.TWO_FA -> R.string.two_fa_authentication
        FeatureType.UNDO -> R.string.undo_send
        FeatureType.BLOCK_DOMAIN -> R.string.block_domain
        FeatureType.SEND_AS -> R.string.send_as_alias
        FeatureType.PRIORITY_INBOX -> R.string.priority_inbox
        FeatureType.CUSTOM_HTML -> R.string.custom_html
        FeatureType.EXTERNAL_EMAIL_FORWARDING -> R.string.external_email_forwarding
        FeatureType.ALLOW_SENDERS -> R.string.allowlist
        FeatureType.SIGNATURE_BUILDER -> R.string.signature_designer
        FeatureType.CONDITIONAL_FORWARDING -> R.string.rules_forwarding
        FeatureType.TURBO_SEARCH -> R.string.turbo_search
        FeatureType.MAIL_SEND_LIMIT -> R.string.mail_send_limit
        FeatureType.TITAN_AI -> R.string.titan_ai
        FeatureType.EMAIL_MARKETING -> R.string.email_marketing
        FeatureType.GRAMMAR_SPELL_CHECK -> R.string.grammar_spell_check
        FeatureType.EMAIL_LABELS -> R.string.email_labels
    }

    @DrawableRes
    private fun getFeatureIconRes(featureType: FeatureType): Int = when (featureType) {
        FeatureType.STORAGE -> R.drawable.storage
        FeatureType.APPOINTMENT_BOOKING -> R.drawable.ic_appointment_booking
        FeatureType.READ_RECEIPTS,
        FeatureType.READ_RECEIPTS_OPEN,
        FeatureType.ADVANCED_TRACKING -> R.drawable.read_receipts
        FeatureType.EMAIL_TEMPLATES -> R.drawable.email_templates
        FeatureType.SCHEDULE_SEND -> R.drawable.send_later
        FeatureType.EMAIL_REMINDERS -> R.drawable.follow_up_reminder
        FeatureType.CONTACT_GROUPS -> R.drawable.contact_groups
        FeatureType.ADVANCE_ANTIVIRUS -> R.drawable.attachment_scan
        FeatureType.TWO_FA -> R.drawable.two_fa
        FeatureType.UNDO -> R.drawable.undo_send
        FeatureType.BLOCK_DOMAIN -> R.drawable.block_domain
        FeatureType.SEND_AS -> R.drawable.send_as_alias
        FeatureType.PRIORITY_INBOX -> R.drawable.priority_inbox
        FeatureType.CUSTOM_HTML -> R.drawable.custom_html
        FeatureType.EXTERNAL_EMAIL_FORWARDING -> R.drawable.email_forwarding
        FeatureType.ALLOW_SENDERS -> R.drawable.allow_senders
        FeatureType.SIGNATURE_BUILDER -> R.drawable.signature_builder
        FeatureType.CONDITIONAL_FORWARDING -> R.drawable.conditional_forwarding
        FeatureType.TURBO_SEARCH -> R.drawable.turbo_search
        FeatureType.MAIL_SEND_LIMIT -> R.drawable.mail_send_limit
        FeatureType.TITAN_AI -> R.drawable.titan_ai
        FeatureType.EMAIL_MARKETING -> R.drawable.email_marketing
        FeatureType.GRAMMAR_SPELL_CHECK -> R.drawable.grammar_spell_check
        FeatureType.EMAIL_LABELS -> R.drawable.label_icon
    }

    /**
     * Turns the upgradable features into title and icon pairs. Most titles are a plain string
     * lookup, and the branches below add format arguments or an unlimited wrapper.
     */
    fun buildFeatureItems(): List<FeatureItem> {
        return getUpgradableFeatures()
            .toMutableList()
            .map { featureType ->
                val titleRes = getFeatureTitleRes(featureType)
                val iconRes = getFeatureIconRes(featureType)
                val titleText = when (featureType) {
                    // The storage title is formatted with the plan's storage limit, or with 30
                    // when getStorageLimitGb returns null.
                    FeatureType.STORAGE -> context.getString(titleRes, getStorageLimitGb() ?: 30)

                    FeatureType.TITAN_AI -> context.getString(getSmartWriteTitleRes())

                    // For these four features the plain title is wrapped in the unlimited_feature
                    // string when the current plan marks them unlimited.
                    FeatureType.APPOINTMENT_BOOKING,
                    FeatureType.EMAIL_MARKETING,
                    FeatureType.MAIL_SEND_LIMIT,
                    FeatureType.EMAIL_LABELS -> if (isFeatureUnlimited(featureType)) {
                        context.getString(R.string.unlimited_feature, context.getString(titleRes))
                    } else {
                        context.getString(titleRes)
                    }

                    // The read-receipts title is formatted with the app name of the constructor's
                    // product, not the session product.
                    FeatureType.READ_RECEIPTS -> context.getString(titleRes, product.getAppName())

                    FeatureType.SCHEDULE_SEND -> context.getString(titleRes)

                    else -> context.getString(titleRes)
                }
                FeatureItem(titleText, iconRes)
            }
    }

    fun getBusinessSubheading(): String =
        if (isTitanPlan()) {
            context.getString(R.string.upgrade_to_business_plan_subheading)
        } else {
            context.getString(R.string.neo_upgrade_to_business_plan_subheading)
        }

    /**
     * Builds the business-plan title from a string resource that carries annotation markup. It
     * then fills in the plan name and colours the annotated parts.
     */
    private fun buildUpgradeTitle(): Spannable {
        val titleRes = if (isTitanPlan()) {
            R.string.upgrade_to_business_plan_title
        } else {
            R.string.neo_upgrade_to_business_plan_title
        }

        // getText keeps the resource's Annotation spans, which applyFeatureStyles needs. The cast
        // requires the resource to contain markup; a plain resource would not come back as a
        // SpannedString.
        val titleText = context.getText(titleRes) as SpannedString
        val spannable = SpannableStringBuilder.valueOf(titleText)

        val businessPlan = if (isTitanPlan()) {
            context.getString(R.string.business_class_email)
        } else {
            getBusinessPlanName()
        }
        spannable.replacePlaceholder("%s", businessPlan)

        return spannable.applyFeatureStyles()
    }

    /**
     * Finds the Annotation spans whose key is "style" and whose value is "upgrade_feature". Each
     * one is passed to setSpan with a foreground-colour span, and the same builder is returned.
     */
    private fun SpannableStringBuilder.applyFeatureStyles(): Spannable {
        getSpans(0, length, Annotation::class.java)
            .filter { it.key == "style" && it.value == "upgrade_feature" }
            .forEach { annotation ->
                setSpan(annotation, listOf(ForegroundColorSpan(ContextCompat.getColor(context, R.color.upgrade_feature_color))))
            }

        return this
    }

    /**
     * Each step of this chain can yield null (no settings, no plan, no storage feature, no limit),
     * and any null makes the result null.
     */
    fun getStorageLimitGb(): Int? {
        val settings = currentSettings ?: return null
        // The first plan key is preferred, and the current plan id is used only when there are no
        // plan keys.
        val planId = settings.getPlanKeys()?.firstOrNull() ?: settings.getCurrentPlanId()
        val plan = settings.getPlans()[planId]

        val storageFeature: FeatureEntry? = plan?.getFeatures()
            ?.firstOrNull { it.getKey() == "storage" }

        // Integer division by 1000 that truncates: a limit value of 50000 gives 50, and 999 gives
        // 0.
        return storageFeature?.getLimit()?.getValue()?.toInt()?.div(1000)
    }

    /**
     * Example: plan keys ["pro_trial", "pro"] give "pro". If every key contains "trial", or there
     * are no keys, the current plan id is used, and the empty string if that is null too.
     */
    fun getPlanName(): String {
        return currentSettings?.getPlanKeys()?.firstOrNull { !it.contains("trial") }
            ?: currentSettings?.getCurrentPlanId().orEmpty()
    }

    /**
     * Looks up the display name of the plan chosen by getPlanName and falls back to the
     * business-class string when the settings do not hold that plan.
     */
    fun getBusinessPlanName(): String {
        val currentPlanId = getPlanName()

        return if (currentSettings?.getPlans()?.containsKey(currentPlanId) == true) {
            currentSettings!!.getPlans()[currentPlanId]!!.getDisplayName()
        } else {
            context.getString(R.string.business_class_email)
        }
    }

    /**
     * The non-Titan subheading embeds the business plan name, while the Titan one takes no
     * argument.
     */
    fun getRedirectSubheading(): String {
        return if (isTitanPlan()) {
            context.getString(R.string.upgrade_redirected_to_control_panel_subheading)
        } else {
            context.getString(R.string.neo_upgrade_redirected_to_control_panel_subheading, getBusinessPlanName())
        }
    }

    fun getRedirectTitle(): String {
        return if (isTitanPlan()) {
            context.getString(R.string.upgrade_redirected_to_control_panel_title)
        } else {
            context.getString(R.string.neo_upgrade_redirected_to_control_panel_title)
        }
    }

    @StringRes
    private fun getSmartWriteTitleRes(): Int =
        if (aiSuggestionLimit != null) {
            R.string.unlimited_suggestions_smart_write
        } else {
            R.string.ai_powered_smart_write
        }

    /**
     * Branches on the session product, not the constructor's product. The Titan titles are plurals
     * keyed by getUpgradableFeatureCount, and buildFeatureSpannable later replaces the %s left in
     * the result.
     */
    fun getPlanTitle(): CharSequence {
        return when (ProductSession.currentProduct()) {
            ProductType.Neo -> {
                if (isJumplistEntry()) {
                    context.getString(R.string.neo_upgrade_plan_feature_list_initiate_title)
                } else {
                    context.getString(R.string.neo_upgrade_to_business_plan_title)
                }
            }

            ProductType.Titan -> {
                if (isJumplistEntry()) {
                    // getQuantityString here receives no format arguments, so %d is replaced by
                    // hand with the same count that chose the plural form.
                    context.resources
                        .getQuantityString(R.plurals.upgrade_plan_feature_list_initiate_title, getUpgradableFeatureCount())
                        .replace("%d", getUpgradableFeatureCount().toString())
                } else {
                    context.resources
                        .getQuantityString(R.plurals.upgrade_to_business_plan_feature_list_title, getUpgradableFeatureCount())
                        .replace("%d", getUpgradableFeatureCount().toString())
                }
            }
        }
    }

    fun getSuccessSubheading(): String {
        return if (isTitanPlan()) {
            context.getString(R.string.upgrade_successful_subheading)
        } else {
            context.getString(R.string.neo_upgrade_successful_subheading)
        }
    }

    /**
     * A feature counts as upgradable unless the plan already covers it. Missing settings, or no
     * config entry for the feature, make it upgradable.
     */
    fun isFeatureIncluded(featureType: FeatureType): Boolean {
        val settings = currentSettings ?: return true

        val featureConfigs = settings.getFeatureConfigs()

        if (!featureConfigs.containsKey(featureType.value)) {
            return true
        }

        val featureConfig = featureConfigs.getValue(featureType.value)
        val isActive = featureConfig.isActive()
        val isBundled = featureConfig.isBundled()
        val productName = featureConfig.getProductName()
        val planId = featureConfig.getPlanId()

        // It returns false only when the feature is active or bundled, belongs either to a product
        // other than PRODUCT_TRIAL (ignoring case) or to the current plan, and is not unlimited.
        // Example: an active PRODUCT_TRIAL feature on a different plan id stays included, and an
        // unlimited feature is always included.
        return !((isActive || isBundled) &&
            (!productName.equals(ProductCode.PRODUCT_TRIAL.name, ignoreCase = true) || planId == settings.getCurrentPlanId()) &&
            !isFeatureUnlimited(featureType))
    }

    /**
     * Example: a jumplist entry with 4 upgradable features reports 3, and 0 stays 0.
     */
    fun getUpgradableFeatureCount(): Int {
        val size = getUpgradableFeatures().size
        return if (isJumplistEntry() && size > 0) size - 1 else size
    }

    /**
     * Formats the service's activation time in milliseconds with the pattern "MMMM dd, yyyy" and
     * puts it into the activation_time string.
     */
    private fun updateActivationTime() {
        val tempFirstLoginTime: Long = featureSettingsService.getActivationTimeMillis()
        val date = Date(tempFirstLoginTime)
        activationTime.set(
            context.getString(
                R.string.activation_time,
                DateFormatUtils.format(date, "MMMM dd, yyyy")
            )
        )
    }

    /**
     * Switches to CLIENT_TRIAL and fills in the trial-days and activation texts before any event
     * is logged. daysLeft serves as both the plural quantity and the format argument.
     */
    private fun startClientTrial() {
        planState.set(PlanState.CLIENT_TRIAL)
        val daysLeft = featureSettingsService.getTrialDaysLeft()
        val trialDaysText = context.resources.getQuantityString(
            R.plurals.days_left_on_premium_trial,
            daysLeft,
            daysLeft
        )
        this.trialDaysText.set(trialDaysText)
        updateActivationTime()
        // The client-trial jumplist hook logs only the countdown click; every other hook goes on
        // to the paywall event path.
        if (sourceHook == "mobile_client_trial_jumplist") {
            medusaEventManager.logClientTrialCountdownButtonClicked(sourceHook, daysLeft.toInt())
        } else {
            loadSmartWriteCount()
        }
    }

    /**
     * True when the current plan has a feature with this key whose limit is either flagged
     * unlimited by the string "true" or carries a non-empty label. A missing settings object, plan
     * or feature list gives false.
     */
    fun isFeatureUnlimited(featureType: FeatureType): Boolean {
        val settings = currentSettings ?: return false
        val planId = settings.getCurrentPlanId()
        val plan = settings.getPlans()[planId] ?: return false

        return plan.getFeatures()?.any { feature ->
            feature.getKey() == featureType.value &&
                (
                    feature.getLimit()?.getUnlimited() == "true" ||
                        !feature.getLimit()?.getLabel().isNullOrEmpty()
                    )
        } ?: false
    }

    fun isTitanPlan(): Boolean {
        return ProductSession.currentProduct().isTitan()
    }

    /**
     * Returns false for the two jumplist hooks and true for every other sourceHook value.
     */
    fun isJumplistEntry() =
        sourceHook != "mobile_jumplist" &&
            sourceHook != "mobile_client_trial_jumplist"

    /**
     * Disposing here ends the settings subscription and any pending suggestion-limit call, so no
     * event or state change happens after the screen is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Does nothing when there are no plan keys or none has a redirect URL for this hook and
     * product.
     */
    fun openRedirectLink() {
        val planIds = currentSettings?.getPlanKeys() ?: return
        if (planIds.isEmpty()) return

        // Picks the first plan key in list order for which the settings return a redirect URL.
        val targetPlanId = planIds.firstOrNull {
            currentSettings?.getRedirectUrl(
                it,
                sourceHook,
                ProductSession.currentProduct()
            ) != null
        }

        if (!targetPlanId.isNullOrEmpty()) {
            // The transition runs before the link opens, so the state is already REDIRECT and the
            // plan keys are saved when the settings update that follows a purchase reaches
            // onSettingsLoaded. The URL is then looked up a second time for the chosen key.
            transitionTo(PlanState.REDIRECT)
            LinkOpener.openLink(
                context,
                currentSettings?.getRedirectUrl(
                    targetPlanId,
                    sourceHook,
                    ProductSession.currentProduct()
                )
            )
        }
    }

    /**
     * Returns early unless triggeredFromPaywall is exactly true; null and false both skip.
     * Otherwise it logs exactly one paywall event, carrying the fetched suggestion limit or null.
     */
    private fun loadSmartWriteCount() {
        if (triggeredFromPaywall != true) return
        disposables.add(
            Call2.fromCallable { smartWriteService.getSuggestionLimit() }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        medusaEventManager.logPaywallClicked(
                            sourceHook,
                            firstLoginOnTitan,
                            featurePaywallHelper.trialStartTime,
                            featurePaywallHelper.isSubscribed,
                            storageUsed,
                            templatesCreated,
                            aiSuggestionLimit,
                            it
                        )
                    },
                    {
                        medusaEventManager.logPaywallClicked(
                            sourceHook,
                            firstLoginOnTitan,
                            featurePaywallHelper.trialStartTime,
                            featurePaywallHelper.isSubscribed,
                            storageUsed,
                            templatesCreated,
                            aiSuggestionLimit,
                            null
                        )
                    }
                )
        )
    }

    /**
     * Detects a completed upgrade by comparing the new current plan id with the plan keys saved
     * before this update, and only then refreshes that saved copy.
     */
    private fun onSettingsLoaded(settings: PlanSettings) {
        val tempsubscribedProducts = subscribedProducts.get()
        val updatedPlanId = settings.getCurrentPlanId()

        // Example: the keys ["basic", "business"] are saved at redirect; once the purchase goes
        // through, an update with current plan "business" moves the state to SUCCESSFUL. A plan id
        // absent from the saved keys leaves the state as it is.
        if (planState.get() == PlanState.REDIRECT &&
            updatedPlanId != null &&
            tempsubscribedProducts != null &&
            tempsubscribedProducts.contains(updatedPlanId)
        ) {
            LOG.info("Showing confirmation screen")
            transitionTo(PlanState.SUCCESSFUL)
        }

        // The refresh reads currentSettings from the service, not the settings argument.
        refreshConfirmedFeatures()
    }

    private fun refreshConfirmedFeatures() {
        subscribedProducts.set(
            currentSettings?.getPlanKeys()
        )
    }

    /**
     * Logs the event for the target state before changing it; INITIATE and CLIENT_TRIAL log
     * nothing.
     */
    fun transitionTo(newState: PlanState) {
        when (newState) {
            PlanState.REDIRECT -> {
                medusaEventManager.logUpgradeRedirectionButtonClicked(
                    sourceHook,
                    storageUsed,
                    templatesCreated,
                    aiSuggestionLimit,
                    if (aiSuggestionLimit != null) smartWriteService.getSuggestionLimit() else null
                )
            }
            PlanState.SUCCESSFUL -> {
                medusaEventManager.logUpgradeConfirmationScreenShown(sourceHook)
            }
            else -> {
            }
        }

        // The plan keys are saved before planState changes, so the copy that onSettingsLoaded
        // compares against reflects the settings at the moment of the transition.
        refreshConfirmedFeatures()
        planState.set(newState)
    }

    /**
     * Returning to INITIATE also logs the paywall event again when triggeredFromPaywall is true.
     */
    fun restart() {
        planState.set(PlanState.INITIATE)
        loadSmartWriteCount()
    }
}
