/*
 * Lists the server and local error kinds, each with an HTTP-style status code, the exact string
 * the server uses for it, and a readable message. Gson converts the type through the nested
 * adapter, which writes and matches only that string, never the constant name or the code, so the
 * JSON for an error kind can differ from its Kotlin name. A string that matches no entry, and a
 * null written out, both map to UnknownError, so an unrecognised error string still parses.
 */
package to.go.talrolor.utils.network

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.net.HttpURLConnection

/**
 * The annotation sits on the enum itself, so every FMErrorType field, such as FMError.error, uses
 * FMErrorTypeAdapter without registering it on a Gson instance.
 */
@JsonAdapter(FMErrorType.FMErrorTypeAdapter::class)
enum class FMErrorType(val errorCode: Int, val errorName: String, val errorMessage: String) {
    // 400 Bad Request Section
    SendFailed(HttpURLConnection.HTTP_BAD_REQUEST, "SendFailed", "Send message failed"),
    /**
     * Codes repeat across entries, as 400 does here, because lookup uses only errorName; each
     * errorName must stay unique, or fromString returns whichever constant is declared first.
     */
    InvalidRequestData(HttpURLConnection.HTTP_BAD_REQUEST, "InvalidRequestData", "Invalid request data"),
    TokenParamMissing(HttpURLConnection.HTTP_BAD_REQUEST, "TokenParamMissing", "Token parameter is missing"),
    /**
     * The wire string differs from the constant name, so a server value of "MessageSizeExceeded"
     * parses to MessageLimitExceeded, and renaming the constant leaves parsing unchanged.
     */
    MessageLimitExceeded(HttpURLConnection.HTTP_BAD_REQUEST, "MessageSizeExceeded", "Message size is too large"),
    /**
     * Matched by the shorter string "SpecialFolder", not by the constant name.
     */
    SpecialFolderError(HttpURLConnection.HTTP_BAD_REQUEST, "SpecialFolder", "Operation is not permitted on special folder"),
    ClusterIdMismatch(HttpURLConnection.HTTP_BAD_REQUEST, "ClusterIdMismatch", "Cluster Id is not valid for this mail"),
    FolderNameLengthExceeded(HttpURLConnection.HTTP_BAD_REQUEST, "FolderNameLengthExceeded", "IMAP folder name can be atmost 255 characters"),
    InvalidParameter(HttpURLConnection.HTTP_BAD_REQUEST, "InvalidParameter", "A required parameter for the method call is missing or invalid"),
    SearchCursorInvalid(HttpURLConnection.HTTP_BAD_REQUEST, "SearchCursorInvalid", "Search cursor is invalid or expired, please start a new search"),

    // 401
    InvalidToken(HttpURLConnection.HTTP_UNAUTHORIZED, "InvalidToken", "Invalid token"),
    AuthenticationError(HttpURLConnection.HTTP_UNAUTHORIZED, "AuthenticationError", "Authentication error occured"),
    OfacBlacklisted(HttpURLConnection.HTTP_UNAUTHORIZED, "OfacBlacklisted", "OFAC Blacklisted"),
    /**
     * Parsed from "InsufficientGoogleScope", and its code 401 groups it with the other
     * authentication errors.
     */
    InsufficientScopes(HttpURLConnection.HTTP_UNAUTHORIZED, "InsufficientGoogleScope", "Required scopes not granted"),

    // 403 Forbidden
    InvalidFileSize(HttpURLConnection.HTTP_FORBIDDEN, "InvalidFileSize", "File size not supported"),
    FolderAlreadyExist(HttpURLConnection.HTTP_FORBIDDEN, "FolderAlreadyExist", "Folder already exist"),
    PasswordChanged(HttpURLConnection.HTTP_FORBIDDEN, "PasswordChanged", "Password is change, please relogin"),
    MaxActiveSessionLimit(HttpURLConnection.HTTP_FORBIDDEN, "MaxActiveSessionLimit", "Maximum allowed active sessions limit reached"),

    // 404
    FileNotFound(HttpURLConnection.HTTP_NOT_FOUND, "FileNotFound", "File not found"),
    ThreadNotFound(HttpURLConnection.HTTP_NOT_FOUND, "ThreadNotFound", "Thread not found"),
    FolderNotFound(HttpURLConnection.HTTP_NOT_FOUND, "FolderNotFound", "Folder not found"),
    InvalidMail(HttpURLConnection.HTTP_NOT_FOUND, "InvalidMail", "MailId not found"),
    IMAPMessageNotFound(HttpURLConnection.HTTP_NOT_FOUND, "MessageNotFound", "IMAP Message not found"),
    AccountNotFound(HttpURLConnection.HTTP_NOT_FOUND, "AccountNotFound", "Account not found"),
    DomainNotFound(HttpURLConnection.HTTP_NOT_FOUND, "DomainNotFound", "Domain not found"),
    PartnerNotFound(HttpURLConnection.HTTP_NOT_FOUND, "PartnerNotFound", "Partner not found"),
    MXNotFound(HttpURLConnection.HTTP_NOT_FOUND, "MXNotFound", "Unknown error while resolving MX"),
    InvalidCluster(HttpURLConnection.HTTP_NOT_FOUND, "InvalidCluster", "Cluster id doesn't exist"),
    NoTrackedMsgFound(HttpURLConnection.HTTP_NOT_FOUND, "NoTrackedMsgFound", "Tracked message not found"),
    NoSuchImapProvider(HttpURLConnection.HTTP_NOT_FOUND, "NoSuchImapProvider", "Unrecognized imap provider"),
    TargetFolderNotExists(HttpURLConnection.HTTP_NOT_FOUND, "TargetFolderNotExists", "Target folder doesn't exists"),
    NoSuchMethod(HttpURLConnection.HTTP_NOT_FOUND, "NoSuchMethod", "The method named in the request URL does not exist"),

    // 405 Method Not Allowed
    HTTPMethodNotAllowed(HttpURLConnection.HTTP_BAD_METHOD, "HTTPMethodNotAllowed", "An HTTP method other than POST was used"),
    HttpPostMethodNotAllowed(HttpURLConnection.HTTP_BAD_METHOD, "HttpPostMethodNotAllowed", "An Http method other than GET was used"),

    // 408 Request Timeout
    MailQuotaFull(HttpURLConnection.HTTP_CLIENT_TIMEOUT, "MailQuotaFull", "Mail quota full"),
    ServerBusy(HttpURLConnection.HTTP_CLIENT_TIMEOUT, "ServerBusy", "Server is busy currently"),
    RequestTimeout(HttpURLConnection.HTTP_CLIENT_TIMEOUT, "RequestTimeout", "Request has been timed out"),

    // 409 Conflict
    ClearClientCache(HttpURLConnection.HTTP_CONFLICT, "ClearClientCache", "Clean local cache"),

    // 410 Gone
    FolderDeleted(HttpURLConnection.HTTP_GONE, "FolderDeleted", "Folder is deleted"),

    // 426 Unsupported App Version
    UnsupportedAppVersion(426, "UnsupportedAppVersion", "Unsupported app version"),

    // 429 TooManyRequests
    TooManyRequests(429, "TooManyRequests", "Too many requests"),

    // 500 Internal Server Error
    SocketTimeOut(HttpURLConnection.HTTP_INTERNAL_ERROR, "SocketTimeOut", "Socked timed out"),
    ClusterFull(HttpURLConnection.HTTP_INTERNAL_ERROR, "ClusterFull", "Cluster is full"),
    FileScanError(HttpURLConnection.HTTP_INTERNAL_ERROR, "FileScanError", "Error scanning file"),
    OperationFailed(HttpURLConnection.HTTP_INTERNAL_ERROR, "OperationFailed", "Operation failed"),
    InternalServerError(HttpURLConnection.HTTP_INTERNAL_ERROR, "InternalServerError", "An internal error"),
    AccountUnavailable(HttpURLConnection.HTTP_INTERNAL_ERROR, "AccountUnavailable", "Account is not available"),
    HttpHostConnectError(HttpURLConnection.HTTP_INTERNAL_ERROR, "HttpHostConnectError", "Error connecting host"),
    IMAPConnectionFailure(HttpURLConnection.HTTP_INTERNAL_ERROR, "IMAPConnectionFailure", "Unable to connect to IMAP server"),
    ProviderConnectionFailure(HttpURLConnection.HTTP_INTERNAL_ERROR, "ProviderConnectionFailure", "Unable to connect to the provider"),
    UnsupportedNonStickyImapProvider(HttpURLConnection.HTTP_INTERNAL_ERROR, "UnsupportedNonStickyImapProvider",
            "Imap is not supported, as folder uids are not sticky"),

    // 552
    VirusContent(552, "VirusContent", "File may contain virus"),

    // Local Error
    PASSWORD_MISMATCH(HttpURLConnection.HTTP_BAD_REQUEST, "PASSWORD_MISMATCH", "Password do not match. Invalid password"),
    /**
     * Fallback for unknown or null values in both directions; its code -1 is not an HTTP status.
     */
    UnknownError(-1, "UnknownError", "Unknown error"),

    /**
     * 2FA Errors
     */
    TwoFANotFound(HttpURLConnection.HTTP_NOT_FOUND,
            "TwoFANotFound",
            "No 2FA present for the user"),
    /**
     * The literal 401 equals HttpURLConnection.HTTP_UNAUTHORIZED, which other entries use.
     */
    Invalid2FACode(401,
            "Invalid2FACode",
            "Wrong 2FA code entered"),
    /**
     * 429 has no HttpURLConnection constant, so it is written as a number, as in TooManyRequests.
     */
    TooMany2FAAttempts(429,
            "TooMany2FAAttempts",
            "Too Many 2FA validation attempts done by user"),

    /**
     * The semicolon ends the constant list so that the nested class and the companion can follow,
     * and it must stay after the last constant.
     */
    ;

    class FMErrorTypeAdapter : TypeAdapter<FMErrorType>() {
        /**
         * A null value is written as "UnknownError" rather than as JSON null.
         */
        override fun write(out: JsonWriter, value: FMErrorType?) {
            out.value(toString(value))
        }

        /**
         * Reads the next token as a string and maps it through fromString, so an unknown string
         * yields UnknownError rather than an exception.
         */
        override fun read(input: JsonReader): FMErrorType {
            return fromString(input.nextString())
        }
    }

    companion object{
        /**
         * For example, toString(InsufficientScopes) gives "InsufficientGoogleScope" and
         * toString(null) gives "UnknownError".
         */
        fun toString(type: FMErrorType?) = type?.errorName ?: UnknownError.errorName

        fun fromString(value: String?): FMErrorType {
            // Scans the constants in declaration order with an exact, case-sensitive comparison.
            // So "invalidtoken" or null matches nothing and returns UnknownError, the same result
            // that "UnknownError" itself gives.
            return FMErrorType.values().firstOrNull { type -> type.errorName == value } ?: UnknownError
        }
    }
}
