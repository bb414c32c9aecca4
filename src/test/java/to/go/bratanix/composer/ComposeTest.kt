package to.go.bratanix.composer

import android.util.Base64
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.ComposerActivity
import to.go.bratanix.GotoApp
import to.go.bratanix.databinding.ComposerActivityBinding
import to.go.bratanix.signIn
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class ComposeTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GotoApp>()

    private fun binding(a: ComposerActivity): ComposerActivityBinding =
        DataBindingUtil.findBinding(a.findViewById<android.view.ViewGroup>(R.id.fragmentView))!!

    /** Answers the page's getBody() as compose.html would: the editor's HTML in Base64, as a JSON string. */
    private fun answerBody(web: WebView, html: String) {
        val shadow = shadowOf(web)
        waitUntil { shadow.lastEvaluatedJavascript == "getBody()" }
        val b64 = Base64.encodeToString(html.toByteArray(), Base64.NO_WRAP)
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue("\"$b64\"")
    }

    @Test
    fun newMailToTwoRecipientsIsSent() {
        val server = backend.backend
        server.addAccount("c1@neo.test", "pw")
        server.addAccount("r1@neo.test", "pw")
        signIn("c1@neo.test", "pw")
        val composer = ActivityScenario.launch<ComposerActivity>(ComposerActivity.newComposeIntent(app))
        var b: ComposerActivityBinding? = null
        composer.onActivity { b = binding(it) }
        waitUntil { b!!.viewModel!!.bodyString.get() != null }
        composer.onActivity {
            b!!.toContacts.setText("r1@neo.test, r2@ext.test")
            b!!.subjectText.setText("Two recipients")
            shadowOf(it).clickMenuItem(R.id.send_action)
        }
        answerBody(b!!.bodyQuotedText, "<p>Hello both</p>")
        waitUntil { "Two recipients" in server.subjects("c1@neo.test", "sent") }
        assertEquals(listOf("Two recipients"), server.subjects("r1@neo.test", "inbox"))
    }
}
