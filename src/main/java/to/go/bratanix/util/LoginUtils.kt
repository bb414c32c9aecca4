/*
 * Turns login failures into results: the server error body is read out of a Retrofit HttpException
 * through toFMError and reduced to a flag or to one of the login error strings. One helper reopens
 * the login screen.
 */
package to.go.bratanix.util

import android.app.Activity
import android.content.Intent

import retrofit2.HttpException

import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.network.toFMError
import to.go.bratanix.login.LoginActivity

/**
 * FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing LoginActivity in the task, and
 * finish() then closes the calling activity too.
 */
fun Activity.openLoginActivity() {
    val intent = Intent(this, LoginActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    startActivity(intent)
    finish()
}

/**
 * Gives false for any error that is not an HttpException, and also whenever the parsed error or
 * its flag comes back null.
 */
fun getHasSuccessfulLoginValue(error: Throwable): Boolean =
    if (error is HttpException) error.response().toFMError()?.hasSuccessfulLogin ?: false else false

/**
 * Any error that is not an HttpException, such as a network failure, is reported as SYSTEM_ERROR.
 */
fun getLoginError(error: Throwable): String = when (error) {
    is HttpException -> error.getHttpError()
    else -> SYSTEM_ERROR
}

private fun HttpException.getHttpError(): String {
    val fmError = response().toFMError()
    return getError(fmError?.error)
}

/**
 * A null or unlisted type falls through to SYSTEM_ERROR, so a response body that cannot be parsed
 * also ends there.
 */
fun getError(errorType: FMErrorType?): String {
    return when (errorType) {
        FMErrorType.InvalidToken -> TOKEN_EXPIRED
        FMErrorType.AuthenticationError, FMErrorType.PASSWORD_MISMATCH -> INVALID_PASSWORD
        FMErrorType.AccountNotFound, FMErrorType.InvalidMail -> INVALID_EMAIL
        FMErrorType.MXNotFound, FMErrorType.PartnerNotFound, FMErrorType.DomainNotFound -> INVALID_INFO
        else -> SYSTEM_ERROR
    }
}
