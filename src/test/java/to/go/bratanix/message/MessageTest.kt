/*
 * Checks the message screen against the fake backend. Each test seeds mail through the home and
 * composer helpers, opens a thread and reads the texts bound into the screen's RecyclerView. It
 * then waits for the matching change on the server. The invite test builds an iCalendar attachment
 * tied to a server event and answers it from the card. The scheduled test composes a mail for
 * tomorrow morning and checks both the stored date header and the label shown.
 */
package to.go.bratanix.message

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.composer.compose
import to.go.bratanix.composer.signedIn
import to.go.bratanix.home.open
import to.go.bratanix.home.openFolder
import to.go.bratanix.home.openHome
import to.go.bratanix.home.rows
import to.go.bratanix.home.views
import to.go.bratanix.home.waitForThread
import to.go.bratanix.waitUntil
import to.go.bratanix.composer.openHome as openHomeWithFolders

@RunWith(RobolectricTestRunner::class)
class MessageTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val server get() = backend.backend

    @After fun endApp() = backend.endApp()

    @Test
    fun openedThreadShowsItsMessagesAndIsRead() {
        val home = openHome(server, "read@neo.test", "Trip plans")
        // The query with these arguments lists the unopened thread now and must come back empty
        // once the thread has been read.
        assertEquals(listOf("Trip plans"), server.subjects("read@neo.test", "inbox", false, true))

        val message = home.open("Trip plans")
        var shown = ""
        waitUntil {
            // All row texts are joined with newlines so the subject and the body's page can be
            // matched in one string.
            message.onActivity { shown = rows(it.findViewById<RecyclerView>(R.id.list)!!).flatten().joinToString("\n") }
            // the subject in the header, the body in the message's page
            "Trip plans\n" in shown && Regex("<body>\\s*Body of Trip plans").containsMatchIn(shown)
        }
        waitUntil { server.subjects("read@neo.test", "inbox", false, true).isEmpty() }
    }

    @Test
    fun inviteInAMailShowsItsCardAndTheAnswerReachesTheOrganizer() {
        val me = "guest@neo.test"
        // Truncates now to the start of its hour in epoch millis and adds 24 hours. At 10:37, for
        // example, the event starts tomorrow at 10:00 and ends an hour later.
        val start = System.currentTimeMillis() / 3_600_000 * 3_600_000 + 24 * 3_600_000L
        // Uses iCalendar's basic UTC form with a trailing Z. Locale.ROOT keeps the digits plain in
        // any device locale.
        val utc = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val home = openHome(server, me) {
            server.addAccount("host@neo.test", "secret1")
            val uid = server.addEvent("host@neo.test", "Roadmap review", start, start + 3_600_000, null)
            server.addGuest(uid, me)
            // The invite reuses the server event's uid, so the answer updates that event. Lines
            // end with CRLF, the last one too, as iCalendar requires.
            val ics = listOf("BEGIN:VCALENDAR", "VERSION:2.0", "PRODID:-//neo.test//EN", "METHOD:REQUEST", "BEGIN:VEVENT", "UID:$uid",
                "DTSTAMP:${utc.format(Date())}", "DTSTART:${utc.format(Date(start))}", "DTEND:${utc.format(Date(start + 3_600_000))}",
                "SUMMARY:Roadmap review", "ORGANIZER:mailto:host@neo.test", "ATTENDEE;PARTSTAT=NEEDS-ACTION:mailto:$me",
                "END:VEVENT", "END:VCALENDAR").joinToString("\r\n", postfix = "\r\n")
            server.addMail("host@neo.test", me, "Invitation: Roadmap review", "Join us", "invite.ics", ics.toByteArray())
        }
        home.waitForThread("Invitation: Roadmap review")
        val message = home.open("Invitation: Roadmap review")
        var yes: CheckBox? = null
        waitUntil {
            message.onActivity { a ->
                val list = a.findViewById<RecyclerView>(R.id.list)!!
                // A fixed 1080 by 4000 measure and layout gives the list a size, so its rows, the
                // invite card among them, are laid out before their views are searched.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 4000)
                // Only a yes box that is shown counts.
                yes = views(list).filterIsInstance<CheckBox>().firstOrNull { it.id == R.id.yesView && it.isShown }
            }
            yes != null
        }
        message.onActivity { yes!!.isPressed = true; yes!!.performClick() }
        // Once the answer is sent, one of the guest's event JSON strings must name the guest's
        // email and CONFIRMED.
        waitUntil { server.events(me).any { "\"email\":\"$me\"" in it && "CONFIRMED" in it } }
    }

    @Test
    fun scheduledMailShowsTheTimeItIsDue() {
        val me = "planner@neo.test"
        server.signedIn(me, "titan_max")
        val home = openHomeWithFolders()
        val composer = home.compose()
        composer.write("ann@ext.test", "Quarterly numbers")
        composer.menu(R.id.schedule_send)
        waitUntil { composer.read { it.supportFragmentManager.findFragmentByTag("schedule_dialog") } != null }
        composer.read { it.supportFragmentManager.findFragmentByTag("schedule_dialog")!!.requireView().findViewById<View>(R.id.tomorrow).performClick() }
        composer.page("<p>Attached</p>")
        // Once the mail is sent for later, the server stores it in the scheduled folder.
        waitUntil { "Quarterly numbers" in server.subjects(me, "scheduled") }
        composer.scenario.close()

        // Tomorrow at 09:00:00 in the device's zone. Milliseconds are left as they are, so the
        // header date is compared in whole seconds below.
        val due = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.time
        val headers = server.mail(me, "scheduled", "Quarterly numbers")!!["headers"] as Map<*, *>
        assertEquals(due.time / 1000, (headers["date"] as Number).toLong() / 1000)

        home.openFolder("Scheduled")
        home.waitForThread("Quarterly numbers")
        val message = home.open("Quarterly numbers")
        // The label uses the default locale's "MMM d, yyyy" date and a fixed 9:00 AM.
        val expected = "Scheduled for ${SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(due)} at 9:00 AM"
        var shown = emptyList<String>()
        waitUntil { message.onActivity { shown = rows(it.findViewById(R.id.list)!!).flatten() }; shown.any { it.startsWith("Scheduled for") } }
        // Exactly one row may carry the schedule label.
        assertEquals(listOf(expected), shown.filter { it.startsWith("Scheduled for") })
    }
}
