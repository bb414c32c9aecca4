/*
 * Checks settings screens against the in-process backend. A changed setting is stored on the
 * server and survives a relaunch, turning on access from other apps clears the account's flag, and
 * the guide link's analytics event is counted. Partner flags hide drawer rows, and About shows the
 * version. Preferences are looked up on SettingsFragment in R.id.fragment_container inside
 * onActivity, and dialogs as child fragments found by tag. Each step that depends on the app's
 * background work goes through waitUntil and reads the server held by the class rule, which the
 * class's tests share.
 */
package to.go.bratanix.settings

import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import to.go.bratanix.AboutActivity
import to.go.bratanix.BackendRule
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.SettingsActivity
import to.go.bratanix.home.texts as rowTexts
import to.go.bratanix.login.clickInDialog
import to.go.bratanix.signIn
import to.go.bratanix.startProcessLifecycle
import to.go.bratanix.texts
import to.go.bratanix.waitUntil

/**
 * A setting changed is kept on the server and read back; access from other email apps turned on; About,
 * reached from the settings, shows the version; the partner's flags hide the drawer's bug report and feature request.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        /**
         * JvmStatic makes this static, since JUnit takes class rules only from static members.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    /**
     * Looks the preference up again on each waitUntil pass, because the fragment may not be
     * attached yet. Any pass where the preference is missing reports false.
     */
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
        // The dialog is a child fragment of SettingsFragment under
        // ConversationViewAlertDialogFragment.tag, so it is found there once it is added.
        waitUntil { fragment.childFragmentManager.findFragmentByTag(ConversationViewAlertDialogFragment.tag) != null }
        val alert = fragment.childFragmentManager.findFragmentByTag(ConversationViewAlertDialogFragment.tag) as DialogFragment
        (alert.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The server's threadedView turns false first, and only then is the checkbox checked for
        // the same state.
        waitUntil { !backend.backend.threadedView("settings@neo.localhost") }
        waitUntil { !conversationView(scenario).isChecked }
        // Closing and launching a new settings screen shows the value is read back, not just held
        // by the closed activity.
        scenario.close()
        assertFalse(conversationView(ActivityScenario.launch(SettingsActivity::class.java)).isChecked)
    }

    @Test
    fun otherAppsAccessTurnedOnReachesTheServerAndConfigureShows() {
        backend.backend.addAccount("imap@neo.localhost", "secret1")
        // setFlags replaces the account's flags, leaving only this one, which is what makes the
        // enable option appear.
        backend.backend.setFlags("imap@neo.localhost", "DISABLE_THIRD_PARTY_LOGIN")
        startProcessLifecycle()
        signIn("imap@neo.localhost", "secret1").close()
        val scenario = ActivityScenario.launch(SettingsActivity::class.java)
        var settings: SettingsFragment? = null
        waitUntil {
            scenario.onActivity { settings = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SettingsFragment }
            settings != null
        }
        val fragment = settings!!
        // Finds a preference by the string behind its key resource. The !! fails the test if no
        // preference has that key.
        val option = { key: Int -> fragment.findPreference<Preference>(fragment.getString(key))!! }
        assertFalse(option(R.string.configure_third_party_option_key).isVisible)
        assertTrue(option(R.string.enable_third_party_option_key).run { isVisible && title == "Enable Neo on other apps" })

        option(R.string.enable_third_party_option_key).performClick()
        clickInDialog("Enable Neo on other apps")
        // After the enable call, the account has no flags left on the server.
        waitUntil { backend.backend.flags("imap@neo.localhost").isEmpty() }
        waitUntil { fragment.childFragmentManager.findFragmentByTag(ThirdPartyEmailAccessEnabledDialogFragment.tag) != null }
        // The enable and configure options swap visibility once access is on.
        assertFalse(option(R.string.enable_third_party_option_key).isVisible)
        assertTrue(option(R.string.configure_third_party_option_key).run { isVisible && title == "Configure Neo on other apps" })

        // The app sends its queued analytics events a few seconds after it comes back to the front (with the
        // session event of its leaving); gives how many guide-link taps the server then has.
        val guideClicksSent = {
            val sessions = backend.backend.eventCount("mailclient_session")
            scenario.moveToState(Lifecycle.State.CREATED)
            waitUntil { !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitUntil { backend.backend.eventCount("mailclient_session") > sessions }
            backend.backend.eventCount("next_steps_to_configure_third_apps_clicked")
        }
        // Nothing is counted before the tap. Each call sends the app to the background and back,
        // then waits for a new session event, so the count read covers what the app had queued.
        assertEquals(0, guideClicksSent())
        // The guide link is the single ClickableSpan in the dialog's next-steps text, and calling
        // its onClick acts as the tap.
        val steps = (fragment.childFragmentManager.findFragmentByTag(ThirdPartyEmailAccessEnabledDialogFragment.tag) as DialogFragment)
            .requireView().findViewById<TextView>(R.id.nextStepsText)
        (steps.text as Spanned).getSpans(0, steps.text.length, ClickableSpan::class.java).single().onClick(steps)
        // Exactly one guide-link event is counted after the tap.
        assertEquals(1, guideClicksSent())
    }

    @Test
    fun partnerFlagsHideBugReportAndFeatureRequest() {
        backend.backend.addAccount("flags@partner.localhost", "secret1")
        // Turns feature requests off, disables in-app support tickets and gives no support panel,
        // the order setPartnerFlags takes them in.
        backend.backend.setPartnerFlags("flags@partner.localhost", false, true, false)
        signIn("flags@partner.localhost", "secret1").close()
        val app = ApplicationProvider.getApplicationContext<GotoApp>()
        // The session fetches the partner info as it starts; the home screen opens once it is in.
        waitUntil { !app.sessionComponent!!.partnerInfoService.isCannyEnabled() }
        val home = ActivityScenario.launch(HomeActivity::class.java)
        // The drawer's rows as its adapter binds them.
        var drawer: List<String> = emptyList()
        waitUntil {
            home.onActivity {
                val list = it.findViewById<RecyclerView>(R.id.folderList)!!
                // The adapter is cast to take any ViewHolder, so rows of every view type can be
                // made and bound off-screen.
                @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
                drawer = (0 until (adapter?.itemCount ?: 0)).flatMap { i ->
                    val row = adapter!!.createViewHolder(list, adapter.getItemViewType(i)).also { h -> adapter.bindViewHolder(h, i) }.itemView
                    // Data binding may defer setting text, so pending bindings run before the
                    // row's text is read.
                    DataBindingUtil.getBinding<ViewDataBinding>(row)?.executePendingBindings()
                    rowTexts(row)
                }
            }
            // The Settings row showing means the drawer is filled, so the rows missing below are
            // not merely unbound yet.
            app.getString(R.string.settings) in drawer
        }
        // The drawer's texts form the failure message.
        assertFalse(drawer.toString(), app.getString(R.string.report_a_bug) in drawer || app.getString(R.string.feature) in drawer)
    }

    @Test
    fun aboutFromSettingsShowsTheVersion() {
        backend.backend.addAccount("about@neo.localhost", "secret1")
        signIn("about@neo.localhost", "secret1").close()
        val app = ApplicationProvider.getApplicationContext<GotoApp>()
        val settings = ActivityScenario.launch(SettingsActivity::class.java)
        waitUntil {
            var tapped = false
            settings.onActivity {
                val fragment = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as? SettingsFragment
                // performClick returns Unit, so the comparison with null is true whenever the
                // preference was found and tapped.
                tapped = fragment?.findPreference<Preference>(it.getString(R.string.settings_about_key))?.performClick() != null
            }
            tapped
        }
        // The tap only records AboutActivity's intent, so the test pops that intent and launches
        // it.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == AboutActivity::class.java.name }
        ActivityScenario.launch<AboutActivity>(intent).onActivity {
            val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!
            // The expected line is about_version formatted with the installed versionName, looked
            // for anywhere in the window's text.
            assertTrue(app.getString(R.string.about_version, version) in texts(it.window.decorView))
        }
    }
}
