/*
 * Shared test helpers that drive the app under Robolectric against the stub Backend. They create
 * and sign in an account, open the home screen once its folders are listed, tap compose and wrap
 * the composer that opens. Composer launches the activity from the started intent and waits for
 * its draft before any other call, and it runs every step on the activity through read. menu and
 * page work as a pair: menu records the WebView's last script callback, so page answers only a
 * newer getBody() call, with Base64 of the typed text followed by the model's body. views walks a
 * view tree, and texts and binding search it.
 */
package to.go.bratanix.composer

import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import stubs.server.Backend
import to.go.bratanix.ComposerActivity
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.ThreadsFragment
import to.go.bratanix.databinding.ComposerActivityBinding
import to.go.bratanix.signIn
import to.go.bratanix.waitUntil

/**
 * A getter, so each read fetches the application context again and follows the app of the test
 * that is running.
 */
val app: GotoApp get() = ApplicationProvider.getApplicationContext()

/** Creates the account, gives it [plan] if any, runs [seed], and signs in on the login screen. */
fun Backend.signedIn(email: String, plan: String? = null, seed: Backend.() -> Unit = {}) {
    // The password must match the one signIn is given below.
    addAccount(email, "secret1")
    // A null plan skips setPlan and leaves the account as addAccount made it.
    plan?.let { setPlan(email, it) }
    seed()
    signIn(email, "secret1").close()
}

/**
 * Waits until the draft with [subject] is on the server and stored here under the server's thread id, which the app
 * takes over a moment after the server answers.
 */
fun Backend.storedDraft(email: String, subject: String) {
    waitUntil { mail(email, "drafts", subject) != null }
    // The thread id arrives as a Number that may be an Int or a Long, so it is widened with toLong
    // before it is used as a key.
    val threadId = (mail(email, "drafts", subject)!!["thread_id"] as Number).toLong()
    // blockingFirst takes the first list the thread's stream emits; the wait ends once a message
    // there carries a cid.
    waitUntil { app.sessionComponent!!.dataService.getDeDupedMessagesForThread(threadId).blockingFirst().any { it.cid != null } }
}

/** The next screen of class [cls] the app started, as Android would start it. */
fun nextStarted(cls: Class<*>): Intent {
    var next: Intent? = null
    // nextStartedActivity removes each intent it returns, so intents for other classes that were
    // queued ahead of cls are taken and dropped while this polls.
    waitUntil { next = shadowOf(app).nextStartedActivity; next?.component?.className == cls.name }
    // This is non-null because the wait ends only once an intent of cls has been taken.
    return next!!
}

/**
 * Checks the view and then its descendants in the order views gives, and returns the first binding
 * of type T. It returns null when the view is null or nothing under it is bound as T.
 */
inline fun <reified T : ViewDataBinding> binding(view: View?): T? =
    views(view).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? T }

/** Opens the home screen, once it lists the account's folders. */
fun openHome(): ActivityScenario<HomeActivity> {
    val home = ActivityScenario.launch(HomeActivity::class.java)
    waitUntil {
        var folders = emptyList<String>()
        // onActivity runs on the main thread, so folders is set there and read by the wait's
        // condition right after.
        home.onActivity { folders = texts(it.findViewById(R.id.folderList)) }
        "Drafts" in folders
    }
    return home
}

/** Taps the home screen's compose action. */
fun ActivityScenario<HomeActivity>.compose(): Composer {
    onActivity { home ->
        val tab = home.supportFragmentManager.fragments.filterIsInstance<ThreadsFragment>().first()
        // Fires the toolbar's compose item directly, the same way the menu would when it is
        // tapped.
        tab.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.compose, 0)
    }
    // The composer is launched from the intent the tap started, not from one built here.
    return Composer(nextStarted(ComposerActivity::class.java))
}

/** Every view under [view], and the texts shown there. */
fun views(view: View?): List<View> =
    listOfNotNull(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/**
 * Only TextView and its subclasses count, such as buttons and edit fields.
 */
fun texts(view: View?): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

/**
 * The composer opened with [intent], once it holds its draft. Its WebView runs no script here, so [page] stands for
 * compose.html: it answers the activity's getBody() with the editor's HTML, as the page does.
 */
class Composer(intent: Intent) {
    /**
     * This must be declared before b, because reading b goes through read, which uses scenario.
     */
    val scenario: ActivityScenario<ComposerActivity> = ActivityScenario.launch(intent)
    /**
     * The binding is found from the fragmentView container and held for every later step.
     */
    val b: ComposerActivityBinding = read { DataBindingUtil.findBinding(it.findViewById<View>(R.id.fragmentView))!! }
    val model get() = b.viewModel!!
    /**
     * The getBody() callback already answered, or the one that was pending when menu was tapped.
     * page skips it.
     */
    private var answered: ValueCallback<String>? = null

    init {
        // Later steps need the draft's message id, so nothing else runs until the model has one.
        waitUntil { model.getMessageId() != null }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> read(block: (ComposerActivity) -> T): T {
        var out: Any? = null
        scenario.onActivity { out = block(it) }
        return out as T
    }

    /** Types the recipients (comma separated, as a user types them) and the subject. */
    fun write(to: String, subject: String) = read {
        b.toContacts.setText(to)
        b.subjectText.setText(subject)
    }

    /** Taps the menu item [id]; the page then answers the getBody() that it asks for, not one the autosave asked before. */
    fun menu(id: Int) = read {
        // Records the callback the autosave may have left pending, before the tap, so page waits
        // for the call the tap itself makes.
        answered = shadowOf(b.bodyQuotedText).lastEvaluatedJavascriptCallback
        shadowOf(it).clickMenuItem(id)
    }

    /** Answers the next getBody() with the page's HTML: what the app put there with setBody, after [typed]. */
    fun page(typed: String) {
        val web = shadowOf(b.bodyQuotedText)
        // Compares the callback by identity (!==), so a repeat of the same getBody() call is not
        // answered twice.
        waitUntil { web.lastEvaluatedJavascript == "getBody()" && web.lastEvaluatedJavascriptCallback !== answered }
        answered = web.lastEvaluatedJavascriptCallback
        // Example: typed "<p>Hi</p>" with an empty bodyString gives "<p>Hi</p>"; a null bodyString
        // counts as "".
        val html = typed + model.bodyString.get().orEmpty()
        // Base64 with NO_WRAP leaves no line breaks in the value, which is quoted the way
        // evaluateJavascript hands back a string result.
        answered!!.onReceiveValue("\"" + Base64.encodeToString(html.toByteArray(), Base64.NO_WRAP) + "\"")
    }

    fun send(typed: String) {
        // The tap must come first; page then answers the getBody() the send asks for.
        menu(R.id.send_action)
        page(typed)
    }

    /** The texts of the composer's snackbar. */
    fun snackbar(): List<String> = read { texts(b.snackbarContainer) }
}
