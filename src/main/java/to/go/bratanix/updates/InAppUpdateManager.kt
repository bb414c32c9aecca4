/*
 * Drives the Play in-app update flow for one activity from remote config values. The constructor
 * builds the AppUpdateManager, injects the remote config manager and reads the Android update
 * config once. checkAndRequestUpdate queries update info and, if an allowed update is available,
 * starts the flow with the caller's request code. For flexible updates this object registers as
 * install-state listener, and a finished download shows a snackbar whose action completes the
 * update. checkUpdateStatus queries again later, to show that prompt or resume an immediate
 * update.
 */
package to.go.bratanix.updates

import android.content.IntentSender
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.appupdate.AppUpdateInfo
import javax.inject.Inject
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.velrelia.AndroidConfig
import to.go.velrelia.RemoteConfigManager
import to.talk.logging.LoggerFactory

class InAppUpdateManager(private val activity: FragmentActivity,
                         private val rootView: View,
                         private val requestCode: Int) : InstallStateUpdatedListener {
    private val appUpdateManager: AppUpdateManager
    private val androidConfig: AndroidConfig?

    init {
        appUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext)
        // Injection has to happen before the next line, because reading the lateinit
        // remoteConfigManager any earlier throws UninitializedPropertyAccessException.
        activity.injector.appComponent.inject(this)
        androidConfig = remoteConfigManager.updateConfig?.androidConfig
    }

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    fun checkAndRequestUpdate() {
        // Without an update config there is no update check at all.
        androidConfig ?: return

        logger.debug("Remote config version ${androidConfig.version}")

        // Only a configured version above 285 goes on: a version of 285 returns here, while 286
        // proceeds.
        if (285 >= androidConfig.version) { // Update only when the configured version is newer than 285
            return
        }

        val updateType = getUpdateType()

        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            logger.debug("Update info success")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                // Only flexible updates register the listener, so the download prompt in
                // onStateUpdate applies to that flow alone.
                if (updateType == AppUpdateType.FLEXIBLE) {
                    appUpdateManager.registerListener(this)
                }
                requestUpdate(appUpdateInfo, updateType)
            } else {
                logger.debug("Update not available")
            }
        }

        // These two listeners only log; the decision is made in the success listener above.
        appUpdateManager.appUpdateInfo.addOnCompleteListener {
            logger.debug("Update info completed")
        }
        appUpdateManager.appUpdateInfo.addOnFailureListener {
            logger.debug("Update info failed")
        }
    }

    /**
     * A SendIntentException is logged and swallowed, so no update flow starts and the caller is
     * not told.
     */
    private fun requestUpdate(appUpdateInfo: AppUpdateInfo, type: Int) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, type, activity, requestCode)
        } catch (exception: IntentSender.SendIntentException) {
            logger.error("Error starting InAppUpdate flow", exception)
        }
    }

    /**
     * The snackbar stays until it is acted on; its action installs the downloaded update and then
     * removes the listener.
     */
    private fun notifyUser() {
        Snackbar
                .make(rootView, R.string.restart_to_update, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.restart) {
                    appUpdateManager.completeUpdate()
                    unregisterListener()
                }.show()
    }

    /**
     * A minVersion of 285 or more forces IMMEDIATE whatever the type. A missing minVersion counts
     * as 0, so the type decides: FLEXIBLE gives FLEXIBLE, and any other value gives -1.
     */
    private fun getUpdateType(): Int {
        return when {
            (androidConfig?.minVersion ?: 0L) >= 285 || androidConfig?.type == IMMEDIATE -> AppUpdateType.IMMEDIATE
            androidConfig?.type == FLEXIBLE -> AppUpdateType.FLEXIBLE
            // Unknown type: no update type is allowed
            else -> -1
        }
    }

    /**
     * Queries update info again. A flexible update that has already downloaded shows the restart
     * prompt, and an immediate one already in progress is started again with the same request
     * code.
     */
    fun checkUpdateStatus() {
        val updateType = getUpdateType()
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when {
                updateType == AppUpdateType.FLEXIBLE
                        && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> notifyUser()

                updateType == AppUpdateType.IMMEDIATE
                        && appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    requestUpdate(appUpdateInfo, updateType)
                }
            }
        }
    }

    override fun onStateUpdate(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            notifyUser()
        }
        logger.debug("In app update install state - ${installState.installStatus()}")
    }

    fun unregisterListener() {
        appUpdateManager.unregisterListener(this)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(InAppUpdateManager::class.java, "in-app-update-manager")
        const val IMMEDIATE = "IMMEDIATE"
        const val FLEXIBLE = "FLEXIBLE"
    }
}
