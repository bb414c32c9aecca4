/*
 * Opens a web address for the user, trying a themed custom tab first, then a plain view intent. It
 * shows a short failure toast when the address is null or empty, or when neither intent can start.
 * Both public entry points end in the Context overload, which parses the string and hands the Uri
 * to the tab launcher. The Fragment overload forwards only when the fragment is attached to an
 * activity.
 */
package to.go.talrolor.utils.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import to.go.talrolor.utils.R
import to.talk.logging.LoggerFactory

object BrowserUtils {

    private val logger = LoggerFactory.getLogger(BrowserUtils::class.java, "browser-util")

    fun openBrowser(context: Context, url: String?) {
        logger.debug("opening url:{}", url)

        // Both null and "" take this branch, but a string of spaces does not and goes on to
        // Uri.parse.
        if (url.isNullOrEmpty()) {
            logger.warn("url is null or empty")
            showFailedToOpenUrlToast(context)
        }
        else {
            val parsedUrl = Uri.parse(url)
            launchUrlInChromeCustomTab(context, parsedUrl)
        }
    }

    /**
     * Returns null and opens nothing when the fragment has no activity, so no toast is shown in
     * that case either.
     */
    fun openBrowser(fragment: Fragment, url: String?)
        = fragment.activity?.let { activity ->
        openBrowser(activity, url)
    }

    private fun showFailedToOpenUrlToast(context: Context) {
        val message = context.getString(R.string.failed_to_open_url)
        showToast(context, message)
    }

    private fun showToast(context: Context, toastString: String) {
        Toast.makeText(context, toastString, Toast.LENGTH_SHORT).show()
    }

    private fun launchUrlInChromeCustomTab(context: Context, url: Uri) {
        val intent: CustomTabsIntent

        try {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
            builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
            builder.setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
            intent = builder.build()
            // The new-task flag lets the launch start from a context that is not an activity, such
            // as an application context.
            intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            try {
                intent.launchUrl(context, url)
            }
            catch (anfe: ActivityNotFoundException) {
                // No custom tab handler available, fall back to a plain view intent
                val browserIntent = Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(browserIntent)
            }
        }
        catch (anfe: ActivityNotFoundException) {
            // Reached when the fallback view intent also finds no handler, so the user gets a
            // toast instead of a crash.
            logger.debug("Received activity not found exception. Showing error toast")
            showFailedToOpenUrlToast(context)
        }
        catch (se: SecurityException) {
            logger.debug("Cannot open url. Showing error toast", se)
            showFailedToOpenUrlToast(context)
        }
    }
}
