/*
 * Exception for invalid credential modification errors, marked by a type string.
 */
package unnamed

class InvalidModificationCredentialException :
        ry2("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR") {
    companion object
}
