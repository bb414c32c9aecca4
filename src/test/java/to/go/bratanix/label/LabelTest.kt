/*
 * Tests the label dialog, with a host fragment added to the home screen in place of a thread
 * screen. The host shows the dialog for one thread, and when the dialog reports added and removed
 * labels, it applies them through the session's label service in a coroutine it keeps. The
 * dialog's Compose screens are read and driven through semantics nodes gathered from every showing
 * dialog window. One test creates, renames, applies and deletes a label on a paid plan and follows
 * each step on the server. The other shows that an account without the plan gets the paywall
 * instead.
 */
package to.go.bratanix.label

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import to.go.bratanix.BackendRule
import to.go.bratanix.HomeActivity
import to.go.bratanix.R
import to.go.bratanix.databinding.FeaturePaywallBinding
import to.go.bratanix.injector
import to.go.bratanix.signIn
import to.go.bratanix.waitUntil

/** The label dialog, shown as a screen holding a thread would show it. */
@RunWith(RobolectricTestRunner::class)
class LabelTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val server get() = backend.backend

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    /**
     * Stands where a screen showing a thread would: shows the dialog for its thread and applies the
     * changes the dialog reports with the app's label service.
     */
    class Host : Fragment(), ModifyLabelDialogFragment.ModifyLabelListener {
        // Read from the arguments hostOnHome sets, so the host must carry them before it shows the
        // dialog or applies changes.
        private val threadId get() = requireArguments().getLong("threadId")
        // The coroutine applying the last reported change; the test waits for it to complete
        // before reading the server.
        var applying: Job? = null

        // Shown in the child fragment manager under the tag labels, which the paywall test checks
        // stays empty.
        fun showLabels() = ModifyLabelDialogFragment.newInstance(threadId, null, "home").show(childFragmentManager, "labels")

        override fun onModifyLabelsDone(addedLabels: List<Int>, removedLabels: List<Int>, currentLabelId: Int, source: String) {
            val labels = requireActivity().injector.sessionComponent!!.labelService
            // Launched in the fragment's lifecycle scope, and the job is kept so the test can wait
            // on it.
            applying = lifecycleScope.launch { labels.updateThreadLabels(listOf(threadId), addedLabels, removedLabels) }
        }
    }

    private fun hostOnHome(email: String, threadId: Long): Host {
        // The account must already exist, since this only signs in.
        signIn(email, "secret1")
        lateinit var home: FragmentActivity
        // The activity is kept outside onActivity so the host can be added to it.
        ActivityScenario.launch(HomeActivity::class.java).onActivity { home = it }
        val host = Host().apply { arguments = Bundle().apply { putLong("threadId", threadId) } }
        // commitNow attaches the host at once, before showLabels uses its arguments and child
        // manager.
        home.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        return host
    }

    // ---- the Compose screens, read and driven through their semantics

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only dialogs still showing are read. Every Compose root inside each one is searched, with
     * nodes merged for semantics.
     */
    private fun nodes(): List<SemanticsNode> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { roots(it.window!!.decorView) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * A node's text joins its Text values and content descriptions with spaces, so an icon button
     * is found by its description, such as go to previous screen.
     */
    private fun SemanticsNode.text(): String = (config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
        config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }).joinToString(" ")

    private fun shown(text: String) = nodes().any { it.text() == text }

    /**
     * Needs the exact text and a click action, and first throws when no such node is showing.
     */
    private fun click(text: String) = nodes().first { it.text() == text && SemanticsActions.OnClick in it.config }.click()

    /**
     * Runs the node's click handler directly rather than sending a touch.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /** The clickable nodes on the row showing [text], left to right. */
    private fun rowOf(text: String): List<SemanticsNode> {
        // The row is the vertical span of the node with the text, and clickable nodes centred
        // within it, other than that node, are its controls. For example, with Travel spanning y
        // 100 to 150, a control centred at y 125 belongs to the row.
        val row = nodes().first { it.text() == text }.boundsInRoot
        return nodes().filter { SemanticsActions.OnClick in it.config && it.text() != text && it.boundsInRoot.center.y in row.top..row.bottom }
            .sortedBy { it.boundsInRoot.left }
    }

    private fun type(text: String) {
        waitUntil { nodes().any { SemanticsActions.SetText in it.config } }
        // The first node that accepts text is given the whole value through its SetText action.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /**
     * A label counts as checked when any control on its row is in the On toggle state.
     */
    private fun checked(label: String) = rowOf(label).any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }

    @Test
    fun labelIsCreatedRenamedAppliedAndDeleted() {
        val email = "labels@neo.test"
        server.addAccount(email, "secret1")
        // The plan is set before sign-in; the paywall test, with no plan set, gets the paywall
        // instead.
        server.setPlan(email, "titan_max")
        val thread = server.addMail("ann@ext.test", email, "Trip photos", "From the coast")
        val host = hostOnHome(email, thread)

        host.showLabels()
        waitUntil { shown("Create new label") }
        click("Create new label")
        type("Travel")
        click("DONE")
        // Waits for the edit screen to close, not only for the label to show.
        waitUntil { shown("Travel") && !shown("Edit label") && !shown("DONE") }
        assertTrue(checked("Travel"))
        assertEquals(mapOf("Travel" to emptyList<String>()), server.labels(email))

        click("Manage labels")
        // In manage mode the row holds two controls, ordered left to right: the second opens the
        // rename editor and the first the delete prompt.
        waitUntil { shown("Travel") && rowOf("Travel").size == 2 }
        rowOf("Travel")[1].click()
        waitUntil { shown("Edit label") }
        type("Trips")
        click("DONE")
        waitUntil { shown("Trips") && !shown("Travel") && !shown("Edit label") }
        assertEquals(mapOf("Trips" to emptyList<String>()), server.labels(email))

        // Going back from manage mode leads to the Save changes screen; the changes reach the
        // server only once the host has applied them.
        click("go to previous screen")
        waitUntil { shown("Save changes") }
        click("Save changes")
        waitUntil { host.applying?.isCompleted == true }
        assertEquals(mapOf("Trips" to listOf("Trip photos")), server.labels(email))
        host.showLabels()
        waitUntil { shown("Trips") && checked("Trips") }

        click("Manage labels")
        waitUntil { shown("Trips") && rowOf("Trips").size == 2 }
        rowOf("Trips")[0].click()
        waitUntil { shown("Yes, delete") }
        click("Yes, delete")
        // The label is gone on the server as soon as deletion is confirmed, before Save changes is
        // tapped.
        waitUntil { server.labels(email).isEmpty() && !shown("Trips") && shown("Save changes") }
    }

    @Test
    fun unpaidLabelsShowThePaywall() {
        val email = "nolabels@neo.test"
        server.addAccount(email, "secret1")
        val host = hostOnHome(email, server.addMail("ann@ext.test", email, "Trip photos", "From the coast"))

        host.showLabels()
        // The paywall dialog is looked up by its tag in the activity's fragment manager.
        waitUntil { host.requireActivity().supportFragmentManager.findFragmentByTag("feature_paywall_dialog") != null }
        val paywall = host.requireActivity().supportFragmentManager.findFragmentByTag("feature_paywall_dialog") as DialogFragment
        waitUntil { paywall.dialog?.isShowing == true }
        val heading = DataBindingUtil.getBinding<FeaturePaywallBinding>(paywall.requireView())!!.paywallHeading.text.toString()
        assertEquals(paywall.getString(R.string.email_labels_heading), heading)
        assertFalse(shown("Create new label"))
        // No label dialog was added under the host, so the paywall showed in its place.
        assertEquals(null, host.childFragmentManager.findFragmentByTag("labels"))
    }
}
