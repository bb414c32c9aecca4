/*
 * Exercises the calendar tab end to end against the test backend. Events are seeded on the server,
 * the app is signed in and switched to the calendar tab, and rows are read by binding every
 * adapter position, including rows not yet laid out. Taps go through the real views, pickers and
 * dialogs, and each next screen is launched from the intent the app started, so the flow runs
 * home, then detail, then create or edit. Results are checked both on screen and in the server's
 * event JSON, parsed with Gson, with each step polled by waitUntil because loading and syncing
 * finish after the calls return.
 */
package to.go.bratanix.calendar

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import to.go.bratanix.BackendRule
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.R
import to.go.bratanix.databinding.CalendarEventDetailActivtiyBinding
import to.go.bratanix.databinding.CreateEventActivityBinding
import to.go.bratanix.databinding.CreateEventAddGuestFragmentBinding
import to.go.bratanix.databinding.CreateEventRepeatCustomFragmentBinding
import to.go.bratanix.signIn
import to.go.bratanix.texts
import to.go.bratanix.waitUntil

/** The home screen's calendar tab, an event's details, create/edit/delete, RSVP and the create screen's checks. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
        /**
         * One hour in milliseconds, the length given to seeded events.
         */
        private const val HOUR = 3_600_000L
    }

    /**
     * Getters, so each use reads the rule's backend and the application at that moment rather than
     * when the test instance was built.
     */
    private val server get() = backend.backend
    private val app get() = ApplicationProvider.getApplicationContext<GotoApp>()

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    /** Signs in and opens the home screen's calendar tab. */
    private fun calendarTab(email: String): ActivityScenario<HomeActivity> {
        signIn(email, "secret1").close()
        val home = ActivityScenario.launch(HomeActivity::class.java)
        // Setting selectedItemId runs the navigation listener as a tap would, which switches home
        // to the calendar list.
        home.onActivity { it.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.nav_calender_item }
        return home
    }

    /**
     * Collects the texts of visible TextViews under view, depth first. A hidden group hides its
     * whole subtree, and an empty TextView still gives an empty string, which emptyToday relies
     * on.
     */
    private fun viewTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each row of the list, off screen too: its layout and its texts as the adapter binds them. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView): List<Pair<Int, List<String>>> {
        // The unchecked cast lets createViewHolder and bindViewHolder be called with whatever
        // holder type the adapter uses.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder is made and bound for each position, so positions not laid out yet are
        // read too, and the list's own holders are left alone.
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            adapter.getItemViewType(i) to viewTexts(holder.itemView)
        }
    }

    private fun listTexts(home: ActivityScenario<HomeActivity>): List<String> {
        var out = emptyList<String>()
        // The texts of all rows are flattened into one list, so membership checks ignore which row
        // a text came from.
        home.onActivity { out = rows(it.findViewById(R.id.list)).flatMap { row -> row.second } }
        return out
    }

    /** Scrolls to the first row that [match]es and taps it, as a user does. */
    private fun clickRow(home: ActivityScenario<HomeActivity>, match: (Int, List<String>) -> Boolean) {
        waitUntil {
            var clicked = false
            home.onActivity { a ->
                val list = a.findViewById<RecyclerView>(R.id.list)
                // The position comes from the bound texts, and findViewHolderForAdapterPosition
                // yields a view only when that row is laid out. Otherwise the list scrolls there
                // and a later poll clicks; with -1 (no match yet) neither happens and the poll
                // just waits.
                val position = rows(list).indexOfFirst { (layout, texts) -> match(layout, texts) }
                val row = list.findViewHolderForAdapterPosition(position)?.itemView
                if (row != null) row.performClick().also { clicked = true } else if (position >= 0) list.scrollToPosition(position)
            }
            clicked
        }
    }

    /** Today's row when today has no event; a tap on it starts a new event today. */
    private fun emptyToday(layout: Int, texts: List<String>) = layout == R.layout.calendar_event_with_date && "" in texts

    private fun <A : Activity> shown(scenario: ActivityScenario<A>): List<String> {
        var out = emptyList<String>()
        scenario.onActivity { out = texts(it.window.decorView) }
        return out
    }

    /** The activity the app started next, launched as Android would. */
    private fun <A : Activity> next(type: Class<A>): ActivityScenario<A> {
        // Only peeks, so the intent stays queued until it is the awaited one; nextStartedActivity
        // then takes it off. An unrelated activity at the head of the queue would hold the poll.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == type.name }
        return ActivityScenario.launch(shadowOf(app).nextStartedActivity)
    }

    /**
     * The data binding of the content view's first child, the root the activity set; the null
     * assertion fails if that root was not inflated through data binding.
     */
    private fun <B : ViewDataBinding> binding(a: Activity): B =
        DataBindingUtil.findBinding(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Requires exactly one added fragment of type F: single() throws on none or several, and
     * requireView() throws before the fragment has a view.
     */
    private inline fun <reified F : Fragment, B : ViewDataBinding> fragmentBinding(a: Activity): B =
        DataBindingUtil.getBinding((a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().single().requireView())!!

    private fun clickDialogItem(label: String) {
        // Finds the item in the latest dialog's list by its label and clicks it through
        // performItemClick, which runs the dialog's item listener; first() throws if no item has
        // that label.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == label }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    /**
     * The server keeps events as JSON strings, and each is parsed into a JsonObject.
     */
    private fun serverEvents(email: String): List<JsonObject> = server.events(email).map { JsonParser.parseString(it).asJsonObject }

    /**
     * The title sits under eventInfo, not at the top level of the event.
     */
    private fun titleOf(event: JsonObject) = event.getAsJsonObject("eventInfo").get("title").asString

    /**
     * Tomorrow at hour:00:00.000 local time; for example, tomorrowAt(10) called today at 15:30
     * gives tomorrow at 10:00. The day is added first, so the end of a month rolls over.
     */
    private fun tomorrowAt(hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Sets a date on the create screen through the picker that [field] opens, as a user does. */
    private fun pickDate(create: ActivityScenario<CreateEventActivity>, field: (CreateEventActivityBinding) -> View, day: Calendar) {
        // The click and the lookup run as separate calls, so the picker the click opened exists
        // before it is taken as the latest dialog.
        create.onActivity { a -> field(binding(a)).performClick() }
        create.onActivity {
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // Calendar months and DatePicker months are both zero-based, so the month passes
            // through unchanged.
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    /**
     * The same as pickDate for a time: the given hour, with the minute set to 0.
     */
    private fun pickTime(create: ActivityScenario<CreateEventActivity>, field: (CreateEventActivityBinding) -> View, hour: Int) {
        create.onActivity { a -> field(binding(a)).performClick() }
        create.onActivity {
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(hour, 0)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    @Test
    fun tabListsTheServersEventsAndAnOpenedEventShowsItsDetails() {
        val email = "cal-list@example.test"
        val start = tomorrowAt(10)
        server.addAccount(email, "secret1")
        // The rule repeats every two weeks, and the detail screen must word that with "2 weeks".
        server.addEvent(email, "Team sync", start, start + HOUR, "FREQ=WEEKLY;INTERVAL=2")
        val home = calendarTab(email)
        waitUntil { "Team sync" in listTexts(home) }

        clickRow(home) { _, texts -> "Team sync" in texts }
        val detail = next(CalendarEventDetailActivity::class.java)
        waitUntil { "Team sync" in shown(detail) }
        // The shown texts are printed if the check fails.
        assertTrue(shown(detail).toString(), shown(detail).any { "2 weeks" in it })
    }

    @Test
    fun eventCreatedWithGuestAndWeeklyRepeatThenEditedAndDeleted() {
        val email = "cal-create@example.test"
        val start = tomorrowAt(9)
        server.addAccount(email, "secret1")
        // A one-off Standup tomorrow; it must stay on the server and in the list through the later
        // edit and delete.
        server.addEvent(email, "Standup", start, start + HOUR, null)
        val home = calendarTab(email)
        clickRow(home, ::emptyToday)
        val create = next(CreateEventActivity::class.java)
        // 10:00 to 11:00 on the day before the Standup: the screen's default (the next half hour, one hour long)
        // runs past midnight late in the evening, and the list then shows the event as a two-day span.
        val day = Calendar.getInstance().apply { timeInMillis = start; add(Calendar.DAY_OF_MONTH, -1) }
        // Start date and time first, then end time and date, each set through its own picker.
        pickDate(create, { it.startDateTextView }, day)
        pickTime(create, { it.startTimeTextView }, 10)
        pickTime(create, { it.endTimeTextView }, 11)
        pickDate(create, { it.endDateTextView }, day)
        // The title, then a tap that opens the guest fragment.
        create.onActivity { a ->
            binding<CreateEventActivityBinding>(a).editText.setText("Planning")
            binding<CreateEventActivityBinding>(a).addGuestLayout.performClick()
        }
        create.onActivity { a ->
            val guests = fragmentBinding<CreateEventAddGuestFragment, CreateEventAddGuestFragmentBinding>(a)
            // The address is typed with a trailing separator, and then the fragment's toolbar
            // action confirms the guest list.
            guests.contactsCompletionView.setText("guest@example.test, ")
            guests.fragmentToolbar.menu.performIdentifierAction(R.id.actionButton, 0)
        }
        // Repeat: custom, every week.
        create.onActivity { a -> binding<CreateEventActivityBinding>(a).repeatLayout.performClick() }
        // The repeat dialog's custom option opens CreateEventRepeatCustomFragment.
        create.onActivity { ShadowDialog.getLatestDialog().findViewById<View>(R.id.customText).performClick() }
        create.onActivity { a ->
            val custom = fragmentBinding<CreateEventRepeatCustomFragment, CreateEventRepeatCustomFragmentBinding>(a)
            // The FREQ=WEEKLY check on the server's recurrence below tests what this selection
            // produced.
            custom.repeatTypeSpinner.setSelection(1)
        }
        create.onActivity { a ->
            fragmentBinding<CreateEventRepeatCustomFragment, CreateEventRepeatCustomFragmentBinding>(a)
                .fragmentToolbar.menu.performIdentifierAction(R.id.actionButton, 0)
        }
        // Saves the event, after which the server holds two events: the seeded one and this one.
        create.onActivity { a -> binding<CreateEventActivityBinding>(a).activityToolbar.menu.performIdentifierAction(R.id.actionButton, 0) }
        waitUntil { serverEvents(email).size == 2 }
        // single() fails unless exactly one event is not the Standup.
        val created = serverEvents(email).single { titleOf(it) != "Standup" }
        assertEquals("Planning", titleOf(created))
        assertTrue(created.toString(), "FREQ=WEEKLY" in created.get("recurrence").toString())
        assertTrue(created.toString(), created.getAsJsonArray("attendees").any { it.asJsonObject.get("email").asString == "guest@example.test" })
        // The server's weekly occurrences listed with the one kept on creating it, that one once only.
        waitUntil { listTexts(home).count { it == "Planning" } > 1 && "Standup" in listTexts(home) }
        home.onActivity { a ->
            val sameDayRepeats = rows(a.findViewById(R.id.list)).filter { (layout, texts) -> layout == R.layout.calendar_event && "Planning" in texts }
            assertEquals(emptyList<Any>(), sameDayRepeats)
        }

        // Edit, all occurrences.
        clickRow(home) { _, texts -> "Planning" in texts }
        val detail = next(CalendarEventDetailActivity::class.java)
        waitUntil { "Planning" in shown(detail) }
        // The menu item is clicked through the shadow, so no visible toolbar is needed.
        detail.onActivity { shadowOf(it).clickMenuItem(R.id.action_modify_event) }
        val edit = next(CreateEventActivity::class.java)
        waitUntil { "Planning" in shown(edit) }
        edit.onActivity { a ->
            binding<CreateEventActivityBinding>(a).editText.setText("Planning v2")
            binding<CreateEventActivityBinding>(a).activityToolbar.menu.performIdentifierAction(R.id.actionButton, 0)
        }
        // Saving a recurring event asks which occurrences to change, and the option is picked by
        // its string.
        edit.onActivity { clickDialogItem(it.getString(R.string.allowModificationAllEvents)) }
        waitUntil { serverEvents(email).map(::titleOf).toSet() == setOf("Standup", "Planning v2") }
        // The list must refresh from the server, with the new title in, the old one gone and the
        // Standup kept.
        waitUntil { "Planning v2" in listTexts(home) && "Planning" !in listTexts(home) && "Standup" in listTexts(home) }

        // Delete, all occurrences.
        clickRow(home) { _, texts -> "Planning v2" in texts }
        val detail2 = next(CalendarEventDetailActivity::class.java)
        waitUntil { "Planning v2" in shown(detail2) }
        detail2.onActivity { shadowOf(it).clickMenuItem(R.id.action_delete_event) }
        // Picks the last entry of the options array, and the checks below then expect every
        // Planning v2 occurrence gone.
        detail2.onActivity { clickDialogItem(it.resources.getStringArray(R.array.deleteEventRecurringOptions).last()) }
        waitUntil { serverEvents(email).map(::titleOf) == listOf("Standup") }
        waitUntil { "Planning v2" !in listTexts(home) && "Standup" in listTexts(home) }
    }

    @Test
    fun rsvpIsSent() {
        val email = "cal-rsvp@example.test"
        val start = tomorrowAt(9)
        server.addAccount("organizer@example.test", "secret1")
        server.addAccount(email, "secret1")
        // addEvent's result identifies the organizer's event, which addGuest uses to invite this
        // account.
        server.addGuest(server.addEvent("organizer@example.test", "Review", start, start + HOUR, null), email)
        val home = calendarTab(email)
        clickRow(home) { _, texts -> "Review" in texts }
        val detail = next(CalendarEventDetailActivity::class.java)
        waitUntil { "Review" in shown(detail) }
        // Going.
        detail.onActivity { binding<CalendarEventDetailActivtiyBinding>(it).textView13.performClick() }
        // The guest's list holds only this event, and the poll ends when its attendee entry for
        // this account reads CONFIRMED; a missing rsvp field reads as null and keeps the poll
        // waiting.
        waitUntil {
            serverEvents(email).single().getAsJsonArray("attendees").map { it.asJsonObject }
                .any { it.get("email").asString == email && it.get("rsvp")?.asString == "CONFIRMED" }
        }
    }

    @Test
    fun createEventScreenRefusesABlankTitleAndAnEndBeforeTheStart() {
        // Registered with capitals: the server names it so as its calendar's creator; the app's session holds it lowercased.
        val email = "Cal-Check@example.test"
        server.addAccount(email, "secret1")
        val home = calendarTab(email)
        clickRow(home, ::emptyToday)
        val create = next(CreateEventActivity::class.java)
        // Waiting for the lowercased address also waits for the screen to finish loading.
        waitUntil { "cal-check@example.test" in shown(create) }
        create.onActivity { a ->
            val b = binding<CreateEventActivityBinding>(a)
            // Save stays off with no title and with a title of spaces only, and turns on with a
            // real one.
            assertFalse(b.activityToolbar.menu.findItem(R.id.actionButton).isEnabled)
            b.editText.setText("   ")
            assertFalse(b.activityToolbar.menu.findItem(R.id.actionButton).isEnabled)
            b.editText.setText("Lunch")
            assertTrue(b.activityToolbar.menu.findItem(R.id.actionButton).isEnabled)
        }
        // An end three days before the start pulls the start back to it.
        pickDate(create, { it.endDateTextView }, Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) })
        waitUntil { shown(create).isNotEmpty() }
        create.onActivity { a ->
            val b = binding<CreateEventActivityBinding>(a)
            // After the end was set three days back, both date fields show the same day.
            assertEquals(b.endDateTextView.text.toString(), b.startDateTextView.text.toString())
            b.activityToolbar.menu.performIdentifierAction(R.id.actionButton, 0)
        }
        waitUntil { serverEvents(email).isNotEmpty() }
        val sent = serverEvents(email).single()
        assertEquals("Lunch", titleOf(sent))
        // With the start pulled back to the end, the server gets an event whose start and end are
        // equal.
        assertEquals(sent.get("startTime"), sent.get("endTime"))
    }
}
