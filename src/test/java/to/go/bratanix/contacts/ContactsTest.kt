package to.go.bratanix.contacts

import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.ContactsContract.CommonDataKinds.Email
import android.widget.Filter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboCursor
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.ComposerActivity
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.SettingsActivity
import to.go.bratanix.databinding.ComposerActivityBinding
import to.go.bratanix.settings.SettingsFragment
import to.go.bratanix.signIn
import to.go.bratanix.waitUntil

/** J26: contacts synced from the server complete recipients; device contacts imported from Settings reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ContactsTest.ThreadedFilter::class])
class ContactsTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** Lets a Filter run on its own worker thread as on a device (Robolectric's shadow runs it on the main thread). */
    @Implements(Filter::class)
    class ThreadedFilter

    private val server get() = backend.backend
    private val app get() = ApplicationProvider.getApplicationContext<GotoApp>()

    /** The app registers named Firebase apps once per process; each test starts a new app. */
    @After fun forgetFirebaseApps() = FirebaseApp.clearInstancesForTest()

    private fun next(): Intent {
        var intent: Intent? = null
        waitUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun syncedContactCompletesRecipientTypedInComposer() {
        val email = "contacts-sync@example.test"
        server.addAccount(email, "secret1")
        server.addContact(email, "zoe.miller@example.test", "Zoe Miller")
        server.javaClass.getDeclaredField("verbose").apply { isAccessible = true }.set(server, true)
        signIn(email, "secret1").close()
        val home = ActivityScenario.launch(HomeActivity::class.java)
        println("DBG state " + androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.currentState)
        home.onActivity { shadowOf(it).clickMenuItem(R.id.compose) }
        val composer = ActivityScenario.launch<ComposerActivity>(next())
        lateinit var b: ComposerActivityBinding
        composer.onActivity { b = DataBindingUtil.findBinding(it.findViewById(R.id.fragmentView))!! }
        // Typed until the synced contact is offered.
        waitUntil {
            var offered = false
            composer.onActivity {
                offered = b.toContacts.adapter?.count ?: 0 > 0
                if (!offered) b.toContacts.apply { requestFocus(); setText("zoe") }
            }
            offered
        }
        composer.onActivity {
            b.toContacts.listSelection = 0
            b.toContacts.performCompletion()
            assertEquals(listOf("zoe.miller@example.test" to "Zoe Miller"), b.toContacts.getAddresses().map { a -> a.email to a.name })
        }
    }

    @Test
    fun deviceContactsImportedFromSettingsReachServer() {
        val email = "contacts-import@example.test"
        server.addAccount(email, "secret1")
        shadowOf(app).grantPermissions(READ_CONTACTS)
        shadowOf(app.contentResolver).setCursor(Email.CONTENT_URI, RoboCursor().apply {
            setColumnNames(listOf(Email.DISPLAY_NAME, Email.ADDRESS, Email.CONTACT_LAST_UPDATED_TIMESTAMP))
            setResults(arrayOf(arrayOf<Any>("Dev Ice", "dev.ice@example.test", 1_700_000_000_000L)))
        })
        signIn(email, "secret1").close()
        val settings = ActivityScenario.launch(SettingsActivity::class.java)
        var fragment: SettingsFragment? = null
        waitUntil {
            settings.onActivity { fragment = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SettingsFragment }
            fragment?.view != null
        }
        settings.onActivity { fragment!!.findPreference<Preference>(it.getString(R.string.settings_import_contacts_key))!!.performClick() }
        // The disclosure dialog: agree.
        var disclosure: DialogFragment? = null
        waitUntil {
            settings.onActivity { disclosure = it.supportFragmentManager.findFragmentByTag("contact-disclosure-dialog") as? DialogFragment }
            disclosure?.dialog != null
        }
        settings.onActivity { (disclosure!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Back from the app's details screen with the permission granted.
        val details = next()
        settings.onActivity { shadowOf(it).receiveResult(details, Activity.RESULT_OK, null) }
        waitUntil { "dev.ice@example.test" in server.contacts(email) }
    }
}
