/*
 * Drives a feature paywall screen: for one FeatureType and source it chooses the title, heading
 * and subheading text, exposes them as observable values, and sends open and dismiss events to the
 * view. Construction does all the setup. It attaches an access observer that can dismiss the
 * screen, logs a paywall-seen analytics event with the AI write quota and usage count, fills the
 * heading and subheading, and marks tracking-related paywalls as shown. Every subscription goes
 * into one CompositeDisposable, which onCleared disposes.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale
import space.neo.app.R
import to.go.ixvatra.TrackingInfoService
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent
import unnamed.AiSettings
import unnamed.AnalyticsEventTracker
import unnamed.Call2
import unnamed.CompositeDisposable
import unnamed.FeaturePaywallHelper
import unnamed.FeatureType
import unnamed.MutableLiveValue
import unnamed.NumberParser
import unnamed.Product
import unnamed.Schedulers
import unnamed.SmartWriteService
import unnamed.TrackingStatus
import unnamed.addTo
import unnamed.format

class PaywallViewModel(
    val featurePaywallHelper: FeaturePaywallHelper,
    val context: Context,
    val firstLoginTime: Long,
    val product: Product,
    val medusaEventManager: AnalyticsEventTracker,
    val trackingInfoService: TrackingInfoService,
    val smartWriteService: SmartWriteService,
    val featureType: FeatureType,
    val source: String,
) : ViewModel() {
    /**
     * Holds every subscription this view model makes so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * The title is computed on each read from featureType rather than stored. Types without a
     * branch, including both read-receipt types, fall back to the email tracking string. For
     * appointment booking, the resource text is cast to SpannedString and its %s is passed to
     * format with the product's app name.
     */
    val title: MutableLiveValue<CharSequence> = object : MutableLiveValue<CharSequence>() {
        override fun getValue(): CharSequence? {
            return when (featureType) {
                FeatureType.EMAIL_TEMPLATES -> context.getText(R.string.get_templates)
                FeatureType.EMAIL_REMINDERS -> context.getText(R.string.get_reminders)
                FeatureType.SIGNATURE_BUILDER -> context.getText(R.string.get_signature_designer)
                FeatureType.APPOINTMENT_BOOKING -> SpannableStringBuilder(context.getText(R.string.get_appointment_booking) as SpannedString)
                    .format("%s", product.appName)
                FeatureType.SCHEDULE_SEND -> context.getText(R.string.get_send_later)
                FeatureType.ADVANCED_TRACKING -> context.getText(R.string.upgrade_to_get_advance_tracking)
                FeatureType.TITAN_AI -> context.getText(R.string.upgrade_to_get_smart_write)
                FeatureType.EMAIL_LABELS -> context.getText(R.string.get_email_labels)
                FeatureType.ADVANCE_ANTIVIRUS -> context.getText(R.string.get_advance_antivirus)
                else -> context.getText(R.string.get_email_tracking)
            }
        }
    }
    /**
     * Set by configureFeatureCopy, or later by the loadGlobalReadReceiptSubject callbacks; it
     * stays unset for feature types with no branch.
     */
    val heading: MutableLiveValue<Spannable> = MutableLiveValue()
    val subheading: MutableLiveValue<String> = MutableLiveValue()
    /**
     * Starts true; only the signature builder branch sets it to false.
     */
    val visible: MutableLiveValue<Boolean> = MutableLiveValue(true)

    /**
     * Exposed read-only; emitOpenPaywall casts it back to MutableLiveData to post.
     */
    val openPaywallEvent: LiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Exposed read-only; emitDismiss casts it back to MutableLiveData to write.
     */
    val dismissEvent: LiveData<Unit> = MutableLiveData()

    init {
        observeDismissOnRecord()

        loadSmartWriteQuota()
        configureFeatureCopy()
        trackPaywallShown()
    }

    /**
     * The AI quota is read and parsed once, before the count is fetched; it is null when the
     * helper returns no limit.
     */
    private fun loadSmartWriteQuota() {
        // The cap is always the quota for TITAN_AI, whatever featureType this paywall was opened
        // for.
        val quota = featurePaywallHelper.getQuotaLimit(FeatureType.TITAN_AI)?.let { NumberParser.parseInt(it) }
        Call2.fromCallable {
            smartWriteService.getCount()
        }
            .subscribeOn(Schedulers.c())
            .subscribe({ count ->
                medusaEventManager.logPaywallSeen(
                    source = source,
                    firstLoginTime = firstLoginTime,
                    subscriptionId = featurePaywallHelper.getSubscriptionId(),
                    trialStay = featurePaywallHelper.isTrialActive(),
                    cap = quota,
                    count = count
                )
            }, {
                // On failure the same seen event is still logged, with count set to null, so a
                // failed count lookup never suppresses the analytics event.
                medusaEventManager.logPaywallSeen(
                    source = source,
                    firstLoginTime = firstLoginTime,
                    subscriptionId = featurePaywallHelper.getSubscriptionId(),
                    trialStay = featurePaywallHelper.isTrialActive(),
                    cap = quota,
                    count = null
                )
            })
            .addTo(disposables)
    }

    /**
     * Keeps the spans of the styled resource text and passes the subject to format for its %s
     * placeholder.
     */
    fun buildSubjectSpannable(subject: String): Spannable {
        val spannable =
            SpannableStringBuilder(context.getText(R.string.someone_opened_the_email) as SpannedString).format("%s", subject)
        return spannable
    }

    /**
     * getText keeps any styling spans of the resource. When insert is null the text is returned
     * unformatted; otherwise format fills %s with it, as with the tier name for the smart write
     * title.
     */
    fun buildSpannable(value: Int, insert: String? = null): Spannable {
        val spannable = SpannableStringBuilder(context.resources.getText(value))
        insert?.let {spannable.format("%s", insert) }
        return spannable
    }

    /**
     * Uses the passed context for the string lookups but the field product for the app name. Any
     * type not listed maps to an empty string.
     */
    fun getFeatureName(context: Context, featureType: FeatureType): String {
        return when (featureType) {
            FeatureType.EMAIL_TEMPLATES -> context.getString(R.string.email_templates)
            // Both read-receipt variants share one label.
            FeatureType.READ_RECEIPTS, FeatureType.READ_RECEIPTS_OPEN -> context.getString(R.string.read_receipts)
            FeatureType.EMAIL_REMINDERS -> context.getString(R.string.follow_up_reminder)
            FeatureType.SCHEDULE_SEND -> context.getString(R.string.send_later)
            FeatureType.SEND_AS -> context.getString(R.string.send_as_alias)
            FeatureType.UNDO -> context.getString(R.string.undo_send)
            FeatureType.ADVANCE_ANTIVIRUS -> context.getString(R.string.attachment_scan)
            FeatureType.APPOINTMENT_BOOKING -> context.getString(R.string.appointment_booking, product.appName)
            FeatureType.ADVANCED_TRACKING -> context.getString(R.string.advanced_tracking)
            FeatureType.SIGNATURE_BUILDER -> context.getString(R.string.signature_designer)
            FeatureType.TITAN_AI -> context.getString(R.string.titan_ai)
            FeatureType.EMAIL_LABELS -> context.getString(R.string.email_labels)
            else -> ""
        }
    }

    /**
     * Sets heading and subheading for featureType; types with no branch leave both unset.
     */
    fun configureFeatureCopy() {
        when (featureType) {
            FeatureType.READ_RECEIPTS -> {
                // When the helper reports the feature capped, the capped heading replaces the
                // normal one.
                heading.value = if (featurePaywallHelper.isCapped(featureType)) {
                    buildSpannable(R.string.read_receipts_capped_heading)
                } else {
                    buildSpannable(R.string.read_receipt_paywall_heading)
                }
                subheading.value = context.getString(R.string.read_receipt_paywall_subheading)
            }
            FeatureType.READ_RECEIPTS_OPEN -> {
                // Only the global_read_receipts source gets its heading asynchronously, so heading
                // stays unset until that chain delivers.
                when (source) {
                    "global_read_receipts" -> {
                        loadGlobalReadReceiptSubject()
                    }
                    else -> {
                        heading.value =
                            if (featurePaywallHelper.isCapped(featureType)) {
                                buildSpannable(R.string.read_receipts_capped_heading)
                            } else {
                                buildSpannable(R.string.read_receipt_open_paywall_heading)
                            }
                    }
                }

                // The subheading is set for both sources, independently of the asynchronous
                // heading.
                subheading.value =
                    context.getString(R.string.read_receipt_paywall_subheading)
            }
            FeatureType.EMAIL_TEMPLATES -> {
                heading.value = buildSpannable(R.string.email_template_paywall_heading)
                subheading.value = context.getString(R.string.email_template_paywall_subheading)
            }
            FeatureType.ADVANCE_ANTIVIRUS -> {
                heading.value = buildSpannable(R.string.virus_scan_paywall_heading)
                subheading.value = context.getString(R.string.track_your_emails_files_and_links)
            }
            FeatureType.ADVANCED_TRACKING -> {
                heading.value = buildSpannable(R.string.upgrade_advance_tracking_title)
                subheading.value = context.getString(R.string.track_your_emails_files_and_links)
            }
            FeatureType.EMAIL_REMINDERS -> {
                heading.value = buildSpannable(R.string.email_reminder_paywall_heading)
                subheading.value =
                    context.getString(R.string.email_reminder_paywall_subheading)
            }
            FeatureType.SCHEDULE_SEND -> {
                heading.value = buildSpannable(R.string.schedule_send_paywall_heading)
                subheading.value = context.getString(R.string.schedule_send_paywall_subheading)
            }
            FeatureType.SIGNATURE_BUILDER -> {
                heading.value = buildSpannable(R.string.signature_designer_paywall_heading)
                // This branch sets no subheading, only a heading, and hides whatever is bound to
                // visible.
                visible.value = false
            }
            FeatureType.APPOINTMENT_BOOKING -> {
                heading.value = buildSpannable(R.string.appointment_booking_paywall_heading)
                // Upper-casing with Locale.ROOT keeps the app name independent of the device
                // locale, for example the Turkish dotted i.
                subheading.value = context.getString(
                    R.string.appointment_booking_subheading,
                    product.appName.uppercase(Locale.ROOT)
                )
            }
            FeatureType.EMAIL_LABELS -> {
                heading.value = buildSpannable(R.string.email_labels_heading)
                subheading.value = context.getString(R.string.email_label_subheading)
            }
            FeatureType.TITAN_AI -> {
                // The heading gets the tier name unchanged, while the subheading gets it
                // upper-cased. Both read AiSettings.tier once, at construction.
                heading.value = buildSpannable(R.string.smart_write_paywall_title, AiSettings.tier.name)
                subheading.value = context.getString(R.string.smart_write_paywall_description, AiSettings.tier.name.uppercase(Locale.ROOT))
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Only a status of TO_BE_SHOWN goes on to fetch the opened email subject. A non-empty subject
     * becomes the heading through buildSubjectSpannable. A null or empty subject, or any error in
     * the chain, falls back to the generic open heading.
     */
    fun loadGlobalReadReceiptSubject() {
        Call2.fromCallable { trackingInfoService.getTrackingStatus() == TrackingStatus.TO_BE_SHOWN }
            .subscribeOn(Schedulers.c())
            .filter { it }
            .flatMapSingle {
                trackingInfoService.getOpenedEmailSubject()
            }
            .subscribe({
                val spannable = if (!it.isNullOrEmpty()) {
                    buildSubjectSpannable(it)
                } else {
                    buildSpannable(
                        R.string.read_receipt_open_paywall_heading
                    )
                }
                heading.value = spannable
            }, {
                heading.value = buildSpannable(
                    R.string.read_receipt_open_paywall_heading
                )
            })
            .addTo(disposables)

    }

    /**
     * Only the two read-receipt types and advanced tracking record a shown paywall with
     * trackingInfoService.
     */
    fun trackPaywallShown() {
        if (listOf(FeatureType.READ_RECEIPTS, FeatureType.READ_RECEIPTS_OPEN, FeatureType.ADVANCED_TRACKING).contains(featureType)) {
            trackingInfoService.markPaywallShown()
        }
    }

    /**
     * Posts true, wrapped by postEvent, to openPaywallEvent for the view to observe.
     */
    fun emitOpenPaywall() {
        (openPaywallEvent as MutableLiveData<Event<Boolean>>).postEvent(true)
    }

    /**
     * Disposes up to three subscriptions: the access observer, the quota logging and the global
     * read-receipt lookup.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * If the helper says to skip the paywall for this type, no observer is attached, so access
     * changes never dismiss the screen.
     */
    fun observeDismissOnRecord() {
        if (!featurePaywallHelper.shouldSkipPaywall(featureType)) {
            featurePaywallHelper.observeAccess(featureType)
                .filter { it }
                .subscribe {
                    // Runs on every true emission from observeAccess, so dismiss may fire more
                    // than once.
                    emitDismiss()
                }
                .addTo(disposables)
        }
    }

    fun emitDismiss() {
        (dismissEvent as MutableLiveData<Unit>).n(Unit)
    }

    /**
     * Callers pass only featureType and source; the implementation has to supply the remaining
     * constructor arguments.
     */
    interface Factory {
        fun create(featureType: FeatureType, source: String): PaywallViewModel
    }
}
