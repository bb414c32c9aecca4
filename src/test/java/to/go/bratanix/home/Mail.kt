/*
 * Shared helpers for the home tests. They seed the backend, sign in and open home, and they read
 * and drive its RecyclerViews, toolbar and dialogs directly through adapters and views. Reading
 * binds every adapter position into a fresh holder and collects the texts beneath it, so rows off
 * screen count too. Tapping first finds the position by text, then scrolls and lays out the real
 * list so a live holder exists. Waits go through waitUntil, so callers retry until the app catches
 * up with the server.
 */
package to.go.bratanix.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.Base64
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import space.neo.app.R
import stubs.server.Backend
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.MessageActivity
import to.go.bratanix.ThreadsFragment
import to.go.bratanix.signIn
import to.go.bratanix.startProcessLifecycle
import to.go.bratanix.waitUntil
import to.go.obtelix.poko.Thread

/** Every text shown under [view], in order; a message page shows the body the app put into it. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is WebView -> listOfNotNull(shadowOf(view).lastLoadedUrl?.substringAfter("javascript:setMessage('", "")
        ?.substringBefore("')")?.takeIf { it.isNotEmpty() }?.let { String(Base64.getMimeDecoder().decode(it)) })
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of each row of the list, as the list's adapter binds them (rows off screen too). */
@Suppress("UNCHECKED_CAST")
fun rows(list: RecyclerView): List<List<String>> {
    // A list with no adapter yet reads as empty, so waits keep going.
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return emptyList()
    return (0 until adapter.itemCount).map { i ->
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        // Each row is measured at an exact 1080 pixel width with its own height and then laid out,
        // as it would be on screen, before its texts are read.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        holder.itemView.layout(0, 0, 1080, holder.itemView.measuredHeight)
        texts(holder.itemView)
    }
}

/** Creates the account, runs [seed], delivers a mail with each subject, signs in and opens the home screen. */
fun openHome(server: Backend, email: String, vararg subjects: String, seed: () -> Unit = {}): ActivityScenario<HomeActivity> {
    // The seed and the mails run after the account exists and before sign-in.
    signedIn(server, email) {
        seed()
        // Every mail comes from the same sender and has the body "Body of " plus its subject.
        subjects.forEach { server.addMail("ann@ext.test", email, it, "Body of $it") }
    }
    val home = ActivityScenario.launch(HomeActivity::class.java)
    // Returns only once every subject shows in the thread list.
    subjects.forEach { home.waitForThread(it) }
    return home
}

/** Creates the account, runs [seed] and signs in; the home screen is not opened. */
fun signedIn(server: Backend, email: String, seed: () -> Unit = {}) {
    server.addAccount(email, "secret1")
    seed()
    startProcessLifecycle()
    val login = signIn(email, "secret1")
    // the session is set up once the login screen goes on (to the home or the recovery email screen)
    val app = ApplicationProvider.getApplicationContext<GotoApp>()
    // Any recorded start means the login screen has moved on; the intent itself is dropped.
    waitUntil { shadowOf(app).nextStartedActivity != null }
    login.close()
}

/** The signed-in session's own services. */
val session get() = ApplicationProvider.getApplicationContext<GotoApp>().sessionComponent!!

/** The thread as the app holds it, or null when it holds none with that id. */
fun localThread(id: Long): Thread? = runCatching { session.dataService.getThread(id).blockingFirst() }.getOrNull()

/** The texts of the rows of the home screen's thread list. */
fun ActivityScenario<HomeActivity>.threads(): List<List<String>> {
    var out: List<List<String>> = emptyList()
    // onActivity runs the block on the main thread, and the rows are carried out through a local
    // var.
    onActivity { out = rows(it.findViewById(R.id.threadList)!!) }
    return out
}

/**
 * Waits until some row holds the subject when shown is true, or until no row does when it is
 * false.
 */
fun ActivityScenario<HomeActivity>.waitForThread(subject: String, shown: Boolean = true) =
    waitUntil { threads().any { subject in it } == shown }

/** Taps the row of the thread with [subject] and opens the screen the app starts for it. */
fun ActivityScenario<HomeActivity>.open(subject: String): ActivityScenario<MessageActivity> {
    // The row comes from rowOf, so it is a laid-out holder of the live list.
    onActivity { rowOf(it.findViewById(R.id.threadList)!!, subject).performClick() }
    val app = ApplicationProvider.getApplicationContext<GotoApp>()
    // Drains the recorded starts up to the message screen's intent, which is then launched as its
    // own scenario.
    val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MessageActivity::class.java.name }
    return ActivityScenario.launch(intent)
}

/** Long-presses the row of the thread with [subject], as a user selects it. */
fun ActivityScenario<HomeActivity>.select(subject: String) =
    onActivity { rowOf(it.findViewById(R.id.threadList)!!, subject).performLongClick() }

/** Taps the drawer's row of the folder named [name]. */
fun ActivityScenario<HomeActivity>.openFolder(name: String) =
    onActivity { rowOf(it.findViewById(R.id.folderList)!!, name).performClick() }

/** The row of [list] showing [text], laid out as on a screen. */
fun rowOf(list: RecyclerView, text: String): View {
    // Rows are first read off screen to find the position. The list is then scrolled and laid out
    // at 1080 by 4000 pixels, so the live list has a holder for that position to return.
    val position = rows(list).indexOfFirst { text in it }
    // Fails with every row's texts, so a wrong subject shows what the list held.
    check(position >= 0) { "no row shows $text: ${rows(list)}" }
    list.scrollToPosition(position)
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Picks a toolbar action of the mail tab, as a user taps it. */
fun ActivityScenario<HomeActivity>.tapAction(id: Int) = onActivity { home ->
    val tab = home.supportFragmentManager.fragments.filterIsInstance<ThreadsFragment>().first()
    // The action goes through the toolbar menu of the first ThreadsFragment rather than a view
    // click, so no laid-out button is needed.
    tab.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(id, 0)
}

/** Taps the row of the latest dialog's list that shows [text]. */
fun tapDialogRow(text: String) {
    waitUntil {
        // Only the first ListView of the latest dialog is used. With no dialog or list yet, row is
        // null and the wait tries again.
        val list = views(ShadowDialog.getLatestDialog()?.window?.decorView).filterIsInstance<ListView>().firstOrNull()
        val row = list?.adapter?.let { adapter ->
            (0 until adapter.count).map { adapter.getView(it, null, list) }
                .onEach { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }
                .firstOrNull { text in texts(it) }
        }
        // performClick gives a Boolean for any row found, so the wait ends once a row was tapped,
        // whether or not a listener ran.
        row?.performClick() != null
    }
}

/**
 * Lists the view itself, then every view below it depth first; null gives an empty list.
 */
fun views(view: View?): List<View> =
    listOfNotNull(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
