/*
 * Runs the app against a seeded local backend and records what a user sees. After starting the
 * launcher activity it takes the LoginActivity intent the app started, shows it and signs in. It
 * then waits on home until every seeded inbox subject is visible. show prints the texts and writes
 * a PNG for each step.
 */
package to.go.bratanix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Path
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.Backend
import to.go.bratanix.login.LoginActivity

/**
 * The README's start command: the app launched as Android launches it, against the local backend with its seed
 * data, on a phone-sized screen. Prints the visible texts of the first screen and of the inbox, once it lists the
 * account's mails, after signing in with a seed account, and writes each as a PNG under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartScreen {
    @Test
    fun start() {
        // The port comes from the system property port, and 0 picks a free one.
        val backend = Backend.start(Integer.getInteger("port", 0))
        backend.loadSeed(Path.of("stubs/server/seed.json"))
        // Set before the first screen starts, so its calls go to this backend.
        System.setProperty("backend.url", backend.baseUrl())
        println("Local backend on ${backend.baseUrl()}")
        val app = ApplicationProvider.getApplicationContext<GotoApp>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        ActivityScenario.launch<HomeActivity>(launch.setClassName(app, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name))
        // Drains started intents until one targets LoginActivity. If the queue runs out first,
        // first throws NoSuchElementException.
        val toLogin = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == LoginActivity::class.java.name }
        ActivityScenario.launch<LoginActivity>(toLogin).onActivity { show(it.window.decorView, "start-login") }
        val email = System.getProperty("email", "alice@example.test")
        signIn(email, System.getProperty("password", "alice-pass"))
        val home = ActivityScenario.launch(HomeActivity::class.java)
        // The inbox is shown once it lists the account's seed mails.
        val mails = backend.subjects(email, "inbox")
        waitUntil { var shown = false; home.onActivity { shown = texts(it.window.decorView).containsAll(mails) }; shown }
        home.onActivity { show(it.window.decorView, "start-home") }
        backend.stop()
    }

    private fun show(root: View, name: String) {
        println("== $name: " + texts(root).joinToString(" | "))
        // Bitmap.createBitmap rejects zero sizes, so an unmeasured view still gets a 1 by 1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and target/ must already exist for the
        // write to succeed.
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot ${file.absolutePath}")
    }
}
