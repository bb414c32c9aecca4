/*
 * Backs a paywall dialog that promotes paid mail features, turning the assisted featureType,
 * source and try-flag into observable title, description, icon, button and tracking-visibility
 * fields for data binding. The init block seeds the try flow, fills those fields, builds the
 * clickable try-text and fires a "seen" analytics event, in that order. Later, onFeatureClicked or
 * a tap on the annotated span changes featureType and isTryTitanMaxFlow and calls updateText to
 * recompute every field. initiateApiCall logs a click, then either starts the request through
 * featurePaywallAPIHelper or opens the upgrade URL, depending on the current button's type.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ClickableSpan

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import to.go.talrolor.utils.browser.BrowserUtils
import to.go.bratanix.R
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.util.createClickableSpan
import to.go.synetra.annotations.FirstLoginOnTitan
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.MedusaEventManager
import to.go.zennenex.AccountPreferencesService

/**
 * featureType may be null, which selects the generic variant of every mapping below; source is
 * passed to each analytics event and is also matched against the composer hook names.
 */
class FeaturePaywallDialogFragmentBViewModel @AssistedInject constructor(
  private val featurePaywallHelper: FeaturePaywallHelper,
  @ApplicationContext private val context: Context,
  @FirstLoginOnTitan private val firstLoginOnTitan: Long,
  private val accountPreferencesService: AccountPreferencesService,
  private val medusaEventManager: MedusaEventManager,
  private val featurePaywallAPIHelper: FeaturePaywallAPIHelper,
  @Assisted
  var featureType: FeatureType? = null,
  @Assisted
  private val source: String,
  @Assisted tryTitanMaxEnabled: Boolean
) : ViewModel() {
  /**
   * Assigned once in init by initTryTitanMaxText, so it is always set after construction.
   */
  lateinit var tryTitanMaxText: Spannable
  val isApiCallInProgress = ObservableBoolean(false)
  val isTryTitanMaxFlow = ObservableBoolean(false)
  /**
   * The underlying MutableLiveData is handed, together with isApiCallInProgress, to
   * featurePaywallAPIHelper.initiateApiCall.
   */
  val apiResult: LiveData<FeaturePaywallApiResult> = MutableLiveData<FeaturePaywallApiResult>()
  val button = ObservableField<PaywallButton>()
  val shouldShowTrackingView= ObservableBoolean()
  val featureTitle = ObservableField<Int>()
  val featureDescription = ObservableField<Int>()
  val featureIcon = ObservableField<Int>()

  /**
   * The flow flag is set first because the title lookup reads it, and updateViews runs before the
   * seen event because that event branches on the button it stores.
   */
  init {
    isTryTitanMaxFlow.set(tryTitanMaxEnabled)
    updateViews()
    updateFeatureTitleAndDescription()
    initTryTitanMaxText()
    sendPaywallSeenEvent()
  }

  @AssistedFactory
  interface Factory{
    fun create(featureType: FeatureType?, source: String, tryTitanMaxEnabled: Boolean): FeaturePaywallDialogFragmentBViewModel
  }

  /**
   * Recomputed on every read, so after onFeatureClicked the list, icons and texts follow the new
   * featureType.
   */
  val features: List<FeatureType>
    get() = getOrderOfFeatures()

  val featureIcons: List<Int>
    get() = features.map(::getIcon)

  val featureTexts: List<Int>
    get() = features.map(::getIconText)

  val emailTrackingText: Int
    get() =
      if (accountPreferencesService.mailTrackingEnabled) R.string.turn_tracking_off
      else R.string.turn_tracking_on

  private val featureDrawableIcon: Int
    get() {
      // READ_RECEIPTS_OPEN shares the read-receipt art; a null featureType, as in the try flow,
      // falls to the diamond drawable.
      return when (featureType) {
        FeatureType.EMAIL_TEMPLATES -> R.drawable.email_template_titan_max_engagement
        FeatureType.SCHEDULE_SEND -> R.drawable.schedule_send_titan_max_engagement
        FeatureType.READ_RECEIPTS, FeatureType.READ_RECEIPTS_OPEN -> R.drawable.read_receipts_titan_max_engagement
        FeatureType.EMAIL_REMINDERS -> R.drawable.reminder_titan_max_engagement
        else -> R.drawable.diamond_titan_max_engagement
      }
    }

  /**
   * EMAIL_TEMPLATES and any type not listed get the template icon.
   */
  private fun getIcon(featureType: FeatureType): Int {
    return when (featureType) {
      FeatureType.SCHEDULE_SEND -> R.drawable.schedule_send_feature_paywall_icon
      FeatureType.READ_RECEIPTS, FeatureType.READ_RECEIPTS_OPEN -> R.drawable.read_receipt_feature_paywall_icon
      FeatureType.EMAIL_REMINDERS -> R.drawable.reminder_feature_paywall_icon
      else -> R.drawable.email_template_feature_paywall_icon
    }
  }

  /**
   * Exact string comparison: a source must equal one of these four values to count as coming from
   * the composer.
   */
  private fun isSourceHookFromComposer(): Boolean =
    source == "read_receipt_in_composer" ||
      source == "scheduled_send_in_composer" ||
      source == "followup_reminder_in_composer" ||
      source == "templates_in_composer"

  private fun updateViews() {
    button.set(getPaywallButton())
    shouldShowTrackingView.set(shouldShowTrackingView())
    featureIcon.set(featureDrawableIcon)
  }

  /**
   * With no featureType the helper's try-Titan-Max button is used instead of a per-feature one.
   */
  private fun getPaywallButton(): PaywallButton {
    return featureType?.let {
      featurePaywallHelper.getPaywallButtonTypeForFeature(it)
    } ?: featurePaywallHelper.getTryTitanMaxButton()
  }

  /**
   * Example: READ_RECEIPTS with source "templates_in_composer" gives true; the same type with any
   * other source gives false.
   */
  private fun shouldShowTrackingView() =
    (featureType == FeatureType.READ_RECEIPTS || featureType == FeatureType.READ_RECEIPTS_OPEN) && isSourceHookFromComposer()

  /**
   * READ_RECEIPTS and READ_RECEIPTS_OPEN both reach the else branch and share the read-receipt
   * text.
   */
  private fun getIconText(featureType: FeatureType): Int {
    return when (featureType) {
      FeatureType.EMAIL_TEMPLATES -> R.string.email_template_feature_text
      FeatureType.SCHEDULE_SEND -> R.string.send_later_feature_text
      FeatureType.EMAIL_REMINDERS-> R.string.followup_reminder_feature_text
      else -> R.string.read_receipt_feature_text
    }
  }

  /**
   * Leaving the try flow first makes the title come from the chosen feature rather than the
   * generic title.
   */
  fun onFeatureClicked(featureType: FeatureType) {
    isTryTitanMaxFlow.set(false)
    this.featureType = featureType
    updateText()
  }

  fun updateText() {
    updateFeatureTitleAndDescription()
    updateViews()
  }

  fun initiateApiCall() {
    sendButtonClickEvent()
    // The !! relies on updateViews having set the button during init; button kinds other than
    // these two fall through with only the click event sent.
    when(val button = button.get()!!) {
      is TitanMaxButton -> featurePaywallAPIHelper.initiateApiCall(isApiCallInProgress, featureType, button, apiResult)
      is UpgradePlanButton -> BrowserUtils.openBrowser(context, button.url)
    }
  }

  fun getUnderlineText(text: String): SpannableString {
    return featurePaywallHelper.getUnderlineText(text)
  }

  private fun updateFeatureTitleAndDescription() {
    featureTitle.set(getFeatureTitleText())
    featureDescription.set(getFeatureDescriptionText())
  }

  /**
   * Outside the try flow featureType must be non-null, or the !! throws; the span callback clears
   * featureType only after setting the flow flag to true.
   */
  private fun getFeatureTitleText(): Int {
    return if (isTryTitanMaxFlow.get()) R.string.titan_max_feature_title
    else getIconText(featureType!!)
  }

  private fun getFeatureDescriptionText(): Int {
    return when (featureType) {
      FeatureType.EMAIL_TEMPLATES -> R.string.email_template_engagement_paywall_heading
      FeatureType.SCHEDULE_SEND -> R.string.schedule_send_engagement_paywall_heading
      FeatureType.READ_RECEIPTS, FeatureType.READ_RECEIPTS_OPEN -> R.string.read_receipt_engagement_paywall_heading
      FeatureType.EMAIL_REMINDERS -> R.string.email_reminder_engagement_paywall_heading
      else -> R.string.supercharge_mail_with_titan_max_paywall_heading
    }
  }

  /**
   * The chosen feature is always listed first; a null featureType gives the default order starting
   * with SCHEDULE_SEND.
   */
  private fun getOrderOfFeatures(): List<FeatureType> =
    when (featureType) {
      FeatureType.EMAIL_TEMPLATES -> listOf(
        FeatureType.EMAIL_TEMPLATES,
        FeatureType.READ_RECEIPTS,
        FeatureType.SCHEDULE_SEND,
        FeatureType.EMAIL_REMINDERS
      )
      FeatureType.SCHEDULE_SEND -> listOf(
        FeatureType.SCHEDULE_SEND,
        FeatureType.READ_RECEIPTS,
        FeatureType.EMAIL_TEMPLATES,
        FeatureType.EMAIL_REMINDERS
      )
      FeatureType.READ_RECEIPTS -> listOf(
        FeatureType.READ_RECEIPTS,
        FeatureType.EMAIL_REMINDERS,
        FeatureType.SCHEDULE_SEND,
        FeatureType.EMAIL_TEMPLATES
      )
      FeatureType.READ_RECEIPTS_OPEN -> listOf(
        FeatureType.READ_RECEIPTS_OPEN,
        FeatureType.EMAIL_REMINDERS,
        FeatureType.SCHEDULE_SEND,
        FeatureType.EMAIL_TEMPLATES
      )
      FeatureType.EMAIL_REMINDERS -> listOf(
        FeatureType.EMAIL_REMINDERS,
        FeatureType.READ_RECEIPTS,
        FeatureType.SCHEDULE_SEND,
        FeatureType.EMAIL_TEMPLATES
      )
      else -> listOf(
        FeatureType.SCHEDULE_SEND,
        FeatureType.READ_RECEIPTS,
        FeatureType.EMAIL_TEMPLATES,
        FeatureType.EMAIL_REMINDERS
      )
    }

  // Makes the part of the string resource marked with the "try_titan_max" annotation clickable
  private fun initTryTitanMaxText() {
    // The cast assumes the resource carries markup, since getText returns a SpannedString only for
    // styled text.
    val styledText: SpannedString = context.getText(R.string.try_titan_max_to_start_using) as SpannedString
    val end = styledText.length
    // Spans are read from the original text, but positions come from the builder copy, whose spans
    // sit at the same offsets.
    val annotations = styledText.getSpans(0, end, Annotation::class.java)
    val spannableString = SpannableStringBuilder(styledText)
    for (annotation in annotations) {
      val start = spannableString.getSpanStart(annotation)
      val end1 = spannableString.getSpanEnd(annotation)
      // Annotations with any other value are left without a click handler.
      if (annotation.value == "try_titan_max") {
        spannableString.setSpan(getClickableSpan(), start, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
    tryTitanMaxText = spannableString
  }

  /**
   * A tap switches to the try flow and clears featureType, so updateText shows the generic title,
   * description and diamond icon and picks the try-Titan-Max button.
   */
  private fun getClickableSpan(): ClickableSpan {
    return createClickableSpan {
      isTryTitanMaxFlow.set(true)
      featureType = null
      updateText()
    }
  }

  /**
   * A TryTitanMaxButton is logged as a trial start tagged "new"; every other button is logged as a
   * paywall click with trial expiry and admin status.
   */
  private fun sendButtonClickEvent() {
    when (button.get()) {
      is TryTitanMaxButton -> medusaEventManager.trialStarted(source, firstLoginOnTitan, "new")
      else -> {
        medusaEventManager.paywallClicked(source, firstLoginOnTitan, featurePaywallHelper.trialExpiryTime, featurePaywallHelper.isUserAdmin)
      }
    }
  }

  /**
   * Mirrors sendButtonClickEvent: the button chosen in init decides between the start-trial-seen
   * and paywall-seen events.
   */
  private fun sendPaywallSeenEvent() {
    when (button.get()) {
      is TryTitanMaxButton -> medusaEventManager.startTrialSeen(source, firstLoginOnTitan, "new")
      else -> {
        medusaEventManager.paywallSeen(source, firstLoginOnTitan, featurePaywallHelper.trialExpiryTime, featurePaywallHelper.isUserAdmin)
      }
    }
  }
}
