/*
 * SerializedName ties each constant to the server's spelling, so a constant can be renamed without
 * changing what is read from the JSON.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

/**
 * The "error" value of a failed forgot-password answer. A value Gson does not know is read as null,
 * which ForgotPasswordFailureResponse turns into UNABLE_TO_SEND_EMAIL.
 */
enum class ForgotPasswordFailureError {
    @SerializedName("UnableToSendEmail") UNABLE_TO_SEND_EMAIL,
    @SerializedName("DomainNotFound") DOMAIN_NOT_FOUND,
    @SerializedName("AccountNotFound") ACCOUNT_NOT_FOUND
}
