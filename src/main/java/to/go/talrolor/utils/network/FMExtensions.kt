/*
 * Turns an error response body into an FMError and decides whether a failure is permanent. The
 * Retrofit and OkHttp paths share one private parser, which reads a copy of the fully buffered
 * body.
 */
package to.go.talrolor.utils.network

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.net.HttpURLConnection
import java.nio.charset.Charset

val gson = Gson()

fun <T> Response<T>.toFMError(): FMError? =
        errorBody()?.toFMError()

/**
 * Never returns null, because a missing or unparsable body gives an FMError of kind UnknownError
 * with empty strings.
 */
fun okhttp3.Response.toFMError(): FMError =
        body?.toFMError() ?: FMError("",FMErrorType.UnknownError,"","","", null, false, null)

private fun ResponseBody.toFMError(): FMError? =
        try {
            // request(Long.MAX_VALUE) loads the whole body into the buffer, and reading a clone
            // leaves those bytes in place for the next reader.
            val errorString = this
                    .source()
                    .also { it.request(Long.MAX_VALUE) }
                    .buffer()
                    .clone()
                    .readString(Charset.defaultCharset())
            gson.fromJson(errorString, FMError::class.java)
        } catch (exception : Exception) {
            /* We ignore exceptions intentionally, here we just want to parse json into FMerror class but due to some reason
               if exception occurs then we return null.
             */
            null
        }

/**
 * Statuses counted as permanent without looking at the body.
 */
val PermanentErrorCodes = arrayOf(
        HttpURLConnection.HTTP_BAD_REQUEST,
        HttpURLConnection.HTTP_UNAUTHORIZED,
        HttpURLConnection.HTTP_PAYMENT_REQUIRED,
        HttpURLConnection.HTTP_FORBIDDEN,
        HttpURLConnection.HTTP_NOT_FOUND,
        HttpURLConnection.HTTP_BAD_METHOD,
        429)

/**
 * For example, a 500 whose body has "retry": false is permanent, a 500 with retry missing is not,
 * and a 404 is permanent whatever the body says.
 */
fun Throwable.isPermanentError() = when {
    (this is UndeliverableTaskException) -> true
    (this is DependencyFailedException) -> true
    (this is HttpException &&
            (PermanentErrorCodes.contains(code()) ||
            response().toFMError()?.retry == false)) -> true
    else -> false
}

fun Throwable.isNotPermanentError() = !isPermanentError()
