/*
 * Exception for clearing credential state with an unknown error type.
 */
package unnamed

class ClearCredentialStateUnknownException : z61 {
    constructor(errorMessage: CharSequence?) : super("android.credentials.ClearCredentialStateException.TYPE_UNKNOWN", errorMessage)

    companion object
}
