/*
 * Drives the home screen's drawer through DrawerLayout, and compares the remote minimum version
 * with the installed version code. The result is published as LiveData for the screen to observe.
 * initialize sets the first state; checkForUpdates refreshes it and sends the user to the store
 * when the block persists.
 */
package to.go.bratanix

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import to.talk.logging.LoggerFactory

/**
 * The home screen's navigation drawer, and the update check shown over it: when the remote
 * config's minimum version is above the installed one, the app is blocked until it is updated.
 */
class NavigationDrawerControllerImpl(
    private val activity: BaseLoggedInActivity,
    private val drawerLayout: DrawerLayout
) : NavigationDrawerController {

    /**
     * Starts false, so observers see no block until initialize runs. Setting value must happen on
     * the main thread.
     */
    private val blockingUpdate = MutableLiveData(false)

    fun initialize() {
        blockingUpdate.value = isUpdateRequired()
    }

    fun blockingUpdateState(): LiveData<Boolean> = blockingUpdate

    /**
     * Checks the required version again. When the app was already blocked and still is, the store
     * page opens, so the update dialog's button leads to the update.
     */
    fun checkForUpdates() {
        // A first check that finds an update needed only raises the block, and the store opens
        // from the next check on. For example, false then true shows the block, and true then true
        // opens the store page.
        val wasBlocking = blockingUpdate.value == true
        val required = isUpdateRequired()
        blockingUpdate.value = required
        if (wasBlocking && required) {
            openStorePage()
        }
    }

    fun stop() {
        // Passing false closes the drawer without animation.
        drawerLayout.closeDrawer(GravityCompat.START, false)
    }

    override fun onItemSelected() {
        // Closes every open drawer, not only the start one.
        drawerLayout.closeDrawers()
    }

    override fun setAdapter(recyclerViewAdapter: RecyclerView.Adapter<*>) {
        // Replaces whatever adapter the drawer's folderList held.
        drawerLayout.findViewById<RecyclerView>(R.id.folderList).adapter = recyclerViewAdapter
    }

    override fun homeButtonClicked() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun isUpdateRequired(): Boolean {
        // With no update config, no Android section or no minimum version, the app is never
        // blocked. A minimum of 120 against installed 118 blocks; 118 against 118 does not.
        val minVersion = activity.remoteConfigManager.updateConfig?.androidConfig?.minVersion ?: return false
        return minVersion > installedVersion()
    }

    private fun installedVersion(): Long {
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        // From API 28, longVersionCode also carries the major version in its upper 32 bits; older
        // devices have only the int versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
    }

    private fun openStorePage() {
        // The market scheme needs a store app to handle it.
        val uri = Uri.parse("market://details?id=${activity.packageName}")
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Without a store app nothing opens and the block stays in place.
            logger.info("No store app to open the update in", e)
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(NavigationDrawerControllerImpl::class.java, "navigation-drawer")
    }
}
