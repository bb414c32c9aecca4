/*
 * Robolectric tests of the composer's paid features against one stub backend that all tests in the
 * class share. Each test signs an account in with signedIn, passing the titan_max plan when the
 * feature should work, and opens the composer from the home screen. It then works the feature's
 * dialog, found by fragment tag, and checks the result on the server and in the UI. Server time is
 * moved with advanceClock to reach the moments scheduled sends, undo and reminders depend on.
 * endApp after each test ends the app so the next test starts afresh.
 */
package to.go.bratanix.composer

import android.util.Base64
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.ComposerActivity
import to.go.bratanix.HomeActivity
import to.go.bratanix.MessageActivity
import to.go.bratanix.UpgradePlanActivity
import to.go.bratanix.databinding.FolderItemBinding
import to.go.bratanix.databinding.FollowupReminderDialogBinding
import to.go.bratanix.databinding.LayoutMailScheduledBinding
import to.go.bratanix.databinding.MessageItemViewBinding
import to.go.bratanix.home.waitForThread
import to.go.bratanix.startProcessLifecycle
import to.go.bratanix.waitUntil
import to.go.dordetro.poko.FolderType

/** Schedule, undo, tracking, reminders, templates, send-as, and the paywall in front of each. */
@RunWith(RobolectricTestRunner::class)
class PaidComposeFeaturesTest {
    companion object {
        /**
         * A class rule, so one backend serves every test in this class.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
        /**
         * The fragment tag the paywall dialog is found by.
         */
        private const val PAYWALL = "feature_paywall_dialog"
    }

    private val server get() = backend.backend

    @After fun endApp() = backend.endApp()

    /**
     * Null when no fragment has the tag or the fragment is not a DialogFragment.
     */
    private fun Composer.dialog(tag: String) = read { it.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment }

    /** Each paid feature of the composer opens the paywall instead while the plan is unpaid; the paid tests below set the plan. */
    @Test
    fun unpaidFeaturesShowThePaywallInstead() {
        // No plan is given, so every feature tried below stays behind the paywall.
        server.signedIn("free@neo.test")
        val composer = openHome().compose()
        // Read before any taps, to show afterwards that the paywall left tracking as it was.
        val tracking = composer.model.mailTrackingEnabled()
        // Each entry opens one paid feature: tracking, scheduling, the follow-up reminder and
        // templates.
        val tries = listOf(
            { composer.read { composer.b.trackingButton.performClick() } },
            { composer.menu(R.id.schedule_send) },
            { composer.read { composer.b.followupReminder.performClick() } },
            { composer.read { composer.b.emailTemplate.performClick() } })
        for (open in tries) {
            open()
            waitUntil { composer.dialog(PAYWALL)?.dialog?.isShowing == true }
            // dismissNow removes the paywall at once, so the next try starts with no paywall on
            // screen.
            composer.read { composer.dialog(PAYWALL)!!.dismissNow() }
        }
        assertEquals(tracking, composer.model.mailTrackingEnabled())
        assertEquals(null, composer.dialog("schedule_dialog")?.dialog)
        assertEquals(null, composer.dialog("followup_reminder_dialog")?.dialog)
        // No fragment was added at fragmentView either.
        assertEquals(null, composer.read { it.supportFragmentManager.findFragmentById(R.id.fragmentView) })
    }

    @Test
    fun scheduledSendIsListedThenCancelled() {
        server.signedIn("later@neo.test", "titan_max")
        val home = openHome()
        val composer = home.compose()
        composer.write("ann@ext.test", "See you Monday")
        composer.menu(R.id.schedule_send)
        waitUntil { composer.dialog("schedule_dialog")?.dialog?.isShowing == true }
        // Picks the dialog's tomorrow option, which then asks the page for the body.
        composer.read { composer.dialog("schedule_dialog")!!.requireView().findViewById<View>(R.id.tomorrow).performClick() }
        composer.page("<p>Monday it is</p>")
        // The mail waits in the server's scheduled folder rather than being sent.
        waitUntil { "See you Monday" in server.subjects("later@neo.test", "scheduled") }
        // Both the server and the drawer must agree before the cancel path is tested.
        waitUntil { home.scheduledCount() == "1" }

        // The Number from the server is widened so it can be passed to MessageActivity.getIntent.
        val threadId = (server.mail("later@neo.test", "scheduled", "See you Monday")!!["thread_id"] as Number).toLong()
        val message = ActivityScenario.launch<MessageActivity>(
            MessageActivity.getIntent(app, threadId, 0L, MessageActivity.Source.HOME, sourceFolderType = FolderType.SCHEDULED))
        waitUntil {
            var scheduled: LayoutMailScheduledBinding? = null
            message.onActivity { scheduled = binding(it.window.decorView) }
            // performClick returns true only when a click listener ran, so the poll retries until
            // the scheduled layout is bound and its cancel button responds.
            scheduled?.cancelSend?.performClick() == true
        }
        // Cancelling reopens the mail in a new composer.
        val reopened = Composer(nextStarted(ComposerActivity::class.java))
        assertEquals("See you Monday", reopened.model.subjectString.get())
        waitUntil { "See you Monday" in server.subjects("later@neo.test", "drafts") }
        // The mail has moved from scheduled back to drafts.
        assertEquals(emptyList<String>(), server.subjects("later@neo.test", "scheduled"))
        // The drawer's Scheduled folder no longer counts the cancelled mail.
        waitUntil { home.scheduledCount() == "" }
    }

    /** The count the drawer shows on its Scheduled folder, "" when it shows none. */
    private fun ActivityScenario<HomeActivity>.scheduledCount(): String {
        // Stays "" when the count view is not visible.
        var count = ""
        onActivity { activity ->
            val row = views(activity.findViewById(R.id.folderList)).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FolderItemBinding }
                .first { it.textView11.text == app.getString(R.string.scheduled_folder_name) }
            count = if (row.textView12.visibility == View.VISIBLE) row.textView12.text.toString() else ""
        }
        return count
    }

    /** Composes from the home screen's compose action and sends; returns the home screen. */
    private fun sendFromHome(to: String, subject: String): ActivityScenario<HomeActivity> {
        val home = openHome()
        val composer = home.compose()
        composer.write(to, subject)
        composer.send("<p>Sent from home</p>")
        return home
    }

    private fun ActivityScenario<HomeActivity>.snackbarAction(): TextView? {
        var action: TextView? = null
        // Only a snackbar action that is on screen counts; null while none is shown.
        onActivity { action = views(it.window.decorView).firstOrNull { v -> v.id == R.id.snackbar_action && v.isShown } as TextView? }
        return action
    }

    @Test
    fun undoWithinTheWindowKeepsTheMailUnsent() {
        // The recipient is an account on the same server, so its inbox can show that nothing
        // arrived.
        server.addAccount("bea@neo.test", "secret1")
        server.signedIn("undo@neo.test", "titan_max")
        val home = sendFromHome("bea@neo.test", "Second thoughts")
        // With the plan, the snackbar after sending offers undo.
        waitUntil { home.snackbarAction()?.text == app.getString(R.string.undo_action_txt) }
        home.onActivity { home.snackbarAction()!!.performClick() }
        // Undoing turns the mail back into a draft.
        waitUntil { "Second thoughts" in server.subjects("undo@neo.test", "drafts") }
        // Moves the server's clock a minute on, so the empty inbox below shows the mail was held
        // back and not merely delayed.
        server.advanceClock(60_000)
        assertEquals(emptyList<String>(), server.subjects("bea@neo.test", "inbox"))
        // The mail comes back to the composer to be changed.
        assertEquals("Second thoughts", Composer(nextStarted(ComposerActivity::class.java)).model.subjectString.get())
    }

    @Test
    fun undoWithoutThePlanOffersTheUpgrade() {
        server.signedIn("noundo@neo.test")
        val home = sendFromHome("ann@ext.test", "Gone for good")
        // Without a plan, the same snackbar offers an upgrade instead of undo.
        waitUntil { home.snackbarAction()?.text == app.getString(R.string.upgrade_to_undo_send) }
        home.onActivity { home.snackbarAction()!!.performClick() }
        // Waits until the upgrade screen is the next one started.
        nextStarted(UpgradePlanActivity::class.java)
    }

    @Test
    fun followupReminderComesBackWhenNobodyReplies() {
        // The app polls the server for changes only while it is in front, as the inbox check below needs.
        startProcessLifecycle()
        server.signedIn("remind@neo.test", "titan_max")
        val home = openHome()
        val composer = home.compose()
        composer.write("ann@ext.test", "Any news?")
        composer.read { composer.b.followupReminder.performClick() }
        waitUntil { composer.dialog("followup_reminder_dialog")?.dialog?.isShowing == true }
        // Chooses the tomorrow reminder in the dialog.
        composer.read { binding<FollowupReminderDialogBinding>(composer.dialog("followup_reminder_dialog")!!.requireView())!!.tomorrowReminder.performClick() }
        // The reminder is set once the model holds it.
        waitUntil { composer.model.followupReminderObservable.get() != null }
        // Read receipts are paid too: the tracking toggle switches without a paywall.
        val tracking = composer.model.mailTrackingEnabled()
        composer.read { composer.b.trackingButton.performClick() }
        // No paywall fragment exists at all after the toggle.
        assertEquals(null, composer.dialog(PAYWALL))
        composer.send("<p>Waiting for you</p>")
        waitUntil { "Any news?" in server.subjects("remind@neo.test", "sent") }
        // The sent mail's "t" field carries the toggled tracking state, the opposite of what was
        // read before the tap.
        assertEquals(!tracking, server.mail("remind@neo.test", "sent", "Any news?")!!["t"])
        // The sent mail's reminder dialog marks the time that was set.
        val threadId = (server.mail("remind@neo.test", "sent", "Any news?")!!["thread_id"] as Number).toLong()
        val sent = ActivityScenario.launch<MessageActivity>(
            MessageActivity.getIntent(app, threadId, 0L, MessageActivity.Source.HOME, sourceFolderType = FolderType.SENT))
        waitUntil {
            var icon: View? = null
            sent.onActivity { icon = binding<MessageItemViewBinding>(it.window.decorView)?.followupReminder }
            // The && ensures the icon is tapped only once it is visible; the wait retries until
            // the tap is handled.
            icon?.visibility == View.VISIBLE && icon!!.performClick()
        }
        var reminder: FollowupReminderDialogBinding? = null
        waitUntil {
            sent.onActivity { reminder = binding((it.supportFragmentManager.findFragmentByTag("followup_reminder_dialog") as? DialogFragment)?.view) }
            reminder?.quickOptionLayout?.visibility == View.VISIBLE
        }
        // The tomorrow option is the one marked as set.
        assertEquals(View.VISIBLE, reminder!!.setDatetimeTickTomorrow.visibility)
        sent.close()
        // After one minute, no reply and no reminder: the inbox is still empty.
        server.advanceClock(60_000)
        assertEquals(emptyList<String>(), server.subjects("remind@neo.test", "inbox"))
        // 3 × 24 × 3,600,000 ms is three days, past the tomorrow reminder; the unanswered mail
        // then returns to the inbox.
        server.advanceClock(3 * 24 * 3_600_000L)
        assertEquals(listOf("Any news?"), server.subjects("remind@neo.test", "inbox"))
        // The inbox opens on its Priority tab, which lists the returned mail.
        home.waitForThread("Any news?")
    }

    @Test
    fun templateFillsSubjectAndBody() {
        // The seed block runs before sign-in, so the template is on the server when the app
        // starts.
        server.signedIn("tpl@neo.test", "titan_max") { addTemplate("tpl@neo.test", "Thanks note", "Thank you", "<p>Thanks for your time</p>") }
        val composer = openHome().compose()
        // The template's subject goes only to the first message of the draft's thread, which the app counts under the
        // draft's thread id: while it takes over the server's id, that count is 0.
        server.storedDraft("tpl@neo.test", "")
        composer.read { composer.b.emailTemplate.performClick() }
        waitUntil {
            composer.read { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.templateList)
                // Only direct children of the list are rows, so the row holding the template's
                // name is tapped. The poll retries until the list has drawn that row.
                views(list).firstOrNull { it.parent === list && "Thanks note" in texts(it) }?.performClick() == true
            }
        }
        // Answers the body request with the typed text left empty, so only the model's own body
        // goes back.
        composer.page("")
        // The template body is expected to reach the editor as a javascript: URL that inserts its
        // Base64 at the cursor.
        val inserted = "javascript:setDataAtCursorLocation('" + Base64.encodeToString("<p>Thanks for your time</p>".toByteArray(), Base64.NO_WRAP) + "')"
        waitUntil { shadowOf(composer.b.bodyQuotedText).lastLoadedUrl == inserted }
        assertEquals("Thank you", composer.model.subjectString.get())
    }

    @Test
    fun aliasSendsAsThatAddress() {
        server.signedIn("owner@neo.test", "titan_max") { addAlias("owner@neo.test", "sales@neo.test") }
        val composer = openHome().compose()
        // The picker opens only once the alias has arrived.
        waitUntil { composer.model.aliasPresent.value == true }
        composer.read { composer.b.fromAddressContainer.performClick() }
        waitUntil {
            val list = views(shadowOf(app).latestPopupWindow?.contentView).filterIsInstance<RecyclerView>().firstOrNull()
            // RecyclerView creates its rows only during layout, so the popup's list is measured
            // and laid out at 1000×2000 before its rows are searched.
            list?.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1000, 2000)
            views(list).firstOrNull { it.parent === list && "sales@neo.test" in texts(it) }?.performClick() == true
        }
        assertEquals("sales@neo.test", composer.model.selectedFromAddress.value!!.email)
        composer.write("ann@ext.test", "From sales")
        composer.send("<p>Our offer</p>")
        waitUntil { server.mail("owner@neo.test", "sent", "From sales") != null }
        // "from" is a list of address maps; the first one's email must be the alias.
        assertEquals("sales@neo.test", ((server.mail("owner@neo.test", "sent", "From sales")!!["from"] as List<*>)[0] as Map<*, *>)["email"])
    }
}
