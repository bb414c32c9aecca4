/*
 * Tears down one mail account's local state, either after an explicit server logout succeeds or
 * automatically when the network error interceptor reports an authentication failure. Both paths
 * run clearAllData, which cancels notifications, invalidates the session, enqueues a cleanup work
 * item and clears the SessionCache. The error subscription made at construction sits in the same
 * composite that invalidateSession disposes, so one teardown also ends error observation for this
 * instance. The automatic path then opens the login screen on the main thread.
 */
package to.go.bratanix.login

import android.content.Context
import android.content.Intent

import space.neo.app.R

import to.go.talrolor.utils.network.FMErrorType

import unnamed.ActivityUtils
import unnamed.AndroidSchedulers
import unnamed.Completable
import unnamed.CompositeDisposable
import unnamed.CoroutineScope
import unnamed.DeltaService
import unnamed.FMError
import unnamed.LoggerFactory
import unnamed.Mail
import unnamed.NetworkErrorInterceptor
import unnamed.NotificationUtils
import unnamed.SessionApi
import unnamed.SessionCache
import unnamed.SessionFileUtils
import unnamed.SessionManager
import unnamed.WorkQueue
import unnamed.addTo
import unnamed.cancel

class LogoutManager(networkErrorInterceptor: NetworkErrorInterceptor, mailIdNumber: Long,
                         sessionsManager: SessionManager, sessionAPI: SessionApi,
                         notificationUtils: NotificationUtils,
                         sessionFileUtils: SessionFileUtils,
                         compositeDisposable: CompositeDisposable, workQueue: WorkQueue,
                         sessionCoroutineScope: CoroutineScope, deltaService: DeltaService,
                         mailType: Mail.Type, context: Context) {

    /**
     * Serializes authentication-error handling in onErrorReceived; clearAllData runs inside it
     * because the Completable there has no subscribeOn and so executes on the subscribing thread.
     */
    private val lock = Object()
    private val ACCOUNT_ID: Long = mailIdNumber
    private val sessionsManager: SessionManager = sessionsManager
    private val sessionApi: SessionApi = sessionAPI
    private val notificationUtils: NotificationUtils = notificationUtils
    private val sessionFileUtils: SessionFileUtils = sessionFileUtils
    private val compositeDisposable: CompositeDisposable = compositeDisposable
    private val workQueue: WorkQueue = workQueue
    private val sessionCoroutineScope: CoroutineScope = sessionCoroutineScope
    private val deltaService: DeltaService = deltaService
    private val mailType: Mail.Type = mailType
    private val context: Context = context

    /**
     * An error triggers teardown only if its integer code matches one of these and its FMError
     * type is also one of them.
     */
    private val logoutErrors: Array<FMErrorType> = arrayOf(
            FMErrorType.PasswordChanged,
            FMErrorType.AuthenticationError,
            FMErrorType.InvalidToken
    )

    init {
        // Added to the shared composite, so the dispose call in invalidateSession cancels this
        // subscription as well.
        networkErrorInterceptor.observeErrors(::onErrorReceived).addTo(compositeDisposable)
    }


    /**
     * Runs every step synchronously on the caller's thread in this order; SessionCache is cleared
     * last, after the session has been removed from the manager.
     */
    fun clearAllData() {
        log.info("clear all data from account: $ACCOUNT_ID")
        cancelNotifications()
        invalidateSession()
        enqueueDeltaCleanup()
        SessionCache.clear()
    }

    fun cancelNotifications() {
        log.info("cancel all notifications of account: $ACCOUNT_ID")
        notificationUtils.cancelAll()
    }

    fun enqueueDeltaCleanup() {
        workQueue.enqueue(mailType.workItem())
    }

    fun invalidateSession() {
        log.info("invalidate session of account: $ACCOUNT_ID")

        // Disposing first stops the error observer and other subscriptions before the session and
        // its files are removed.
        compositeDisposable.dispose()
        sessionsManager.removeSession(ACCOUNT_ID)
        sessionFileUtils.clearSessionFiles()
        deltaService.stop()
        sessionCoroutineScope.cancel()
    }

    /**
     * Local data is cleared only when the server call completes; if it errors, the error passes to
     * the subscriber and nothing is cleared.
     */
    fun logout(): Completable {
        val logoutCompletable = sessionApi.logout()
        return logoutCompletable.doOnComplete {
            clearAllData()
        }
    }


    // Authentication-related errors clear the account and send the user back to the login screen.
    private fun onErrorReceived(errorCode: Int, fmError: FMError) {
        log.info("error received: $errorCode, error: $fmError")

        // Example: a code matching PasswordChanged with fmError type PasswordChanged clears data
        // and opens login with the password-change texts; a matching code whose fmError type is
        // outside the list does nothing.
        if(logoutErrors.map { it.errorCode }.contains(errorCode)) {
            synchronized(lock) {
                if (logoutErrors.contains(fmError.errorType)) {
                    // On success openLoginActivity runs on the main thread; a failure in
                    // clearAllData is only logged and the login screen is not opened.
                    Completable.fromAction { clearAllData() }.observeOn(AndroidSchedulers.mainThread()).subscribe({ openLoginActivity(fmError) },
                            { throwable -> log.error("Failed to logout user", throwable) })
                }
            }
        }
    }

    fun openLoginActivity(error: FMError) {
        log.info("opening login activity on error: $error")
        val intent: Intent
        // Only PasswordChanged gets its own title and description; AuthenticationError and
        // InvalidToken both show the session-expired texts.
        if (error.errorType == FMErrorType.PasswordChanged) {
            intent = LoginActivity.createIntent(context,
                    context.getString(R.string.logout_on_password_change_title),
                    context.getString(R.string.logout_on_password_change_description))
        } else {
            intent = LoginActivity.createIntent(context,
                    context.getString(R.string.session_expired_title),
                    context.getString(R.string.session_expired_description))
        }

        // Passes whether any session entries remain; when reached from onErrorReceived, this
        // account's entry has already been removed by invalidateSession.
        ActivityUtils.start(context, sessionsManager.getSessionEntries().isNotEmpty(),
                intent)
    }

    companion object {

        val log = LoggerFactory.getLogger(LogoutManager::class.java, "logout")
    }
}
