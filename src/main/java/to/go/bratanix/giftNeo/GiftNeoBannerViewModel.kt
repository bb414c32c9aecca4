/*
 * Decides which gift nudge banner to show: an inbox banner tied to the current folder, or a
 * bad-email banner for addresses whose part before "@" is too long or which fail isEmailClean.
 * Folder changes come from FolderService's observable, which is subscribed in init and disposed in
 * onCleared; each change recomputes the inbox banner. The two banners exclude each other: showing
 * the bad-email hook hides the inbox banner, and dismissing it may bring the inbox banner back.
 * Every show and dismiss is reported to MedusaEventManager, and dismiss times are stored through
 * PygmyService so a banner stays hidden until its configured threshold has passed.
 */
package to.go.bratanix.giftNeo

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.talrolor.utils.validation.isEmailClean
import to.go.bratanix.AppConfig
import to.go.zentarel.ContactsService
import to.go.dordetro.FolderService
import to.go.dordetro.poko.FolderType
import to.go.velrotia.MedusaEventManager
import to.go.ixvatra.poko.Address
import to.go.pelmevan.PygmyService
import to.go.velrelia.RemoteConfigManager
import to.talk.logging.LoggerFactory

class GiftNeoBannerViewModel @Inject constructor(
    private val pygmyService: PygmyService,
    private val contactsService: ContactsService,
    private val medusaEventManager: MedusaEventManager,
    private val remoteConfigManager: RemoteConfigManager,
    private val folderService: FolderService
) : ViewModel() {

    companion object {
        private val logger = LoggerFactory.getLogger(GiftNeoBannerViewModel::class.java, "gift-neo-banner-view-model")
    }

    /**
     * Kept so dismissBadEmailHook can recompute inbox visibility without waiting for a new folder
     * event; it is null until the first event, so the inbox banner stays hidden until then.
     */
    private var currentFolderType: FolderType? = null

    val isNeo = AppConfig.product.isNeo

    /**
     * The overridden set means this flag can only become true when isNeo is true; for example,
     * set(true) when isNeo is false stores false.
     */
    val shouldShowHamburgerHook = object : ObservableBoolean(isNeo) {
        override fun set(value: Boolean) = super.set(isNeo && value)
    }

    val shouldShowGiftNeoInbox = ObservableBoolean(false)

    val shouldShowBadEmailHook = ObservableBoolean(false)
    /**
     * Exposed as read-only LiveData and cast to MutableLiveData inside this class to post values;
     * null means no bad-email address is pending.
     */
    val badEmailAddress: LiveData<Address?> = MutableLiveData<Address?>(null)

    private val compositeDisposable = CompositeDisposable()

    val badUserName = ObservableField<String>()

    init {
        // No scheduler is given, so the handler runs on whatever thread the observable emits on.
        folderService.folderChangedObservable
            .subscribe {
                setCurrentFolder(it.type)
            }.addTo(compositeDisposable)
    }

    private fun setCurrentFolder(folderType: FolderType) {
        currentFolderType = folderType
        updateShouldShowGiftNeoInbox(folderType == FolderType.INBOX)
    }

    private fun updateShouldShowGiftNeoInbox(value: Boolean) {
        // Four conditions must all hold: the folder is the inbox, the product is Neo, the
        // bad-email hook is hidden, and the inbox threshold has passed. The seen event fires on
        // every call that shows the banner, including repeated moves back to the inbox.
        shouldShowGiftNeoInbox.set(value && isNeo && !shouldShowBadEmailHook.get() && isInboxHookThresholdCrossed())
        if (shouldShowGiftNeoInbox.get()) {
            val hook = SourceHook.INBOX
            medusaEventManager.neoGiftNudgeSeen(
                hook.value,
                getGiftNeoSourceHookText(hook),
                badUserName.get()
            )
        }
    }

    fun getContactIfThresholdCrossed(email: String) {
        if (isBadEmailHookThresholdCrossed()) {
            getContactName(email)
        }
    }

    private fun isBadEmailHookThresholdCrossed(): Boolean {
        // Shows again only once the time since the last dismissal exceeds the threshold; for
        // example, with a threshold of 5000 and a dismissal 1000 earlier, this returns false and
        // no contact lookup happens.
        return System.currentTimeMillis() - pygmyService.getGiftNeoEmailLastDismissedTime() >
                AppConfig.giftNeoBadEmailHookThreshold
    }

    private fun isInboxHookThresholdCrossed(): Boolean {
        return System.currentTimeMillis() - pygmyService.getGiftNeoInboxLastDismissedTime() >
                AppConfig.giftNeoInboxHookThreshold
    }


    fun dismissGiftNeoInbox() {
        shouldShowGiftNeoInbox.set(false)
        // Records the time that isInboxHookThresholdCrossed later compares against.
        pygmyService.setGiftNeoInboxLastDismissedTime()
        val hook = SourceHook.INBOX
        medusaEventManager.neoGiftNudgeDismissed(
            hook.value,
            getGiftNeoSourceHookText(hook)
        )
    }

    fun displayBadEmailHook() {
        shouldShowGiftNeoInbox.set(false)
        shouldShowBadEmailHook.set(true)
        // The hook depends on badUserName, which getContactName sets before calling the lookup.
        val badEmailSourceHook = getBadEmailSourceHook()
        medusaEventManager.neoGiftNudgeSeen(
            badEmailSourceHook.value,
            getGiftNeoSourceHookText(badEmailSourceHook),
            badUserName.get()
        )
    }


    fun dismissBadEmailHook() {
        pygmyService.setGiftNeoEmailLastDismissedTime()
        shouldShowBadEmailHook.set(false)
        (badEmailAddress as MutableLiveData).postValue(null)
        // The inbox banner comes back only if the last folder seen was the inbox and its own
        // threshold has passed.
        shouldShowGiftNeoInbox.set(currentFolderType == FolderType.INBOX && isInboxHookThresholdCrossed())
        val badEmailSourceHook = getBadEmailSourceHook()
        medusaEventManager.neoGiftNudgeDismissed(
            badEmailSourceHook.value,
            getGiftNeoSourceHookText(badEmailSourceHook)
        )
        if (shouldShowGiftNeoInbox.get()) {
            //call medusa seen for giftNeoInbox when badEmail is dismissed and inbox is shown
            val hook = SourceHook.INBOX
            medusaEventManager.neoGiftNudgeSeen(
                hook.value,
                getGiftNeoSourceHookText(hook),
                badUserName.get()
            )
        }
    }

    private fun getContactName(email: String) {
        // The username is set synchronously so the hook and text choice can be made before the
        // asynchronous lookup finishes; if the lookup fails, the email is used for both parts of
        // the Address.
        badUserName.set(email.substringBefore("@"))
        contactsService.getContact(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                (badEmailAddress as MutableLiveData).postValue(Address(email, it))
            }, {
                // in case no contact is found, we'll use email.
                (badEmailAddress as MutableLiveData).postValue(Address(email, email))
                logger.debug("Unable to find contact")
            })
    }


    private fun getGiftNeoSourceHookText(sourceHook: SourceHook): String {
        // The !! operators throw if the UI config or any required text is missing; any other
        // SourceHook value falls to the else branch and gets an empty string.
        val uiConfig = remoteConfigManager.uiConfig?.giftNeoUIConfig!!
        return when (sourceHook) {
            SourceHook.HAMBURGER -> uiConfig.hamburgerText!!
            SourceHook.INBOX -> uiConfig.inboxText!!
            SourceHook.BAD_EMAIL -> remoteConfigManager.uiConfig?.giftNeoUIConfig?.badEmailText!!
            SourceHook.LONG_EMAIL -> remoteConfigManager.uiConfig?.giftNeoUIConfig?.longEmailText!!
            else -> ""
        }
    }

    // Falls back to 15 characters when the remote config has no limit
    private fun getMaxEmailLength(): Int {
        return remoteConfigManager.uiConfig?.giftNeoUIConfig?.maxEmailLength
            ?: 15
    }

    fun getBadEmailSourceHook(): SourceHook {
        val username = badUserName.get()
        // For example, an 18-character username with the default limit of 15 gives LONG_EMAIL,
        // while a null or empty username gives BAD_EMAIL.
        return if (!username.isNullOrEmpty() && username.length > getMaxEmailLength()) SourceHook.LONG_EMAIL
        else SourceHook.BAD_EMAIL
    }

    fun getBadEmailText(): String {
        val uiConfig = remoteConfigManager.uiConfig?.giftNeoUIConfig
        val username = badUserName.get()
        return if (!username.isNullOrEmpty() && username.length > getMaxEmailLength())
            uiConfig?.longEmailText!!
        else uiConfig?.badEmailText!!
    }

    fun showNudgeForEmail(email: String): Boolean {
        val emailUsername = email.substringBefore("@")
        return if (emailUsername.length > getMaxEmailLength() || !isEmailClean(email)) {
            getContactIfThresholdCrossed(email)
            true
        } else false
    }


    override fun onCleared() {
        super.onCleared()
        // This ends the folder subscription that was started in init.
        compositeDisposable.dispose()
    }
}
