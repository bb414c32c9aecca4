package to.go.bratanix.home

import android.content.Context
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
import space.neo.app.R
import java.util.Base64
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.Backend
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import to.go.bratanix.GotoApp
import to.go.bratanix.HomeActivity
import to.go.bratanix.MessageActivity
import to.go.bratanix.ThreadsFragment
import to.go.bratanix.signIn
import to.go.bratanix.waitUntil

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
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return emptyList()
    return (0 until adapter.itemCount).map { i ->
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        texts(holder.itemView)
    }
}

/** Creates the account, runs [seed], delivers a mail with each subject, signs in and opens the home screen. */
fun openHome(server: Backend, email: String, vararg subjects: String, seed: () -> Unit = {}): ActivityScenario<HomeActivity> {
    server.addAccount(email, "secret1")
    seed()
    subjects.forEach { server.addMail("ann@ext.test", email, it, "Body of $it") }
    // What the manifest's androidx-startup provider does on a device (Robolectric installs no providers):
    // the process lifecycle, which tells the app it is in the foreground, follows this app's activities.
    ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process", Context::class.java)
        .invoke(null, ApplicationProvider.getApplicationContext())
    signIn(email, "secret1").close()
    val home = ActivityScenario.launch(HomeActivity::class.java)
    subjects.forEach { home.waitForThread(it) }
    return home
}

/** The texts of the rows of the home screen's thread list. */
fun ActivityScenario<HomeActivity>.threads(): List<List<String>> {
    var out: List<List<String>> = emptyList()
    onActivity { out = rows(it.findViewById(R.id.threadList)!!) }
    return out
}

fun ActivityScenario<HomeActivity>.waitForThread(subject: String, shown: Boolean = true) =
    waitUntil { threads().any { subject in it } == shown }

/** Taps the row of the thread with [subject] and opens the screen the app starts for it. */
fun ActivityScenario<HomeActivity>.open(subject: String): ActivityScenario<MessageActivity> {
    rowView(subject).performClick()
    val app = ApplicationProvider.getApplicationContext<GotoApp>()
    val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MessageActivity::class.java.name }
    return ActivityScenario.launch(intent)
}

/** Long-presses the row of the thread with [subject], as a user selects it. */
fun ActivityScenario<HomeActivity>.select(subject: String) = rowView(subject).performLongClick()

private fun ActivityScenario<HomeActivity>.rowView(subject: String): View {
    lateinit var row: View
    onActivity { home ->
        val list = home.findViewById<RecyclerView>(R.id.threadList)!!
        val position = rows(list).indexOfFirst { subject in it }
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        row = list.findViewHolderForAdapterPosition(position)!!.itemView
    }
    return row
}

/** Picks a toolbar action of the mail tab, as a user taps it. */
fun ActivityScenario<HomeActivity>.tapAction(id: Int) = onActivity { home ->
    val tab = home.supportFragmentManager.fragments.filterIsInstance<ThreadsFragment>().first()
    tab.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(id, 0)
}

/** Taps the row of the latest dialog's list that shows [text]. */
fun tapDialogRow(text: String) {
    waitUntil {
        val list = views(ShadowDialog.getLatestDialog()?.window?.decorView).filterIsInstance<ListView>().firstOrNull()
        val row = list?.adapter?.let { adapter ->
            (0 until adapter.count).map { adapter.getView(it, null, list) }
                .onEach { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }
                .firstOrNull { text in texts(it) }
        }
        row?.performClick() != null
    }
}

fun views(view: View?): List<View> =
    listOfNotNull(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
