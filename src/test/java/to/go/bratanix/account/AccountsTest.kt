/*
 * Robolectric tests of signed-in accounts against the local backend. They cover removing an
 * account, a password changed on the server, switching between two accounts, changing the password
 * in the app, and entering the recovery address after sign-in. Each test seeds the server, signs
 * in with signIn and follows the screens the app starts through awaitStarted, while the switcher
 * helper opens the account dialog from the site tab's menu. The backend stays up for the whole
 * class, and endApp after each test gives the next one a new app.
 */
package to.go.bratanix.account

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import to.go.bratanix.BackendRule
import to.go.bratanix.HomeActivity
import to.go.bratanix.R
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity
import to.go.bratanix.databinding.ActivityChangePasswordBinding
import to.go.bratanix.databinding.AlternateEmailActivityBinding
import to.go.bratanix.databinding.ManageAccountItemBinding
import to.go.bratanix.login.LoginActivity
import to.go.bratanix.login.app
import to.go.bratanix.login.awaitStarted
import to.go.bratanix.login.binding
import to.go.bratanix.login.click
import to.go.bratanix.login.clickInDialog
import to.go.bratanix.login.dialogShows
import to.go.bratanix.login.shows
import to.go.bratanix.login.type
import to.go.bratanix.signIn
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val server get() = backend.backend
    /**
     * This is a getter because each test gets a new app, and with it a new sessions manager.
     */
    private val sessions get() = app().appComponent.sessionsManager

    @After fun endApp() = backend.endApp()

    /** Signs the account in on the login screen and opens the home screen the app goes to. */
    private fun home(email: String, password: String, mailService: String = "mail"): ActivityScenario<HomeActivity> {
        server.addAccount(email, password)
        // Seeding an alternate email lets sign-in go on to home rather than the recovery email
        // screen, which the last test reaches without one.
        server.setAlternateEmail(email, "backup-$email")
        server.setMailService(email, mailService)
        signIn(email, password)
        return ActivityScenario.launch(awaitStarted(HomeActivity::class.java))
    }

    /** Opens the account switcher from the site tab's menu and clicks the row showing [text]. */
    private fun ActivityScenario<HomeActivity>.switcher(text: String) {
        // The switch item belongs to the site tab's menu, so that tab is selected first.
        onActivity { it.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.nav_neo_site_item }
        // clickMenuItem returns false until the menu holds the item, so it is retried.
        waitUntil { var ok = false; onActivity { ok = shadowOf(it).clickMenuItem(R.id.action_switch_account_neo_site) }; ok }
        clickInDialog(text)
    }

    @Test
    fun removingTheAccountLogsOutToLogin() {
        home("removed@mail.test", "secret-removed").switcher("Manage accounts on this device")
        val manage = ActivityScenario.launch<ManageAccountsActivity>(awaitStarted(ManageAccountsActivity::class.java))
        waitUntil { manage.shows("removed@mail.test") }
        manage.onActivity { activity ->
            val row = activity.findViewById<ViewGroup>(R.id.recyclerView).getChildAt(0)
            val delete = DataBindingUtil.getBinding<ManageAccountItemBinding>(row)!!.deleteIcon
            // performClick works on any view, so this checks that the user can really see and
            // press the icon.
            assertTrue("the remove control shows", delete.isShown && delete.width > 0 && delete.drawable != null)
            delete.performClick()
        }
        clickInDialog("Remove")

        // With its session gone, home is expected to send the app on to login.
        ActivityScenario.launch<HomeActivity>(awaitStarted(HomeActivity::class.java))
        awaitStarted(LoginActivity::class.java)
        assertTrue(sessions.sessions().isEmpty())
        assertNull(app().sessionComponent)
    }

    @Test
    fun passwordChangedElsewhereSendsToLoginWithTheReason() {
        val home = home("changed@mail.test", "secret-changed")
        // Only the server learns the new password, and the app still holds the old session.
        server.changePassword("changed@mail.test", "elsewhere-changed")
        // Opening the menu refreshes the inbox, whose answer now says the password changed.
        home.onActivity { it.openDrawer() }
        val login = ActivityScenario.launch<LoginActivity>(awaitStarted(LoginActivity::class.java))
        waitUntil { dialogShows("Password changed") }
        assertTrue(sessions.sessions().isEmpty())
        // Signing in again with the new password takes the app back to home.
        login.onActivity { it.type("changed@mail.test", "elsewhere-changed") }
        awaitStarted(HomeActivity::class.java)
    }

    @Test
    fun twoAccountsSwitch() {
        home("first@mail.test", "secret-first").switcher("Add another")
        server.addAccount("second@mail.test", "secret-second")
        server.setAlternateEmail("second@mail.test", "backup-second@mail.test")
        // The add flow opens a login screen while the first session stays.
        val add = ActivityScenario.launch<LoginActivity>(awaitStarted(LoginActivity::class.java))
        // An account already on the device is not added twice.
        add.onActivity { it.type("first@mail.test", "secret-first") }
        waitUntil { add.shows("This account is already signed in") }
        add.onActivity { it.type("second@mail.test", "secret-second") }
        val home = ActivityScenario.launch<HomeActivity>(awaitStarted(HomeActivity::class.java))
        // The list is sorted because the order of sessions is not part of the check.
        assertEquals(listOf("first@mail.test", "second@mail.test"), sessions.sessions().map { it.value }.sorted())
        // The account just added becomes the active one.
        assertEquals("second@mail.test", sessions.provideEmail())

        home.switcher("first@mail.test")
        awaitStarted(HomeActivity::class.java)
        assertEquals("first@mail.test", sessions.provideEmail())
        // The session component follows the switch, not only the stored email.
        assertEquals("first@mail.test", app().sessionComponent!!.sessionStore.email)
    }

    @Test
    fun changedPasswordSignsInAgainWithTheNewOne() {
        val home = home("renewed@mail.test", "secret-renewed", mailService = "flock_cloud")
        // The menu button's call; the drawer then slides in (at once here, as Robolectric runs no animation).
        home.onActivity { it.openDrawer(); (it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout).openDrawer(GravityCompat.START, false) }
        // Retried until the drawer's folder list shows the Change password row.
        waitUntil { var ok = false; home.onActivity { ok = click(it.findViewById(R.id.folderList), "Change password") }; ok }
        val request = awaitStarted(ChangePasswordActivity::class.java)
        // Launched for a result, so its result code can be handed back to home.
        val change = ActivityScenario.launchActivityForResult<ChangePasswordActivity>(request)
        val form = { activity: Activity -> DataBindingUtil.getBinding<ActivityChangePasswordBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!! }
        val submit = { current: String ->
            change.onActivity {
                val form = form(it)
                form.currentPasswordEditText.setText(current)
                form.newPasswordEditText.setText("new-renewed")
                form.confirmPasswordEditText.setText("new-renewed")
                form.changePasswordButton.performClick()
            }
        }
        submit("not-mine")
        waitUntil {
            var error: CharSequence? = null
            change.onActivity { error = form(it).currentPasswordLayout.error }
            // A wrong current password shows this error on its field and keeps the screen open.
            error == "Current password is incorrect"
        }
        submit("secret-renewed")
        // onActivity throws once the activity is gone, and done then stays true, which also ends
        // the wait.
        waitUntil { var done = true; runCatching { change.onActivity { done = it.isFinishing } }; done }
        // Delivers the change screen's result code to home as the answer to its request, which
        // brings up the Log in now dialog.
        home.onActivity { shadowOf(it).receiveResult(request, change.result.resultCode, null) }
        clickInDialog("Log in now")

        awaitStarted(LoginActivity::class.java)
        // Logging in again starts from no session.
        assertNull(app().sessionComponent)
        signIn("renewed@mail.test", "new-renewed")
        assertEquals("renewed@mail.test", app().sessionComponent!!.sessionStore.email)
    }

    @Test
    fun alternateEmailIsAskedAfterSignInSavedAndShown() {
        // No alternate email is seeded, so sign-in stops at the recovery email screen.
        server.addAccount("alternate@mail.test", "secret-alternate")
        signIn("alternate@mail.test", "secret-alternate")
        val ask = ActivityScenario.launch<AlternateEmailActivity>(awaitStarted(AlternateEmailActivity::class.java))
        val submit = { email: String ->
            ask.onActivity {
                val form = DataBindingUtil.getBinding<AlternateEmailActivityBinding>(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
                form.emailView.setText(email)
                form.appCompatButton.performClick()
            }
        }
        // The account's own address is not a recovery address.
        submit("alternate@mail.test")
        waitUntil { dialogShows("Invalid email") }
        // The error dialog is closed before the next try.
        ShadowDialog.getLatestDialog().dismiss()
        submit("me@elsewhere.test")
        awaitStarted(HomeActivity::class.java)

        // Saved with the server: forgot password now sends the link there.
        val login = ActivityScenario.launch(LoginActivity::class.java)
        login.onActivity { it.binding().emailEditText.setText("alternate@mail.test"); it.binding().forgotPassword.performClick() }
        // Retried until the reset dialog offers its button.
        waitUntil { click(login, "Send reset link") }
        // The message names the saved address, which shows the server kept it.
        waitUntil { login.shows("We have sent a password reset link to me@elsewhere.test") }
    }
}
