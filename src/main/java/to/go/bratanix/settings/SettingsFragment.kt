/*
 * Builds the settings screen from the preferences XML, wires each entry's click or change
 * handling, and keeps the screen in step with SettingsViewModel. The ViewModel is created in
 * onCreate before super.onCreate, because the superclass calls onCreatePreferences from there and
 * that method reads it. LiveData observers registered in observeViewModel react to the results of
 * user actions. They dismiss the loading dialog, show an error snackbar, resync the
 * conversation-view checkbox, or swap the third-party option. Child dialogs are looked up by tag
 * in childFragmentManager, both to dismiss them and to avoid stacking duplicates.
 */
package to.go.bratanix.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.snackbar.Snackbar
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import javax.inject.Provider
import space.neo.app.R
import to.go.bratanix.AboutActivity
import to.go.bratanix.AppConfig
import to.go.bratanix.SettingsActivity
import to.go.bratanix.injector
import to.go.bratanix.util.NetworkConnectivity
import to.go.bratanix.util.ThemeUtils
import to.go.talrolor.utils.browser.BrowserUtils
import to.talk.commons.extensions.observeEvent
import to.talk.logging.LoggerFactory

class SettingsFragment : PreferenceFragmentCompat(), LoadingChangeListener {

    /**
     * Injected by the session component in onCreate and read only inside the ViewModel factory
     * below.
     */
    @Inject
    lateinit var viewModelProvider: Provider<SettingsViewModel>

    private lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        injector?.sessionComponent?.inject(this) ?: return
        // The ViewModelProvider keeps one SettingsViewModel per fragment, so the injected provider
        // is asked only when none exists yet.
        viewModel = ViewModelProvider(this,
            object: ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so this factory only fits the SettingsViewModel
                    // request made just below.
                    return viewModelProvider.get() as T
                }
            }
        ).get(SettingsViewModel::class.java)

        // Observers use the fragment as lifecycle owner, so they are delivered only while it is at
        // least started.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.settings)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun findChildDialog(tag: String): Fragment? {
        return childFragmentManager.findFragmentByTag(tag)
    }

    private fun observeViewModel() {
        // Only a true value shows the error; a false emission does nothing.
        viewModel.toggleFailures().observe(this) {
            if (it) {
                logger.info("failed to toggle preferences")
                showGenericError()
                hideLoadingDialog()
            }
        }

        // The checkbox's change listener rejects direct changes, so this observer is where a
        // confirmed toggle reaches the UI, read back from the ViewModel.
        viewModel.accountPreferenceChanges().observe(this) {
            logger.info("account preferences toggle $it")
            hideLoadingDialog()
            val conversationViewPreference =
                findPreference<Preference>(getString(R.string.settings_conversation_view)) as CheckBoxPreference
            conversationViewPreference.isChecked = viewModel.isConversationViewEnabled()
        }

        // Hides the enable entry, reveals the configure entry, and shows the confirmation dialog;
        // the "!!" throws if the enable key is missing from the XML.
        viewModel.thirdPartyAccessRevoked()
            .observeEvent(this) {
                val enableOptions =
                    findPreference<Preference>(getString(R.string.enable_third_party_option_key))!!
                enableOptions.isVisible = false

                setupThirdPartyOption()
                showThirdPartyEnabledDialog()
            }
    }

    private fun showGenericError() {
        Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.generic_error), Snackbar.LENGTH_SHORT)
            .show()
    }

    /**
     * Safe to call when no loading dialog is showing, since a missing tag gives null and the
     * dismiss is skipped.
     */
    private fun hideLoadingDialog() {
        (findChildDialog(LoadingConversationViewDialogFragment.tag) as DialogFragment?)?.dismiss()
    }

    /**
     * Called by the loading dialog flow; a new dialog is shown with the flag before the ViewModel
     * is told.
     */
    override fun onLoadingChanged(loading: Boolean) {
        showLoadingDialog(loading)
        viewModel.setLoading(loading)
    }

    /**
     * The matched keys open the web mail alert instead of a screen, and returning true stops
     * default handling. Signatures get the SignatureDesigner variant; the other four keys share
     * Other.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        if (preference.key == getString(R.string.calendar_notifications)
            || preference.key == getString(R.string.settings_rules)
            || preference.key == getString(R.string.settings_contact_groups)
            || preference.key == getString(R.string.settings_priority_inbox)
        ) {
            showWebMailAlert(WebMailFeature.Other)
            viewModel.logPreferenceClicked(preference.title.toString())
            return true
        }

        if (preference.key == getString(R.string.setting_signatures)) {
            showWebMailAlert(WebMailFeature.SignatureDesigner)
            viewModel.logPreferenceClicked(preference.title.toString())
            return true
        }

        return super.onPreferenceTreeClick(preference)
    }

    private fun showLoadingDialog(enabled: Boolean) {
        LoadingConversationViewDialogFragment.newInstance(enabled)
            .show(childFragmentManager, LoadingConversationViewDialogFragment.tag)
    }

    private fun showWebMailAlert(feature: WebMailFeature) {
        WebMailAlertDialogFragment.newInstance(feature)
            .show(childFragmentManager, WebMailAlertDialogFragment.TAG)
    }

    /**
     * The tag check stops repeated taps from stacking several alerts.
     */
    private fun showConversationViewAlert(enabled: Boolean) {
        if (findChildDialog(ConversationViewAlertDialogFragment.tag) == null) {
            ConversationViewAlertDialogFragment.newInstance(enabled)
                .show(childFragmentManager, ConversationViewAlertDialogFragment.tag)
        }
    }

    // Removes the preference with the given key from the screen
    private fun isPreferenceChecked(@StringRes checkboxId: Int) =
        preferenceScreen.removePreference(findPreference(getString(checkboxId)))

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)

        // The per-app notification settings screen exists from API 26. On older versions the entry
        // is removed from the screen.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pushPrefs = findPreference<Preference>(getString(R.string.settings_notification_key))!!
            pushPrefs.setOnPreferenceClickListener {
                activity?.let {
                    val intent =
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, it.packageName)
                    it.startActivity(intent)
                }
                return@setOnPreferenceClickListener true
            }
        } else {
            isPreferenceChecked(R.string.settings_notification_key)
        }

        val aboutPrefs = findPreference<Preference>(getString(R.string.settings_about_key))!!
        aboutPrefs.setOnPreferenceClickListener {
            activity?.let {
                it.startActivity(Intent(activity, AboutActivity::class.java))
            }
            return@setOnPreferenceClickListener true
        }

        val importContactsPrefs =
            findPreference<Preference>(getString(R.string.settings_import_contacts_key))!!
        // Assumes the host is SettingsActivity; the cast throws under any other activity.
        importContactsPrefs.setOnPreferenceClickListener {
            viewModel.onImportContactsClicked()
            (requireActivity() as SettingsActivity).showContactDisclosureDialog()
            return@setOnPreferenceClickListener true
        }

        // Entries and values come from ThemeUtils rather than the XML, and must be set before
        // value checks so setValueIndex has a list to index.
        val themePref = findPreference<Preference>(getString(R.string.theme_key))!! as ListPreference
        themePref.setEntries(ThemeUtils.getThemeEntries(themePref.context))
        themePref.setEntryValues(ThemeUtils.getThemeEntryValues())

        // When nothing is stored yet, the default theme is selected. The default must be one of
        // getThemeEntryValues(), because indexOf returns -1 otherwise and setValueIndex fails.
        if (themePref.value == null) {
            themePref.setValueIndex(
                ThemeUtils.getThemeEntryValues().indexOf(ThemeUtils.THEME_PREFERENCE_DEFAULT_VALUE)
            )
        }

        // The value index and summary are set by hand, and the theme is switched only when the
        // choice differs. Returning true still lets the preference store newValue.
        themePref.setOnPreferenceChangeListener { pref, newValue ->
            with(ThemeUtils) {
                if ((pref as ListPreference).value != newValue) {
                    pref.setValueIndex(getThemeEntryValues().indexOf(newValue))
                    pref.summary = pref.entry.toString()
                    // Entry values are numeric strings. For example, "2" is parsed to 2 and passed
                    // to switchThemePreferencesIfNeeded.
                    val themeValue = Integer.parseInt(newValue as String)
                    switchThemePreferencesIfNeeded(themeValue)
                    viewModel.setTheme(getThemeForPreferenceValue(themeValue))
                }
            }

            true
        }

        // The change listener always returns false, so tapping only opens the alert with the
        // current state. The stored box stays unchanged until accountPreferenceChanges reports the
        // result.
        val conversationViewPref =
            findPreference<CheckBoxPreference>(getString(R.string.settings_conversation_view))
        conversationViewPref?.let {
            it.isChecked = viewModel.isConversationViewEnabled()
            it.setOnPreferenceChangeListener { _, _ ->
                showConversationViewAlert(viewModel.isConversationViewEnabled())
                return@setOnPreferenceChangeListener false
            }
        }

        when {
            // Enabled access wins; when neither check holds, both third-party entries keep their
            // XML visibility.
            viewModel.isThirdPartyAccessEnabled() -> setupEnableThirdPartyOption()
            viewModel.shouldShowConfigureOption() -> setupThirdPartyOption()
        }
    }

    /**
     * Logs the click first. The positive button retries only with a network connection, and the
     * negative button keeps the current setup through keepUsingApp.
     */
    private fun showEnableOtherAppsDialog() {
        viewModel.onEnableOtherAppsClicked()
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.enable_on_other_apps_dialog_title, AppConfig.product.appName))
            .setMessage(HtmlCompat.fromHtml(getString(R.string.enable_on_other_apps_dialog_desc), 0))
            .setPositiveButton(getString(R.string.enable_on_other_apps, AppConfig.product.appName)) { _, _ ->
                retryIfConnected()
            }
            .setNegativeButton(getString(R.string.keep_using_app_cta, AppConfig.product.appName)) { _, _ ->
                viewModel.keepUsingApp()
            }
            .show()
    }

    private fun retryIfConnected() {
        if (!NetworkConnectivity.isNetworkConnected(requireContext())) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
        } else {
            viewModel.retry()
        }
    }

    /**
     * Reveals the configure entry, labels both texts with the app name, and makes a tap log the
     * click and open the setup guide in a browser.
     */
    private fun setupThirdPartyOption() {
        val enablePref = findPreference<Preference>(getString(R.string.configure_third_party_option_key))
        enablePref?.apply {
            isVisible = true
            summary = getString(R.string.access_emails_on_other_clients, AppConfig.product.appName)

            setOnPreferenceClickListener {
                viewModel.onConfigureThirdPartyClicked()
                BrowserUtils.openBrowser(this@SettingsFragment, ThirdPartyEmailAccessEnabledDialogFragment.THIRD_PARTY_GUIDE_URL)
                return@setOnPreferenceClickListener true
            }

            title = getString(R.string.configure_on_other_apps, AppConfig.product.appName)
        }
    }

    /**
     * Reveals the enable entry; a tap opens the confirmation dialog rather than acting at once.
     */
    private fun setupEnableThirdPartyOption() {
        val enablePref = findPreference<Preference>(getString(R.string.enable_third_party_option_key))
        enablePref?.apply {
            isVisible = true
            summary = getString(R.string.access_emails_on_other_clients, AppConfig.product.appName)

            setOnPreferenceClickListener {
                showEnableOtherAppsDialog()
                return@setOnPreferenceClickListener true
            }

            title = getString(R.string.enable_on_other_apps, AppConfig.product.appName)
        }
    }

    /**
     * Skips showing when a dialog with this tag is already attached, such as when the event is
     * delivered again.
     */
    private fun showThirdPartyEnabledDialog() {
        if (findChildDialog(ThirdPartyEmailAccessEnabledDialogFragment.tag) == null) {
            ThirdPartyEmailAccessEnabledDialogFragment.newInstance()
                .show(childFragmentManager, ThirdPartyEmailAccessEnabledDialogFragment.tag)
        }
    }

    companion object {

        private val logger = LoggerFactory.getLogger(SettingsFragment::class.java, "settings-fragment")

    }

}
