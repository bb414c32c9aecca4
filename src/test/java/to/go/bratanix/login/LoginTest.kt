package to.go.bratanix.login

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.BackendRule
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.databinding.NeoLoginActivityBinding
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val server get() = backend.backend

    @Test
    fun wrongPasswordThenRightOneReachesInbox() {
        server.addAccount("j1@mail.test", "secret-1")
        server.setAlternateEmail("j1@mail.test", "j1@else.test")
        server.addMail("friend@else.test", "j1@mail.test", "Hello from a friend", "Hi")
        val login = startApp()
        login.onActivity { it.type("j1@mail.test", "wrong-pass") }
        waitUntil { login.shows("Incorrect email or password") }
        assertEquals(null, app().sessionComponent)

        login.onActivity { it.type("j1@mail.test", "secret-1") }
        ActivityScenario.launch<HomeActivity>(awaitStarted(HomeActivity::class.java)).use { home ->
            waitUntil { home.shows("Hello from a friend") }
        }
    }
}

fun app() = ApplicationProvider.getApplicationContext<GotoApp>()

/** Starts the app from its launcher entry and opens the login screen it sends a user without a session to. */
fun startApp(): ActivityScenario<LoginActivity> {
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), HomeActivity::class.java)
    ActivityScenario.launch<HomeActivity>(launch)
    return ActivityScenario.launch(awaitStarted(LoginActivity::class.java))
}

/** Waits until the app starts an activity of [type] and returns the intent it started it with. */
fun awaitStarted(type: Class<*>): Intent {
    var found: Intent? = null
    waitUntil {
        found = generateSequence { shadowOf(app()).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
        found != null
    }
    return found!!
}

/** Fills in the login screen's fields and presses its sign-in button. */
fun LoginActivity.type(email: String, password: String) {
    val binding = DataBindingUtil.findBinding<NeoLoginActivityBinding>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    binding.emailEditText.setText(email)
    binding.passwordEditText.setText(password)
    binding.loginButton.performClick()
}

/** True when a shown text view of the activity's windows contains [text]. */
fun <A : android.app.Activity> ActivityScenario<A>.shows(text: String): Boolean {
    var found = false
    onActivity { found = texts(it.window.decorView).any { t -> t.contains(text) } }
    return found
}

fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}
