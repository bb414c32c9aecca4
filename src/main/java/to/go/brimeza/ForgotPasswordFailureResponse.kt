/*
 * Turns a failed forgot-password HTTP response into an error code and a description. A missing or
 * empty error body becomes "", for which Gson returns null, so the all-defaults instance is used
 * instead.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName
import retrofit2.HttpException

data class ForgotPasswordFailureResponse(@SerializedName("error")
                                         private val _error: ForgotPasswordFailureError? =
                                                 ForgotPasswordFailureError.UNABLE_TO_SEND_EMAIL,
                                         @SerializedName("desc") val description: String = "") {
    companion object {
        fun fromHttpException(exception: HttpException): ForgotPasswordFailureResponse {

            val body = exception.response()?.errorBody()?.string() ?: ""
            val result = gson.fromJson(body, ForgotPasswordFailureResponse::class.java)

            return result ?: ForgotPasswordFailureResponse()
        }
    }

    /**
     * Gson can still store null in _error, for example from an explicit JSON null, so the getter
     * falls back to the same default.
     */
    val error: ForgotPasswordFailureError get() = _error ?: ForgotPasswordFailureError.UNABLE_TO_SEND_EMAIL
}
