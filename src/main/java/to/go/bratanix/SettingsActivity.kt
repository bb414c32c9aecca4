/*
 * Runs the settings screen and the contacts-import flow reached from it. onCreate sets up the
 * toolbar, injects the session dependencies and adds the settings fragment. Import starts at
 * showContactDisclosureDialog: a consent dialog answers through onClick, agreement stores consent
 * and requests READ_CONTACTS, and the permission callback either syncs contacts or sends the user
 * to the app-details screen. On return from that screen, importContacts re-checks the permission.
 * Every path that tracks reports through trackImportResult.
 */
package to.go.bratanix

import android.Manifest.permission.READ_CONTACTS
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import space.neo.app.R
import to.go.bratanix.databinding.SettingsActivityBinding
import to.go.bratanix.settings.ImportContactsBannerStore
import to.go.bratanix.settings.SettingsFragment
import to.go.velrotia.MedusaEventManager
import to.go.zentarel.ContactsService
import javax.inject.Inject

class SettingsActivity : BaseActivity(),
    ConfirmationDialogFragment.Listener {

    private lateinit var binding: SettingsActivityBinding

    @Inject
    lateinit var medusaEventManager: MedusaEventManager

    /**
     * Set by hand in onCreate from the session component, not by injection. If there is no session
     * component, this and the other injected fields stay unset.
     */
    lateinit var contactsService: ContactsService

    lateinit var importContactsBannerStore: ImportContactsBannerStore

    /**
     * The callback ignores the returned result. Coming back from the app-details screen always
     * runs importContacts, which reads the permission state again.
     */
    private val importContactsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { importContacts() }

    /**
     * Every outcome is tracked. A denial is tracked as success false with 0 contacts, and the
     * snackbar shows only when the permission is granted. A denial with no rationale to show means
     * the prompt can no longer appear: the app-details screen opens instead, and importContacts
     * tracks the result on return.
     */
    private val readContactsPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted && isPermissionPermanentlyDenied()) {
                openAppDetails()
                return@registerForActivityResult
            }
            var importedContacts = 0
            if (isGranted) {
                importedContacts = contactsService.syncContacts(this)
            }
            if (isGranted) {
                showSnackbar(getString(R.string.contacts_imported_successfully))
            }
            trackImportResult(isGranted, importedContacts)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.settings_activity)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitle(R.string.settings)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // With no session component, onCreate returns before injection and before adding the
        // settings fragment.
        val sessionComponent = injector.sessionComponent ?: return
        sessionComponent.inject(this)
        contactsService = sessionComponent.contactsService
        importContactsBannerStore = ImportContactsBannerStore(applicationContext)

        // Adding the fragment only on a fresh start stops a duplicate after recreation, because
        // the fragment manager restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, SettingsFragment())
                .commit()
        }
    }

    /**
     * Only the disclosure request code is handled; clicks from dialogs with any other code are
     * ignored.
     */
    override fun onClick(requestCode: Int, buttonType: ConfirmationDialogFragment.ButtonType) {
        when (requestCode) {
            CONTACT_DISCLOSURE_REQUEST_CODE -> handleConsentResult(buttonType)
        }
    }

    /**
     * Agreement stores consent before asking for the permission. Declining stores false and hides
     * the banner. A button that is neither positive nor negative changes nothing.
     */
    private fun handleConsentResult(buttonType: ConfirmationDialogFragment.ButtonType) {
        if (buttonType == ConfirmationDialogFragment.ButtonType.Positive) {
            importContactsBannerStore.setContactsConsent(true)
            medusaEventManager.trackContactDisclosureResponse("agree")
            requestContactsPermission()
        }

        if (buttonType == ConfirmationDialogFragment.ButtonType.Negative) {
            medusaEventManager.trackContactDisclosureResponse("disagree")
            importContactsBannerStore.setContactsConsent(false)
            importContactsBannerStore.dismissBanner()
        }
    }

    /**
     * isPermissionPermanentlyDenied is also true before the first request, so the prompt is always
     * asked for first: it answers at once when the permission is granted or can no longer be asked.
     */
    private fun requestContactsPermission() {
        readContactsPermissionLauncher.launch(READ_CONTACTS)
    }

    private fun openAppDetails() {
        importContactsLauncher.launch(
            Intent(ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                Uri.fromParts("package", packageName, null)
            )
        )
    }

    private fun hasReadContactsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, READ_CONTACTS) == PERMISSION_GRANTED
    }

    /**
     * Three outcomes. If granted, it syncs and tracks true with the synced count. If denied but a
     * rationale can still be shown, it returns without tracking. If denied with no rationale, it
     * tracks false with 0.
     */
    fun importContacts() {
        var isImportSuccess = false
        var importedContacts = 0

        val contactPermissionState =
            ContextCompat.checkSelfPermission(this, READ_CONTACTS)

        // Denied, but the permission can still be requested in-app: nothing to track.
        if (contactPermissionState != PERMISSION_GRANTED &&
            ActivityCompat.shouldShowRequestPermissionRationale(this, READ_CONTACTS)
        ) {
            return
        }

        if (contactPermissionState == PERMISSION_GRANTED) {
            isImportSuccess = true
            importedContacts = contactsService.syncContacts(this)
        }

        trackImportResult(isImportSuccess, importedContacts)
    }

    /**
     * True only when the permission is not granted and the system would show no rationale. For
     * example, not granted and rationale false gives true; not granted and rationale true gives
     * false.
     */
    fun isPermissionPermanentlyDenied(): Boolean {
        val permissionDenied =
            ContextCompat.checkSelfPermission(
                this,
                READ_CONTACTS
            ) != PERMISSION_GRANTED
        val shouldShowPermissionRequest =
            ActivityCompat.shouldShowRequestPermissionRationale(this, READ_CONTACTS)
        return permissionDenied && !shouldShowPermissionRequest
    }

    /**
     * Every import result from this screen is tagged with the same fixed source label.
     */
    fun trackImportResult(isSuccess: Boolean, importedContacts: Int) {
        medusaEventManager.trackContactsImport(isSuccess, "general_settings", importedContacts)
    }

    fun showSnackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * With stored consent and the permission already granted, the dialog is skipped. The
     * permission request then returns granted at once, and the callback syncs.
     */
    fun showContactDisclosureDialog() {
        if (importContactsBannerStore.hasContactsConsent() && hasReadContactsPermission()) {
            requestContactsPermission()
            return
        }

        // The dialog cannot be cancelled, so it closes only through a button. The choice comes
        // back through onClick with the disclosure request code.
        ConfirmationDialogFragment.Builder(
            this,
            CONTACT_DISCLOSURE_REQUEST_CODE
        )
            .title(getString(R.string.import_contacts))
            .message(
                getString(
                    R.string.contact_disclosure_message,
                    AppConfig.product.appName
                )
            )
            .positiveButton(getString(R.string.agree))
            .negativeButton(getString(R.string.not_now))
            .build()
            .apply { isCancelable = false }
            .show(supportFragmentManager, "contact-disclosure-dialog")

        medusaEventManager.trackContactDisclosureShown()
    }

    companion object {
        /**
         * Must match the code checked in onClick, or consent answers are dropped.
         */
        private const val CONTACT_DISCLOSURE_REQUEST_CODE = 617
    }
}
