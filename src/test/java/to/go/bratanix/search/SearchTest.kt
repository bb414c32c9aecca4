/*
 * Exercises the search screen reached from the home screen's search item. openSearch taps that
 * item, checks that SearchActivity was asked for and launches that intent, since Robolectric only
 * records it. read runs a block on the activity's binding and returns its value. submit sets a
 * query with submit on, as pressing the keyboard's search key does. Each test signs in an account
 * with seeded mail, then checks results, the opened message, the suggestions kept from past
 * queries and the states shown for blank and unmatched queries.
 */
package to.go.bratanix.search

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.MessageActivity
import to.go.bratanix.SearchActivity
import to.go.bratanix.databinding.SearchActivityBinding
import to.go.bratanix.signIn
import to.go.bratanix.texts
import to.go.bratanix.waitUntil

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<GotoApp>()

    /** Each test starts a new app: the last one ends as its process would. */
    @After fun endApp() = backend.endApp()

    /** Taps search on the home screen and starts the screen the home screen asked for. */
    private fun openSearch(): ActivityScenario<SearchActivity> {
        val home = ActivityScenario.launch(HomeActivity::class.java)
        home.onActivity { it.findViewById<View>(R.id.nav_search_item).performClick() }
        // Polls until the click has made a start request, then takes that request off the queue.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component?.className)
        return ActivityScenario.launch(intent)
    }

    private fun <T> ActivityScenario<SearchActivity>.read(block: (SearchActivityBinding) -> T): T {
        var result: T? = null
        onActivity { result = block(DataBindingUtil.findBinding(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!) }
        // The !! means block must not return null.
        return result!!
    }

    private fun ActivityScenario<SearchActivity>.submit(query: String) =
        onActivity { it.findViewById<SearchView>(R.id.search_view).setQuery(query, true) }

    @Test
    fun searchFindsMatchingThreadsOpensOneAndKeepsTheQuery() {
        val server = backend.backend
        server.addAccount("search@neo.test", "secret1")
        server.addMail("ann@ext.test", "search@neo.test", "Lunch on Friday", "Bring the pineapple cake")
        server.addMail("bob@ext.test", "search@neo.test", "Quarterly report", "Numbers attached")
        signIn("search@neo.test", "secret1")

        val search = openSearch()
        search.submit("pineapple")
        // The word is only in the body, so the search must cover bodies as well as subjects.
        waitUntil { "Lunch on Friday" in search.read { texts(it.list) } }
        assertFalse("Quarterly report" in search.read { texts(it.list) })

        // Tapping the first result asks for MessageActivity, which is then launched from that
        // intent.
        search.read { it.list.getChildAt(0).performClick() }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, opened.component?.className)
        val message = ActivityScenario.launch<MessageActivity>(opened)
        waitUntil { var shown = emptyList<String>(); message.onActivity { shown = texts(it.window.decorView) }; "Lunch on Friday" in shown }
        message.close()

        search.close()
        val again = openSearch()
        // A new search screen shows suggestions at once, and the only one is the query submitted
        // before.
        assertTrue(again.read { it.viewModel!!.showSearchSuggestions.get() })
        assertEquals(listOf("pineapple"), again.read { texts(it.suggestionsList) })
    }

    @Test
    fun blankQueryIsIgnoredAndQueryWithoutMatchShowsEmptyState() {
        val server = backend.backend
        server.addAccount("blank@neo.test", "secret1")
        server.addMail("ann@ext.test", "blank@neo.test", "Lunch on Friday", "Bring the pineapple cake")
        signIn("blank@neo.test", "secret1")

        // SearchView submits no blank text: nothing is searched and nothing is kept as a suggestion.
        val search = openSearch()
        search.submit("   ")
        // Nothing signals that a blank query was dropped, so the test waits a fixed second for any
        // search to show up.
        val end = System.currentTimeMillis() + 1_000
        waitUntil { System.currentTimeMillis() > end }
        assertFalse(search.read { it.viewModel!!.showSearchHeader.get() || it.viewModel!!.showEmptyState.get() })
        assertTrue(search.read { texts(it.list) }.isEmpty())
        search.close()

        val again = openSearch()
        // The blank query left no suggestion behind.
        assertEquals(0, again.read { it.suggestionsList.adapter!!.itemCount })
        again.submit("zebra")
        // An unmatched query shows the empty-state text and no rows.
        waitUntil { "No results found" in again.read { texts(it.root) } }
        assertTrue(again.read { texts(it.list) }.isEmpty())
    }
}
