package to.go.bratanix.composer

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.BackendRule
import to.go.bratanix.waitUntil

/** J14: a file picked with the composer's attach button is listed under the message, with its name and size. */
@RunWith(RobolectricTestRunner::class)
class AttachmentListTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @After fun endApp() = backend.endApp()

    @Test
    fun pickedFileIsListedInTheComposer() {
        backend.backend.signedIn("pick@neo.test")
        val composer = openHome().compose()
        // FileProvider keeps the roots it read in a static cache, which outlives the previous test's app and its data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val file = File(app.cacheDir, "agenda.txt").apply { writeText("first, second") }
        val picked = FileProvider.getUriForFile(app, "space.neo.app.provider.clientSideLogProvider", file)
        composer.read { activity ->
            composer.b.attachmentButton.performClick()
            val chooser = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        }
        waitUntil { composer.read { texts(composer.b.attachmentsView).containsAll(listOf("agenda.txt", "13 B")) } }
    }
}
