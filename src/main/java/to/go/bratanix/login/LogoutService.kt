/*
 * Ends the current mail session, either on explicit logout or when the network layer reports a
 * password change, authentication error or invalid token. The constructor registers an error
 * listener kept in compositeDisposable; a matching error clears notifications and session data,
 * then opens the login screen with a dialog chosen by error type. Explicit logout clears the same
 * state only after the server call completes.
 */
package to.go.bratanix.login

import android.content.Context

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import to.go.talrolor.utils.network.FMError
import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.network.NetworkErrorInterceptor
import to.go.brimeza.SessionAPI
import to.go.bratanix.R
import to.go.bratanix.notification.NotificationUtils
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.util.startLoginActivity
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.logging.LoggerFactory

@SessionScope
class LogoutService @Inject constructor(networkErrorInterceptor: NetworkErrorInterceptor,
                                        @param:MailIdNumber private val mailIdNumber: Long,
                                        private val sessionsManager: SessionsManager,
                                        private val sessionAPI: SessionAPI,
                                        private val notificationUtils: NotificationUtils,
                                        @param:ApplicationContext private val context: Context) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Serializes concurrent error callbacks through the clear-and-redirect step.
     */
    private val lock = Object()
    private val errorList = arrayOf(FMErrorType.PasswordChanged, FMErrorType.AuthenticationError, FMErrorType.InvalidToken)

    init {
        // Authentication failures reported by the network layer end the session and send the user to login
        compositeDisposable.add(networkErrorInterceptor.addErrorListener { code: Int, error: FMError ->
            if (!errorList.map { errorType -> errorType.errorCode }.contains(code)) {
                return@addErrorListener
            }
            synchronized(lock) {
                if (errorList.contains(error.error)) {
                    // Without subscribeOn, clearAll runs on the callback thread while holding the
                    // lock; only the redirect moves to the main thread.
                    Completable.fromAction { clearAll() }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // PasswordChanged gets its own dialog text; the other two types
                                // share the session-expired text.
                                val intent = if (error.error == FMErrorType.PasswordChanged) LoginActivity.getIntentWithLoggedOutDialogInfo(context, context.getString(R.string.logout_on_password_change_title), context.getString(R.string.logout_on_password_change_description))
                                else LoginActivity.getIntentWithLoggedOutDialogInfo(context, context.getString(R.string.session_expired_title), context.getString(R.string.session_expired_description))
                                // Sessions are read after invalidation, so the flag reflects
                                // whether other sessions remain.
                                context.startLoginActivity(sessionsManager.sessions().isNotEmpty(), intent)
                            }, { throwable -> logger.debug("Failed to logout user", throwable) })
                }
            }
        })
    }

    /**
     * Cleared only after the server logout completes; on error nothing is cleared.
     */
    fun logout(): Completable = sessionAPI.logout().doOnComplete { clearAll() }

    fun clearAll() {
        clearNotifications()
        clearSessionData()
    }

    private fun clearNotifications() {
        notificationUtils.cancelAllNotifications();
    }

    private fun clearSessionData() {
        // Disposes the error listener registration, then invalidates this session.
        compositeDisposable.clear()
        sessionsManager.invalidateSession(mailIdNumber)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(LogoutService::class.java, "logout")
    }
}
