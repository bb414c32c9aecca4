/*
 * Backs a screen for gifting an email address. It checks a receiver name and a domain choice
 * through data-binding fields, fetches two shortened share links, and reports the user's actions
 * as analytics events. Setting receiverName or domain recomputes validity and isSubmitEnabled, so
 * submit needs both a valid name and a chosen domain. getSharingUrls must succeed, as signalled by
 * urlsFetched, before getSharingUrl is read. setSourceHook must run before any send event, and
 * sendEmailSelectedEvent must run before sendEmailSharedEvent, because those paths force their
 * stored state to be non-null.
 */
package to.go.bratanix.giftNeo

import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import to.go.talrolor.utils.validation.onlyLetters
import to.go.bratanix.R
import to.go.synetra.annotations.Email
import to.go.velrotia.MedusaEventManager
import to.go.pelmevan.PygmyService
import to.go.pelmevan.ShortenedUrlResponse
import to.go.velrelia.RemoteConfigManager
import to.talk.commons.Event
import to.talk.commons.extensions.postEvent

class GiftNeoEmailViewModel @Inject constructor(
  private val pygmyService: PygmyService,
  private val medusaEventManager: MedusaEventManager,
  private val remoteConfigManager: RemoteConfigManager,
  @Email val email: String
) : ViewModel() {
  
  /**
   * Each value is sent as utm_medium in its share link and is also the key getSharingUrl uses to
   * pick the stored link.
   */
  enum class ShareSource(val value: String) {
    SHARE_VIA_EMAIL("email"),
    SHARE_VIA_OTHER_APPS("other_apps")
  }
  
  private var composeUrl: String? = null
  private var otherAppsUrl: String? = null
  /**
   * Set from the domain radio choice; null means no domain is chosen, which keeps submit disabled.
   */
  private var selectedDomain: String? = null
  private var source: String? = null
  
  val receiverName = object : ObservableField<String>() {
    override fun set(value: String?) {
      super.set(value)
      // Valid means non-null, at most 30 characters and letters only; for example "Ann" passes,
      // while "Ann1" fails and, being non-empty, shows the error.
      val isValid = !(value == null || value.length > NAME_MAX_LENGTH_THRESHOLD) && value.onlyLetters()
      isReceiverNameValid.set(isValid)
      isSubmitEnabled.set(isValid && isDomainSelected)
      showInvalidNameError.set(!(value == null || value.isEmpty()) && !isValid)
    }
  }
  val isReceiverNameValid = ObservableBoolean(false)
  val showInvalidNameError = ObservableBoolean(false)
  val isSubmitEnabled = ObservableBoolean(false)
  val selectedEmail = ObservableField<String?>()
  val domain = object : ObservableField<Int>() {
    override fun set(value: Int?) {
      super.set(value)
      when (value) {
        -1 -> selectedDomain = null
        R.id.radioButtonMyEmail -> selectedDomain = MY_EMAIL
        R.id.radioButtonNeoSpace -> selectedDomain = NEO_SPACE
      }
      isSubmitEnabled.set(isReceiverNameValid.get() && isDomainSelected)
    }
  }
  // Recomputed whenever receiverName changes
  val invalidNameError = object : ObservableField<Int>(receiverName) {
    override fun get(): Int {
      // A letters-only name can only have failed on length, so it gets the max-characters message;
      // anything else gets the special-characters message.
      return if ((receiverName.get() ?: "").onlyLetters()) R.string.receiver_name_max_characters_error else R.string.receiver_name_special_characters_error
    }
  }
  val urlsFetched: LiveData<Event<Boolean>> = MutableLiveData()
  
  fun setSourceHook(value: String, userName: String? = null) {
    this.source = value
    medusaEventManager.neoGiftClicked(value, getGiftNeoSourceHookText(value), userName)
  }
  
  private val isDomainSelected: Boolean
    get() = selectedDomain != null
  
  /**
   * zip emits once both shortening calls succeed, storing both links before posting true; an error
   * in either call posts false.
   */
  fun getSharingUrls() {
    val composeEmailUrlStream = pygmyService.getShortenedUrl(getUrl(ShareSource.SHARE_VIA_EMAIL.value))
        .map { urlsResponse: ShortenedUrlResponse -> urlsResponse.shortenedUrl }
    
    val otherAppsUrlStream = pygmyService.getShortenedUrl(getUrl(ShareSource.SHARE_VIA_OTHER_APPS.value))
        .map { urlsResponse: ShortenedUrlResponse -> urlsResponse.shortenedUrl }
    
    Observables.zip(composeEmailUrlStream, otherAppsUrlStream)
        .subscribe({ pairUrls ->
          composeUrl = pairUrls.first
          otherAppsUrl = pairUrls.second
          (urlsFetched as MutableLiveData).postEvent(true)
        }, { (urlsFetched as MutableLiveData).postEvent(false) })
  }
  
  /**
   * Any medium other than other_apps returns the email link; throws if getSharingUrls has not yet
   * succeeded.
   */
  fun getSharingUrl(utmMedium: String): String {
    return if (utmMedium == ShareSource.SHARE_VIA_OTHER_APPS.value) otherAppsUrl!! else composeUrl!!
  }
  
  fun sendEmailSelectedEvent() {
    // Builds name@domain from the current form; the event call throws if source, name or domain is
    // still null.
    val email = receiverName.get() + "@" + selectedDomain
    selectedEmail.set(email)
    medusaEventManager.neoGiftEmailSelected(source!!, receiverName.get()!!, selectedDomain!!, email, getGiftNeoSourceHookText(source!!))
  }
  
  fun sendEmailSharedEvent(sharedVia: String) {
    medusaEventManager.neoGiftEmailShared(source!!, receiverName.get()!!, selectedDomain!!, selectedEmail.get()!!, sharedVia,
        getGiftNeoSourceHookText(source!!))
  }
  
  fun sendScreenClosedEvent(closedScreen: String) {
    // Reports only whether a name was typed, as "Yes" or empty, alongside the raw name passed
    // last.
    val username = if (receiverName.get().isNullOrEmpty()) "" else "Yes"
    medusaEventManager.neoGiftScreenClosed(source!!, closedScreen, username, getGiftNeoSourceHookText(source!!),
        receiverName.get())
  }
  
  private fun getUrl(utmMedium: String): String {
    return Uri.Builder().scheme("https")
        .authority("")
        .appendQueryParameter("utm_content", generateUniqueID(email))
        .appendQueryParameter("utm_source", "neo_email")
        .appendQueryParameter("utm_medium", utmMedium)
        .appendQueryParameter("utm_campaign", "gift_an_email")
        .appendQueryParameter("", receiverName.get()).build().toString()
  }
  
  private fun generateUniqueID(email: String): String {
    val localPart = email.split(*charArrayOf())
        .first()
    
    val domain = email.split(*charArrayOf())
        .last()
    
    // Only MAIL_SPACE and unlisted values change the id, prefixing localPart with "mail" or
    // "unknown"; the other five listed domains return it as is.
    return when (domain) {
      NEO_SPACE -> localPart
      PRO_SPACE -> localPart
      MY_EMAIL -> localPart
      MAIL_SPACE -> "mail$localPart"
      PRO_FOR_NEO_SPACE -> localPart
      MAIL_FOR_NEO_SPACE -> localPart
      else -> "unknown$localPart"
    }
  }
  
  private fun getGiftNeoSourceHookText(sourceHook: String): String {
    // Throws if the remote UI config or its gift section is absent.
    val giftNeoUIConfig = remoteConfigManager.uiConfig?.giftNeoUIConfig!!
    
    // WELCOME_EMAIL and unknown hooks yield empty text; the bad-email text is flattened to one
    // line.
    return when {
      sourceHook == SourceHook.HAMBURGER.value -> giftNeoUIConfig.hamburgerText!!
      sourceHook == SourceHook.INBOX.value -> giftNeoUIConfig.inboxText!!
      sourceHook == SourceHook.BAD_EMAIL.value -> giftNeoUIConfig.badEmailText!!.replace("\n", " ")
      sourceHook == SourceHook.LONG_EMAIL.value -> giftNeoUIConfig.longEmailText!!
      else -> ""
    }
  }
  
  companion object {
    private const val MAIL_SPACE = "mail.space"
    private const val NEO_SPACE = "neo.space"
    private const val PRO_SPACE = "pro.space"
    private const val MAIL_FOR_NEO_SPACE = "mailforneo.space"
    private const val PRO_FOR_NEO_SPACE = "proforneo.space"
    private const val MY_EMAIL = "my.email"
    /**
     * Inclusive upper bound on receiver name length.
     */
    private const val NAME_MAX_LENGTH_THRESHOLD = 30
  }
}
