/*
 * Drives opening a mail attachment end to end under Robolectric: the backend gets a mail with a
 * small text file, its thread is opened, and the attachment's row is tapped once a click listener
 * accepts it. The test then does the system's share of the work. It finds the download the app
 * queued, copies the file from the request's URL to the requested destination, marks it
 * successful, registers Downloads under the downloads authority and broadcasts completion. It
 * passes when the app starts a VIEW intent of type text/plain whose id leads back to a file
 * holding the original bytes.
 */
package to.go.bratanix.attachments

import android.app.DownloadManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.neo.app.R
import to.go.bratanix.BackendRule
import to.go.bratanix.GotoApp
import to.go.bratanix.home.open
import to.go.bratanix.home.openHome
import to.go.bratanix.home.rowOf
import to.go.bratanix.home.views
import to.go.bratanix.home.waitForThread
import to.go.bratanix.waitUntil

/** What the app asked DownloadManager for, under the download's id. */
private fun download(context: Context, id: Long) =
    shadowOf(shadowOf(context.getSystemService(DownloadManager::class.java)).getRequest(id))

@RunWith(RobolectricTestRunner::class)
class AttachmentDownloadTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** The system's download provider, as far as this app asks it: the type of a download. */
    class Downloads : ContentProvider() {
        /**
         * Answers with the MIME type the app put on its own request: parseId reads the URI's last
         * segment as the id, so a URI ending in /7 looks up request 7, and a request with no type
         * gives null.
         */
        override fun getType(uri: Uri) = download(context!!, ContentUris.parseId(uri)).mimeType?.toString()
        override fun onCreate() = true
        /**
         * Every other operation answers empty: null for queries and inserts, zero rows for updates
         * and deletes.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    }

    @Test
    fun openedAttachmentIsTheServersFile() {
        val server = backend.backend
        val me = "files@neo.test"
        val bytes = "quarter 3: 42 units\n".toByteArray()
        val home = openHome(server, me) { server.addMail("ann@ext.test", me, "Numbers", "see file", "numbers.txt", bytes) }
        home.waitForThread("Numbers")
        val message = home.open("Numbers")
        waitUntil {
            var tapped = false
            message.onActivity { a ->
                val item = runCatching { rowOf(a.findViewById<RecyclerView>(R.id.list)!!, "numbers.txt") }.getOrNull()
                // The TextView holding the name is found first; the tap then goes to the nearest
                // view on the parent chain that has a click listener, because the name's own view
                // need not be clickable.
                val name = views(item).filterIsInstance<TextView>().firstOrNull { it.text == "numbers.txt" }
                // the tap lands on the attachment's row
                tapped = generateSequence<View>(name) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }?.performClick() == true
            }
            // waitUntil repeats the block until performClick returned true, that is until a
            // listener took the tap.
            tapped
        }

        // The system fetches what the app asked DownloadManager for, then tells the app.
        val app = ApplicationProvider.getApplicationContext<GotoApp>()
        val manager = app.getSystemService(DownloadManager::class.java)
        // -1 means no download seen yet; the poll ends once the manager lists a row and the first
        // row's id has been read.
        var id = -1L
        waitUntil { manager.query(DownloadManager.Query()).use { if (it.moveToFirst()) id = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }; id != -1L }
        val request = download(app, id)
        // The app must ask for a destination file named after the attachment.
        assertEquals("numbers.txt", File(request.destination.path!!).name)
        // Reads the bytes from the request's URL, which points at the test backend, and writes
        // them to the destination, creating its folders first.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // Registered before the broadcast so that the app's type lookup for the finished download
        // reaches Downloads.
        Robolectric.setupContentProvider(Downloads::class.java, "downloads")
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))

        var opened: Intent? = null
        waitUntil {
            // Drains the started activities in order and keeps the first VIEW intent; others
            // started before it are skipped.
            opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            opened != null
        }
        assertEquals("text/plain", opened!!.type)
        // The opened URI's id leads back to the request, whose destination must hold exactly the
        // bytes the server was given.
        assertArrayEquals(bytes, File(download(app, ContentUris.parseId(opened!!.data!!)).destination.path!!).readBytes())
    }
}
