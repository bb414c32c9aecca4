/*
 * Starts the settings screen's server requests and reports their outcomes through LiveData.
 * setLoading and retry each start a request and keep it in disposables. Each observes its result
 * on the main thread and posts success to accountPreferenceChanges or thirdPartyAccessRevoked, and
 * any failure to the shared toggleFailures. The remaining methods either read account state or
 * only log a click through MedusaEventManager. conversationViewSettings builds a new object from
 * the current state on every call.
 */
package to.go.bratanix.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import to.go.melberio.AccountService
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.MedusaEventManager
import to.go.zennenex.AccountPreferencesService
import to.talk.commons.Event

/**
 * State of the settings screen. The conversation view is changed on the server first; the stored
 * preference follows the server's answer.
 */
class SettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountPreferencesService: AccountPreferencesService,
    private val medusaEventManager: MedusaEventManager,
    private val accountService: AccountService
) : ViewModel() {

    /**
     * Holds every running request so that onCleared can stop them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Both setLoading and retry report failure here with true, so the value alone does not tell
     * which request failed; no shown code sets it to false.
     */
    private val toggleFailures = MutableLiveData<Boolean>()
    /**
     * Carries the state read back after the update succeeds, not the requested one; asking for
     * true posts whatever isConversationViewEnabled returns at that moment.
     */
    private val accountPreferenceChanges = MutableLiveData<Boolean>()
    private val thirdPartyAccessRevoked = MutableLiveData<Event<Unit>>()

    fun toggleFailures(): LiveData<Boolean> = toggleFailures

    fun accountPreferenceChanges(): LiveData<Boolean> = accountPreferenceChanges

    fun thirdPartyAccessRevoked(): LiveData<Event<Unit>> = thirdPartyAccessRevoked

    /**
     * Read from AccountPreferencesService on every call; nothing is cached here.
     */
    fun isConversationViewEnabled(): Boolean = accountPreferencesService.isThreadedViewEnabled

    /**
     * Texts and events of the confirmation shown before the conversation view is switched.
     */
    fun conversationViewSettings(): ConversationViewSettings =
        ConversationViewSettings(isConversationViewEnabled(), context, medusaEventManager)

    /**
     * Switches the conversation view to the given state; the screen shows a loading dialog until
     * accountPreferenceChanges or toggleFailures reports the outcome.
     */
    fun setLoading(conversationView: Boolean) {
        // Results move to the main thread because LiveData.value may only be set there; each call
        // adds another subscription.
        disposables.add(
            accountPreferencesService.updateThreadedView(conversationView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { accountPreferenceChanges.value = isConversationViewEnabled() },
                    { toggleFailures.value = true }
                )
        )
    }

    fun logPreferenceClicked(title: String) {
        medusaEventManager.logAccountSettingsFeatureClicked(title)
    }

    fun onImportContactsClicked() {
        medusaEventManager.logMobileSettingsImportContactsClicked()
    }

    /**
     * Only logs the chosen theme name.
     */
    fun setTheme(themeName: String) {
        medusaEventManager.themeSwitched(themeName)
    }

    /**
     * While the account's access from other email apps is off, the option to turn it on shows; once
     * it is on, the option to configure them. Remote config can hide both.
     */
    fun isThirdPartyAccessEnabled(): Boolean =
        accountService.isThirdPartyLoginAllowed() && !accountService.isThirdPartyLoginEnabled()

    /**
     * For example: allowed and enabled shows this option; allowed but not enabled makes
     * isThirdPartyAccessEnabled true instead; not allowed makes both false. At most one of the two
     * is ever true.
     */
    fun shouldShowConfigureOption(): Boolean =
        accountService.isThirdPartyLoginAllowed() && accountService.isThirdPartyLoginEnabled()

    fun onEnableOtherAppsClicked() {
        medusaEventManager.logEnableOnOtherAppsClicked()
    }

    fun keepUsingApp() {
        medusaEventManager.logKeepUsingAppClicked()
    }

    /**
     * Turns access from other email apps on; thirdPartyAccessRevoked or toggleFailures reports the
     * outcome.
     */
    fun retry() {
        // Success posts a fresh Event on every call; failure reuses toggleFailures, the same
        // LiveData that setLoading uses.
        disposables.add(
            accountService.requestThirdPartyLogin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ thirdPartyAccessRevoked.value = Event(Unit) }, { toggleFailures.value = true })
        )
    }

    fun onConfigureThirdPartyClicked() {
        medusaEventManager.logNextStepsToConfigureThirdAppsClicked()
    }

    /**
     * Disposing first keeps results of requests still running from reaching the LiveData after the
     * view model is gone.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
