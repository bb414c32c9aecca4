/*
 * Declares a callback that takes a calling package and its certificate hash.
 */
package unnamed

interface ResultCallback {
    fun handle(callingPackage: CallingPackage, certificateHash: CertificateHash)
}
