/*
 * Drives the login screen through Robolectric against a fake backend held by a class rule. Each
 * test seeds accounts or mail on the server, starts the app from its launcher entry and types into
 * the data-bound fields. It then polls for shown text, toasts, dialogs or the next activity the
 * app asked to start. A failed sign-in is checked by the application's sessionComponent staying
 * null. A successful one is checked by HomeActivity being started and the session store holding
 * the account's address. The top-level helpers after the class find bindings, fragments, texts and
 * clickable views, and other test files import them.
 */
package to.go.bratanix.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.TwoFAFragment
import to.go.bratanix.databinding.ForgotPasswordFragmentBinding
import to.go.bratanix.databinding.FragmentTwoFaBinding
import to.go.bratanix.databinding.NeoLoginActivityBinding
import to.go.bratanix.forgot_password.ForgotPasswordFragment
import to.go.bratanix.texts
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val server get() = backend.backend

    @After fun endApp() = backend.endApp()

    private fun account(email: String, password: String) {
        server.addAccount(email, password)
        server.setAlternateEmail(email, email.replace("@mail.", "@else."))
    }

    @Test
    fun wrongPasswordThenRightOneReachesInbox() {
        account("irma@mail.test", "secret-irma")
        server.addMail("friend@else.test", "irma@mail.test", "Hello from a friend", "Hi")
        val login = startApp()
        login.onActivity { it.type("irma@mail.test", "wrong-pass") }
        waitUntil { login.shows("Incorrect email or password") }
        // The error was shown without any session being built.
        assertNull(app().sessionComponent)

        // On a Turkish device, typed with a capital I: the home screen still works with the account's own address (not "ırma").
        val deviceLocale = Locale.getDefault()
        // The default locale is restored in finally, so a failing assertion cannot leave later
        // tests running under tr-TR.
        try {
            Locale.setDefault(Locale.forLanguageTag("tr-TR"))
            login.onActivity { it.onBackPressedDispatcher.onBackPressed(); it.type("Irma@mail.test", "secret-irma") }
            // Robolectric only records the activities the app starts, so the home screen is
            // launched here from the intent that login asked for.
            val home = ActivityScenario.launch<HomeActivity>(awaitStarted(HomeActivity::class.java))
            home.onActivity { assertEquals("irma@mail.test", it.email) }
            waitUntil { home.shows("Hello from a friend") }
        } finally {
            Locale.setDefault(deviceLocale)
        }
    }

    @Test
    fun twoFactorAccountNeedsItsCode() {
        account("twofactor@mail.test", "secret-twofactor")
        server.setTwoFactorCode("twofactor@mail.test", "246810")
        val login = startApp()
        login.onActivity { it.type("twofactor@mail.test", "secret-twofactor") }
        // The code form is used only after the fragment has a view. The lambda below looks the
        // fragment and its binding up again on each call, then fills the OTP field and presses its
        // button.
        waitUntil { login.fragment<TwoFAFragment>()?.view != null }
        val code = { value: String ->
            login.onActivity {
                val twoFa = DataBindingUtil.getBinding<FragmentTwoFaBinding>(it.fragment<TwoFAFragment>()!!.requireView())!!
                twoFa.otpView.setText(value)
                twoFa.appCompatButton.performClick()
            }
        }
        code("135790")
        waitUntil { login.shows("Invalid verification code") }
        // A wrong code keeps the user out: no session exists until the code set on the server is
        // given.
        assertNull(app().sessionComponent)

        code("246810")
        awaitStarted(HomeActivity::class.java)
        assertEquals("twofactor@mail.test", app().sessionComponent!!.sessionStore.email)
    }

    @Test
    fun emptyEmailCannotSignInAndUnknownAccountIsReported() {
        val login = startApp()
        login.onActivity {
            it.binding().passwordEditText.setText("secret-0")
            // With only a password typed, the sign-in button stays disabled, so an empty email is
            // never sent.
            assertFalse(it.binding().loginButton.isEnabled)
            it.type("nobody@mail.test", "secret-0")
        }
        waitUntil { login.shows("We could not find an account with this email address.") }
        assertNull(app().sessionComponent)
    }

    @Test
    fun magicLinkSignsIn() {
        account("magiclink@mail.test", "secret-magiclink")
        val login = startApp()
        // Asked with no address typed, the screen points at the email field and nothing is sent.
        assertTrue(click(login, "Email me a sign-in link"))
        waitUntil { login.shows("Enter a valid email address") }
        // No link was made for the account, as lastLoginLink still returns null.
        assertNull(server.lastLoginLink("magiclink@mail.test"))
        login.onActivity { it.binding().emailEditText.setText("magiclink@mail.test") }
        assertTrue(click(login, "Email me a sign-in link"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "We have sent a sign-in link to magiclink@else.test." }

        // A link the server did not make is refused; the one it made signs in.
        val link = { token: String ->
            val uri = Uri.parse("space.neo.app://autologin").buildUpon()
                .appendQueryParameter("email", "magiclink@mail.test").appendQueryParameter("token", token).build()
            val open = Intent(Intent.ACTION_VIEW, uri).setPackage(app().packageName)
            ActivityScenario.launch<LoginActivity>(open.setClassName(app(), app().packageManager.resolveActivity(open, 0)!!.activityInfo.name))
        }
        // The link lambda builds an autologin URI carrying the email and a token. It resolves the
        // URI through the package manager so that it opens whichever activity declares it, as a
        // tapped link would.
        link("not-a-token")
        waitUntil { ShadowToast.getTextOfLatestToast() == app().getString(R.string.neo_magic_link_expired) }
        assertNull(app().sessionComponent)

        // lastLoginLink gives the token the server issued for the click above; opening that link
        // starts HomeActivity.
        link(server.lastLoginLink("magiclink@mail.test"))
        awaitStarted(HomeActivity::class.java)
        assertEquals("magiclink@mail.test", app().sessionComponent!!.sessionStore.email)
    }

    @Test
    fun forgotPasswordReportsTheMailSent() {
        account("forgot@mail.test", "secret-forgot")
        val login = startApp()
        login.onActivity { it.binding().forgotPassword.performClick() }
        waitUntil { login.fragment<ForgotPasswordFragment>()?.view != null }
        // form fetches the fragment's binding on each call, so it always reads the current view.
        val form = { DataBindingUtil.getBinding<ForgotPasswordFragmentBinding>(login.fragment<ForgotPasswordFragment>()!!.requireView())!! }
        // next types an address and waits until the Next button's enabled state matches whether
        // the text is empty. It clicks only for a non-empty address, so next("") only checks that
        // the button turns disabled.
        val next = { email: String ->
            form().forgotPasswordEmailView.setText(email)
            waitUntil { form().nextButton.isEnabled == email.isNotEmpty() }
            if (email.isNotEmpty()) form().nextButton.performClick()
        }
        next("nobody@mail.test")
        waitUntil { dialogShows("We could not find an account with this email address.") }
        // The error dialog is dismissed before the next address is tried.
        ShadowDialog.getLatestDialog().dismiss()
        next("")
        next("forgot@mail.test")
        waitUntil { login.shows("We have sent a password reset link to forgot@else.test") }
    }
}

/**
 * The application under test, cast to the app's own class.
 */
fun app() = ApplicationProvider.getApplicationContext<GotoApp>()

/** Starts the app from its launcher entry and opens the login screen it sends a user without a session to. */
fun startApp(): ActivityScenario<LoginActivity> {
    // HomeActivity is launched as the launcher would launch it; the login intent it requests is
    // then launched itself, since Robolectric only records it.
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), HomeActivity::class.java)
    ActivityScenario.launch<HomeActivity>(launch)
    return ActivityScenario.launch(awaitStarted(LoginActivity::class.java))
}

/** Waits until the app starts an activity of [type] and returns the intent it started it with. */
fun awaitStarted(type: Class<*>): Intent {
    var found: Intent? = null
    waitUntil {
        // Drains the recorded start requests with nextStartedActivity until one names type.
        // generateSequence ends when the queue returns null, and requests taken before the match
        // are consumed and lost.
        found = generateSequence { shadowOf(app()).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
        found != null
    }
    return found!!
}

/**
 * The content view's first child is the root of the data-bound layout. findBinding returns its
 * NeoLoginActivityBinding, and the !! fails the test if that root was not inflated through data
 * binding.
 */
fun LoginActivity.binding() =
    DataBindingUtil.findBinding<NeoLoginActivityBinding>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

/** Fills in the login screen's fields and presses its sign-in button. */
fun LoginActivity.type(email: String, password: String) {
    binding().emailEditText.setText(email)
    binding().passwordEditText.setText(password)
    binding().loginButton.performClick()
}

/**
 * Searches only the activity's top-level fragments, not child fragments, and gives null when none
 * is of type F.
 */
inline fun <reified F : Fragment> LoginActivity.fragment(): F? = supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

/**
 * Runs the lookup on the activity through onActivity and copies the result out.
 */
inline fun <reified F : Fragment> ActivityScenario<LoginActivity>.fragment(): F? {
    var found: F? = null
    onActivity { found = it.fragment<F>() }
    return found
}

/** True when a text the activity shows contains [text]. */
fun <A : Activity> ActivityScenario<A>.shows(text: String): Boolean {
    var found = false
    // Matches a substring of any string that texts returns for the window's decor view, so a
    // message with extra words around it still counts.
    onActivity { found = texts(it.window.decorView).any { t -> text in t } }
    return found
}

/** True when the dialog shown last shows [text]. */
fun dialogShows(text: String): Boolean {
    // False when no dialog has been shown yet or the latest one is no longer showing.
    val dialog = ShadowDialog.getLatestDialog() ?: return false
    return dialog.isShowing && texts(dialog.window!!.decorView).any { text in it }
}

/** Clicks the view showing text that starts with [text] under [root] (or the clickable view holding it); false if none is shown. */
fun click(root: View, text: String): Boolean {
    // Hidden views and everything under them are skipped.
    if (!root.isShown) return false
    // A label matches when its text begins with text, so longer labels count too.
    if (root is TextView && root.text.toString().startsWith(text)) {
        var view: View? = root
        // Walks up from the label to the nearest view with a click listener, since a label often
        // sits inside a clickable row. With none on the way, it returns false.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view?.performClick() ?: false
    }
    // Searches the children depth first. any stops at the first child that was clicked, so at most
    // one view is clicked.
    return root is ViewGroup && (0 until root.childCount).any { click(root.getChildAt(it), text) }
}

fun <A : Activity> click(scenario: ActivityScenario<A>, text: String): Boolean {
    var clicked = false
    // Searches the whole window of the scenario's activity.
    scenario.onActivity { clicked = click(it.window.decorView, text) }
    return clicked
}

/** Waits for a dialog and clicks its view showing [text]. */
fun clickInDialog(text: String) = waitUntil {
    // Polled until the latest dialog is showing and a matching view in it was clicked, so a dialog
    // that appears late is still reached.
    val dialog = ShadowDialog.getLatestDialog()
    dialog != null && dialog.isShowing && click(dialog.window!!.decorView, text)
}
