package to.go.bratanix.settings

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.CheckBoxPreference
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertFalse
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.SettingsActivity
import to.go.bratanix.signIn
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** The app registers named Firebase apps once per process; each test starts a new app. */
    @After fun forgetFirebaseApps() = FirebaseApp.clearInstancesForTest()

    private fun conversationView(scenario: ActivityScenario<SettingsActivity>): CheckBoxPreference {
        lateinit var pref: CheckBoxPreference
        waitUntil {
            var found = false
            scenario.onActivity {
                val fragment = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SettingsFragment
                fragment?.findPreference<CheckBoxPreference>(it.getString(R.string.settings_conversation_view))?.let { p -> pref = p; found = true }
            }
            found
        }
        return pref
    }

    @Test
    fun conversationViewTurnedOffIsKeptOnTheServerAndReadBack() {
        backend.backend.addAccount("settings@neo.localhost", "secret1")
        signIn("settings@neo.localhost", "secret1").close()
        val scenario = ActivityScenario.launch(SettingsActivity::class.java)
        conversationView(scenario).performClick()

        lateinit var fragment: SettingsFragment
        scenario.onActivity { fragment = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment }
        waitUntil { fragment.childFragmentManager.findFragmentByTag(ConversationViewAlertDialogFragment.tag) != null }
        val alert = fragment.childFragmentManager.findFragmentByTag(ConversationViewAlertDialogFragment.tag) as DialogFragment
        (alert.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { !backend.backend.threadedView("settings@neo.localhost") }
        waitUntil { !conversationView(scenario).isChecked }
        scenario.close()
        assertFalse(conversationView(ActivityScenario.launch(SettingsActivity::class.java)).isChecked)
    }
}
