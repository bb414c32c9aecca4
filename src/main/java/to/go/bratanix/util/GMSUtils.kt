/*
 * Wraps Google Sign-In to connect a Gmail account. It builds a sign-in intent that requests the
 * profile, email, two Gmail read scopes and a server auth code. The caller launches that intent,
 * passes the result intent to parseIntent, and hands the resulting task to getGmailServerAuthCode
 * together with the expected email. ApiException failures and email mismatches come back as
 * Failure values instead of exceptions.
 */
package to.go.bratanix.util

import android.app.Activity
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task

import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

object GMSUtils {
    private val logger: Logger = LoggerFactory.getLogger(javaClass, "gms-helper")

    fun getGmailLoginIntent(activity: Activity, serverClientId: String): Intent {
        val gso = GoogleSignInOptions.Builder()
            .requestProfile()
            .requestEmail()
            .requestScopes(
                Scope("https://www.googleapis.com/auth/gmail.labels"),
                Scope("https://www.googleapis.com/auth/gmail.readonly")
            )
            .requestServerAuthCode(serverClientId)
            .build()

        val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        val acc = GoogleSignIn.getLastSignedInAccount(activity)
        // A cached account is signed out first, so the returned sign-in intent does not reuse it.
        // The signOut task is not waited on.
        if (acc != null) {
            googleSignInClient.signOut()
        }
        return googleSignInClient.signInIntent
    }

    fun parseIntent(intent: Intent?): Task<GoogleSignInAccount> {
        return GoogleSignIn.getSignedInAccountFromIntent(intent)
    }

    fun getGmailServerAuthCode(
        email: String,
        task: Task<GoogleSignInAccount>
    ): GmailAuthCodeResult {
        return try {
            // getResult rethrows the task's failure as an ApiException, which is handled below.
            val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
            // The code is returned only when the chosen account's email matches the expected one
            // exactly, including case. Otherwise the result is EMAIL_MISMATCH.
            if (email == account!!.email) {
                val authCode = account.serverAuthCode!!
                GmailAuthCodeResult.Success(authCode)
            } else {
                GmailAuthCodeResult.Failure(GmailAuthFailureReason.EMAIL_MISMATCH)
            }
        } catch (e: ApiException) {
            // A cancelled sign-in maps to POPUP_CLOSED without logging. Any other status code is
            // logged and maps to UNKNOWN.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                GmailAuthCodeResult.Failure(GmailAuthFailureReason.POPUP_CLOSED)
            } else {
                logger.error("Unable to authenticate gmail-account: $e")
                GmailAuthCodeResult.Failure(GmailAuthFailureReason.UNKNOWN)
            }
        }
    }
}
