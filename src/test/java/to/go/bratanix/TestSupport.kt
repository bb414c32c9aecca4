/*
 * Helpers for the Robolectric tests. waitUntil polls a condition while running the paused main
 * looper, signIn drives the login screen through its data binding, and texts collects the visible
 * text of a view tree.
 */
package to.go.bratanix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.databinding.NeoLoginActivityBinding
import to.go.bratanix.login.LoginActivity

/**
 * Runs the main looper (advancing its clock a little each time) until [condition] holds; the app's
 * background threads and the local backend run meanwhile.
 */
fun waitUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // Fails with IllegalStateException once the wall-clock deadline passes.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        // Each pass moves the looper's clock 50 ms and runs whatever fell due. With a 10 ms real
        // sleep per pass, a task posted 500 ms ahead runs after about ten passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/**
 * Signs in on the login screen as a user would (email, password, sign-in button) and waits until the
 * app holds the session and goes on. Returns the login screen's scenario.
 */
fun signIn(email: String, password: String): ActivityScenario<LoginActivity> {
    val app = ApplicationProvider.getApplicationContext<GotoApp>()
    val scenario = ActivityScenario.launch(LoginActivity::class.java)
    scenario.onActivity { activity ->
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.findBinding<NeoLoginActivityBinding>(root)!!
        binding.emailEditText.setText(email)
        binding.passwordEditText.setText(password)
        binding.loginButton.performClick()
    }
    // The session's services are all up once the login screen goes on (to home or the recovery email screen).
    waitUntil { app.sessionComponent != null && shadowOf(app).peekNextStartedActivity() != null }
    return scenario
}

/** The texts a user sees under [view]: every shown TextView's text. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    // Blank and null texts are left out.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    // Children are visited in order, depth first.
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
