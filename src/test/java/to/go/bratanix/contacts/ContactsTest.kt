/*
 * Tests the two ways contacts move. Contacts on the server show up as suggestions while a
 * recipient is typed in the composer. Device contacts, served by a ContentProvider registered
 * under the contacts authority, go up to the server after the Settings import. Before each test,
 * the process lifecycle is started and WorkManager's static state is cleared, so only this test's
 * app schedules work. networkUp then tells WorkManager's shared network callback that a validated
 * network is present, which lets network-bound upload work run.
 */
package to.go.bratanix.contacts

import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.Settings
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.ComposerActivity
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.SettingsActivity
import to.go.bratanix.databinding.ComposerActivityBinding
import to.go.bratanix.settings.SettingsFragment
import to.go.bratanix.signIn
import to.go.bratanix.startProcessLifecycle
import to.go.bratanix.waitUntil

/** Contacts synced from the server complete recipients; device contacts imported from Settings reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ContactsTest.ThreadedFilter::class])
class ContactsTest {
    companion object {
        /**
         * One backend serves the whole class; endApp ends each test's app.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** Lets a Filter run on its own worker thread as on a device (Robolectric's shadow runs it on the main thread). */
    @Implements(Filter::class)
    class ThreadedFilter

    /** The device's contacts: one email entry, answered afresh to each query as the device's provider does. */
    class DeviceContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * A new cursor is built for every query. With null args the row always comes back.
         * Otherwise args[0] is read as a time in milliseconds, and the row comes back only when
         * that time is before UPDATED: asking from 0 yields the row, and asking from UPDATED
         * yields none.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(Email.DISPLAY_NAME, Email.ADDRESS, Email.CONTACT_LAST_UPDATED_TIMESTAMP)).apply {
                // Only entries updated after the time a query asks from.
                if (args == null || args[0].toLong() < UPDATED) addRow(arrayOf<Any>("Dev Ice", "dev.ice@example.test", UPDATED))
            }
        /**
         * A read-only provider: writes change nothing and report null or 0.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        /**
         * The one entry's fixed last-updated time, which query compares against.
         */
        private companion object { const val UPDATED = 1_700_000_000_000L }
    }

    private val server get() = backend.backend
    private val app get() = ApplicationProvider.getApplicationContext<GotoApp>()

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    /**
     * Runs before each test, so each app starts with its process lifecycle started.
     */
    @Before fun startProcess() = startProcessLifecycle()

    /**
     * WorkManager keeps its instance in a static field that outlives each test's application: this test's app gets its
     * own. The earlier apps' WorkManagers stop hearing of the network, so their work (of accounts that no longer have a
     * session there, which cancels the account's work by its mail id) stays out of this test's.
     */
    @Before fun forgetWorkManager() {
        // Reflection writes null into the static default-instance field; setDelegate(null) below
        // clears the delegate as well.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        (Class.forName("androidx.work.impl.constraints.SharedNetworkCallback").getDeclaredField("requests")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * The device's network comes up validated and unblocked, as a user's does, so work that needs it runs. WorkManager
     * hears of it through one process-wide callback, told here.
     */
    private fun networkUp() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Assumes the shadow ConnectivityManager reports an active network.
        val network = connectivity.activeNetwork!!
        // A copy of the current capabilities, so the added ones reach only the callback and not
        // the shadow's own record.
        val capabilities = NetworkCapabilities(connectivity.getNetworkCapabilities(network))
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
        // The callback is a process-wide singleton found through its INSTANCE field, so it is
        // called directly and not through ConnectivityManager.
        val workManagerCallback = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback").getField("INSTANCE")
            .apply { isAccessible = true }.get(null) as ConnectivityManager.NetworkCallback
        workManagerCallback.onCapabilitiesChanged(network, capabilities)
        // A network that is not blocked completes what constrained work checks for.
        workManagerCallback.onBlockedStatusChanged(network, false)
    }

    /** The activity the app started next, launched as Android would. */
    private fun <A : Activity> next(type: Class<A>): ActivityScenario<A> {
        // peek leaves the queue untouched, so this waits until the head intent itself is of type;
        // nextStartedActivity then takes that same intent.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == type.name }
        return ActivityScenario.launch(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun syncedContactCompletesRecipientTypedInComposer() {
        val email = "contacts-sync@example.test"
        server.addAccount(email, "secret1")
        server.addContact(email, "zoe.miller@example.test", "Zoe Miller")
        signIn(email, "secret1").close()
        val home = ActivityScenario.launch(HomeActivity::class.java)
        home.onActivity { shadowOf(it).clickMenuItem(R.id.compose) }
        val composer = next(ComposerActivity::class.java)
        lateinit var b: ComposerActivityBinding
        // Kept in b for the polling below.
        composer.onActivity { b = DataBindingUtil.findBinding(it.findViewById(R.id.fragmentView))!! }
        // Typed until the synced contact is offered, then picked from the suggestions.
        var typedAt = 0L
        waitUntil {
            var offered = false
            composer.onActivity {
                val field = b.toContacts
                // Offered only when the field reads exactly "zoe" and the adapter's first
                // suggestion is the synced contact.
                offered = field.text.toString() == "zoe" && field.adapter?.takeIf { a -> a.count > 0 }?.getItem(0)?.email == "zoe.miller@example.test"
                // Typed as a user types, at the cursor; typed again if nothing was offered for a while.
                if (!offered && System.currentTimeMillis() - typedAt > 2000) {
                    typedAt = System.currentTimeMillis()
                    // The field is cleared and "zoe" is inserted at position 0 rather than set
                    // with setText, so it is typed at the cursor as a user types.
                    field.apply { requestFocus(); text.clear(); text.insert(0, "zoe") }
                }
            }
            offered
        }
        composer.onActivity {
            // Robolectric reports each window's visibility as gone, so the field leaves its suggestions unshown: shown here.
            b.toContacts.showDropDown()
            // The popup's content is either the ListView itself or a group whose first child is
            // the ListView.
            val list = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
            // Clicks position 0 with the row view that the adapter makes for it.
            list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
            // The picked suggestion becomes a recipient with both its address and its name.
            assertEquals(listOf("zoe.miller@example.test" to "Zoe Miller"), b.toContacts.getAddresses().map { a -> a.email to a.name })
        }
    }

    @Test
    fun deviceContactsImportedFromSettingsReachServer() {
        val email = "contacts-import@example.test"
        server.addAccount(email, "secret1")
        // Granted before the import, so the app asks for nothing.
        shadowOf(app).grantPermissions(READ_CONTACTS)
        // Registers DeviceContacts under ContactsContract.AUTHORITY, so the app's contacts queries
        // reach it.
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        signIn(email, "secret1").close()
        val settings = ActivityScenario.launch(SettingsActivity::class.java)
        var fragment: SettingsFragment? = null
        waitUntil {
            settings.onActivity { fragment = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SettingsFragment }
            fragment?.view != null
        }
        // The import preference is found by its key string and tapped.
        settings.onActivity { fragment!!.findPreference<Preference>(it.getString(R.string.settings_import_contacts_key))!!.performClick() }
        // The disclosure dialog: agree.
        var disclosure: DialogFragment? = null
        waitUntil {
            settings.onActivity { disclosure = it.supportFragmentManager.findFragmentByTag("contact-disclosure-dialog") as? DialogFragment }
            disclosure?.dialog?.isShowing == true
        }
        // The positive button is the agreement that starts the import.
        settings.onActivity { (disclosure!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // The permission is already granted: the contacts go up at once, without the app's details screen.
        waitUntil { networkUp(); "dev.ice@example.test" in server.contacts(email) }
        // generateSequence drains every started intent until null, and none of them may be the app
        // details settings screen.
        settings.onActivity { a -> assertTrue(generateSequence { shadowOf(a).nextStartedActivity }.none { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }) }
    }
}
