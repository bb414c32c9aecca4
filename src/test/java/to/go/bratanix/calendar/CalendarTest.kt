package to.go.bratanix.calendar

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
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
import to.go.bratanix.waitUntil

/** J25: the home screen's calendar tab, event details, create/edit/delete, RSVP. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
        private const val HOUR = 3_600_000L
    }

    private val server get() = backend.backend

    /** FirebaseApp keeps its named apps in a static map that outlives each test's application. */
    @After
    fun forgetFirebaseApps() = FirebaseApp.clearInstancesForTest()
    private val app get() = ApplicationProvider.getApplicationContext<GotoApp>()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <A : Activity> on(scenario: ActivityScenario<A>, block: (A) -> Unit) = scenario.onActivity(block)

    private fun <A : Activity> textsOf(scenario: ActivityScenario<A>): List<String> {
        var out = emptyList<String>()
        on(scenario) { out = texts(it.window.decorView) }
        return out
    }

    /** Starts the next activity the app asked for, checking its class. */
    private fun <A : Activity> next(type: Class<A>): ActivityScenario<A> {
        lateinit var intent: Intent
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == type.name }
        intent = shadowOf(app).nextStartedActivity
        return ActivityScenario.launch(intent)
    }

    private fun openCalendar(email: String): ActivityScenario<HomeActivity> {
        server.addAccount(email, "secret1")
        signIn(email, "secret1")
        val home = ActivityScenario.launch(HomeActivity::class.java)
        on(home) { it.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.nav_calender_item }
        return home
    }

    private fun rows(home: ActivityScenario<HomeActivity>): List<View> {
        var out = emptyList<View>()
        on(home) { a -> a.findViewById<RecyclerView>(R.id.list).let { l -> out = (0 until l.childCount).map(l::getChildAt) } }
        return out
    }

    private fun listTexts(home: ActivityScenario<HomeActivity>) = rows(home).flatMap(::texts)

    private fun clickRow(home: ActivityScenario<HomeActivity>, match: (View) -> Boolean) {
        waitUntil { rows(home).any(match) }
        on(home) { rows(home).first(match).performClick() }
    }

    private fun serverEvents(email: String): List<JsonObject> = server.events(email).map { JsonParser.parseString(it).asJsonObject }

    private fun titleOf(event: JsonObject) = event.getAsJsonObject("eventInfo").get("title").asString

    private fun clickDialogItem(label: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == label }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    private fun tomorrowAt(hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun <B : androidx.databinding.ViewDataBinding> binding(a: Activity): B =
        DataBindingUtil.findBinding(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private inline fun <reified F : androidx.fragment.app.Fragment, B : androidx.databinding.ViewDataBinding> fragmentBinding(a: Activity): B =
        DataBindingUtil.getBinding((a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().single().requireView())!!

    private fun placeholder(row: View) = (row.parent as RecyclerView).getChildViewHolder(row) is NoCalendarEventViewHolder

    @Test
    fun tabListsTheMonthsEventsAndAnOpenedEventShowsItsDetails() {
        val email = "cal-list@example.test"
        val start = tomorrowAt(10)
        server.addAccount(email, "secret1")
        server.addEvent(email, "Team sync", start, start + HOUR, "FREQ=WEEKLY;INTERVAL=2")
        val home = signInAndHome(email)
        waitUntil { "Team sync" in listTexts(home) }

        clickRow(home) { "Team sync" in texts(it) }
        val detail = next(CalendarEventDetailActivity::class.java)
        waitUntil { "Team sync" in textsOf(detail) }
        val shown = textsOf(detail)
        assertTrue(shown.toString(), shown.any { it.contains("2 weeks") })
    }

    private fun signInAndHome(email: String): ActivityScenario<HomeActivity> {
        signIn(email, "secret1")
        val home = ActivityScenario.launch(HomeActivity::class.java)
        on(home) { it.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.nav_calender_item }
        return home
    }

    @Test
    fun eventCreatedWithGuestAndWeeklyRepeatThenEditedAndDeleted() {
        val email = "cal-create@example.test"
        server.addAccount(email, "secret1")
        val home = signInAndHome(email)
        // An empty month's placeholder starts a new event on that date.
        clickRow(home, ::placeholder)
        val create = next(CreateEventActivity::class.java)
        on(create) { a ->
            binding<CreateEventActivityBinding>(a).editText.setText("Planning")
            binding<CreateEventActivityBinding>(a).addGuestLayout.performClick()
        }
        on(create) { a ->
            val b = fragmentBinding<CreateEventAddGuestFragment, CreateEventAddGuestFragmentBinding>(a)
            b.contactsCompletionView.setText("guest@example.test, ")
            b.fragmentToolbar.menu.performIdentifierAction(R.id.actionButton, 0)
        }
        on(create) { a -> binding<CreateEventActivityBinding>(a).repeatLayout.performClick() }
        on(create) { ShadowDialog.getLatestDialog().findViewById<View>(R.id.customText).performClick() }
        on(create) { a -> fragmentBinding<CreateEventRepeatCustomFragment, CreateEventRepeatCustomFragmentBinding>(a).repeatTypeSpinner.setSelection(1) }
        on(create) { a ->
            fragmentBinding<CreateEventRepeatCustomFragment, CreateEventRepeatCustomFragmentBinding>(a)
                .fragmentToolbar.menu.performIdentifierAction(R.id.actionButton, 0)
        }
        on(create) { a -> binding<CreateEventActivityBinding>(a).activityToolbar.menu.performIdentifierAction(R.id.actionButton, 0) }
        waitUntil { serverEvents(email).isNotEmpty() }
        val created = serverEvents(email).single()
        assertEquals("Planning", titleOf(created))
        assertTrue(created.toString(), created.get("recurrence").toString().contains("FREQ=WEEKLY"))
        assertTrue(created.toString(), created.getAsJsonArray("attendees").any { it.asJsonObject.get("email").asString == "guest@example.test" })
        waitUntil { "Planning" in listTexts(home) }
        runCatching { waitUntil(4000) { false } }; println("DBG after create " + listTexts(home))

        // Edit: the title changes for all occurrences.
        clickRow(home) { "Planning" in texts(it) }
        val detail = next(CalendarEventDetailActivity::class.java)
        waitUntil { "Planning" in textsOf(detail) }
        on(detail) { shadowOf(it).clickMenuItem(R.id.action_modify_event) }
        val edit = next(CreateEventActivity::class.java)
        waitUntil { "Planning" in textsOf(edit) }
        on(edit) { a ->
            binding<CreateEventActivityBinding>(a).editText.setText("Planning v2")
            binding<CreateEventActivityBinding>(a).activityToolbar.menu.performIdentifierAction(R.id.actionButton, 0)
        }
        on(edit) { clickDialogItem(it.getString(R.string.allowModificationAllEvents)) }
        waitUntil { serverEvents(email).singleOrNull()?.let(::titleOf) == "Planning v2" }
        waitUntil { "Planning v2" in listTexts(home) }

        // Delete: all occurrences.
        clickRow(home) { "Planning v2" in texts(it) }
        val detail2 = next(CalendarEventDetailActivity::class.java)
        waitUntil { "Planning v2" in textsOf(detail2) }
        on(detail2) { shadowOf(it).clickMenuItem(R.id.action_delete_event) }
        on(detail2) { clickDialogItem(it.resources.getStringArray(R.array.deleteEventRecurringOptions).last()) }
        waitUntil { serverEvents(email).isEmpty() }
        runCatching { waitUntil(4000) { false } }; println("DBG after delete " + listTexts(home))
        waitUntil { "Planning v2" !in listTexts(home) }
    }

    @Test
    fun rsvpIsSent() {
        val email = "cal-rsvp@example.test"
        server.addAccount("organizer@example.test", "secret1")
        val start = tomorrowAt(9)
        val id = server.addEvent("organizer@example.test", "Review", start, start + HOUR, null)
        server.addAccount(email, "secret1")
        server.addGuest(id, email)
        val home = signInAndHome(email)
        clickRow(home) { "Review" in texts(it) }
        val detail = next(CalendarEventDetailActivity::class.java)
        waitUntil { "Review" in textsOf(detail) }
        on(detail) { a -> binding<CalendarEventDetailActivtiyBinding>(a).textView13.performClick() }
        waitUntil {
            serverEvents(email).single().getAsJsonArray("attendees").map { it.asJsonObject }
                .any { it.get("email").asString == email && it.get("rsvp")?.asString == "CONFIRMED" }
        }
    }

    @Test
    fun createEventScreenRefusesMistakes() {
        val email = "cal-check@example.test"
        server.addAccount(email, "secret1")
        val home = signInAndHome(email)
        clickRow(home, ::placeholder)
        val create = next(CreateEventActivity::class.java)
        on(create) { a ->
            val b = binding<CreateEventActivityBinding>(a)
            // No title, or a blank one: nothing to add.
            assertFalse(b.activityToolbar.menu.findItem(R.id.actionButton).isEnabled)
            b.editText.setText("   ")
        }
        on(create) { a ->
            val b = binding<CreateEventActivityBinding>(a)
            assertFalse(b.activityToolbar.menu.findItem(R.id.actionButton).isEnabled)
            b.editText.setText("Lunch")
            assertTrue(b.activityToolbar.menu.findItem(R.id.actionButton).isEnabled)
            b.endDateTextView.performClick()
        }
        // An end set before the start pulls the start back to it.
        on(create) {
            val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil { textsOf(create).let { it.isNotEmpty() } }
        on(create) { a ->
            val b = binding<CreateEventActivityBinding>(a)
            assertEquals(b.endDateTextView.text.toString(), b.startDateTextView.text.toString())
            b.activityToolbar.menu.performIdentifierAction(R.id.actionButton, 0)
        }
        waitUntil { serverEvents(email).isNotEmpty() }
        val sent = serverEvents(email).single()
        assertEquals("Lunch", titleOf(sent))
        assertEquals(sent.get("startTime"), sent.get("endTime"))
    }
}
