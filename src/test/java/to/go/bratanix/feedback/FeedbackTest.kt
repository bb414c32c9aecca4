/*
 * Drives the home drawer's bug-report and feature-request rows against the in-process backend that
 * the class rule holds. tapDrawerRowSignedIn adds an account, signs in, opens HomeActivity and
 * taps a drawer row found with texts and tapDrawerRow. The activities that this tap starts are not
 * run; they are read from Robolectric's record of started intents. The bug-report test then
 * launches FeedbackActivity itself and checks the JSON ticket the server stored, and the feature
 * test checks the sign-on token in the link that opens.
 */
package to.go.bratanix.feedback

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.databinding.ActivityFeedbackBinding
import to.go.bratanix.signIn
import to.go.bratanix.waitUntil

/** A bug report from the home screen's drawer reaches the server with the app's logs. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    companion object {
        /**
         * JUnit takes class rules only from static members, so the getter carries the annotation
         * and JvmStatic exposes it as a static. One server then serves every test of the class.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<GotoApp>()

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    /**
     * Collects the text of every TextView under the view, depth first. A TextView subclass such as
     * a Button counts as text, and other leaves add nothing. For example, a row holding an icon
     * and a label reading Inbox gives [Inbox].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the drawer row showing [text], as the drawer's adapter binds it; false if there is none yet. */
    @Suppress("UNCHECKED_CAST")
    private fun tapDrawerRow(list: RecyclerView, text: String): Boolean {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return false
        // Each row is built and bound through the adapter rather than read from the list's
        // children, so a row counts whether or not the list has laid it out.
        // executePendingBindings applies any data binding first, since the row's text may not be
        // set yet.
        val row = (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }.firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings(); text in texts(it) }
        // performClick returns true only when the row has a click listener, so a row that is shown
        // but not yet clickable also yields false.
        return row?.performClick() == true
    }

    /** Signs in as [email] and taps the home drawer's row named by [row]. */
    private fun tapDrawerRowSignedIn(email: String, row: Int) {
        // addAccount rejects an address the server already holds, and the server lives for the
        // whole class, so each test passes its own address.
        backend.backend.addAccount(email, "secret1")
        signIn(email, "secret1").close()
        val home = ActivityScenario.launch(HomeActivity::class.java)
        waitUntil {
            var tapped = false
            home.onActivity { tapped = tapDrawerRow(it.findViewById(R.id.folderList), app.getString(row)) }
            tapped
        }
    }

    @Test
    fun bugReportWithLogsReachesTheServer() {
        tapDrawerRowSignedIn("feedback@neo.localhost", R.string.report_a_bug)
        // nextStartedActivity pops one recorded intent per call, and the sequence ends at null.
        // first throws if no intent names FeedbackActivity.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == FeedbackActivity::class.java.name }

        // The screen is launched for a result so that its result code can be read after it
        // finishes.
        val feedback = ActivityScenario.launchActivityForResult<FeedbackActivity>(intent)
        lateinit var binding: ActivityFeedbackBinding
        feedback.onActivity { binding = DataBindingUtil.findBinding(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!! }
        // Waits for the attachment line to read logs_attached before typing and sending, so the
        // ticket goes out with the logs.
        waitUntil { binding.attachmentText.text.toString() == app.getString(R.string.logs_attached) }
        binding.textField.setText("The inbox does not refresh")
        feedback.onActivity { shadowOf(it).clickMenuItem(R.id.send_feedback) }

        waitUntil { backend.backend.feedback().isNotEmpty() }
        // single fails unless exactly one ticket arrived. The server's root route answers log-file
        // slot requests (requestType FILEUPLOAD) without adding them, so only tickets are kept.
        val ticket = JsonParser.parseString(backend.backend.feedback().single()).asJsonObject
        assertTrue(ticket["body"].asString.startsWith("The inbox does not refresh"))
        assertTrue(ticket["logFiles"].asJsonArray.size() > 0)
        // The screen closes once the server took the report.
        waitUntil { var closing = false; feedback.onActivity { closing = it.isFinishing }; closing }
        assertEquals(Activity.RESULT_OK, feedback.result.resultCode)
    }

    @Test
    fun featureRequestOpensTheFeedbackSiteWithATokenFromTheServer() {
        // The server's cannyToken route makes a random token on each call, so the check only asks
        // that the link carries a non-empty one.
        tapDrawerRowSignedIn("feature@neo.localhost", R.string.feature)
        // the site opens with the sign-on token the server gave
        waitUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { !it.data?.getQueryParameter("ssoToken").isNullOrEmpty() } }
    }
}
