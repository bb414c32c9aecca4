/*
 * Failure that isPermanentError always classifies as permanent, whatever its message.
 */
package to.go.talrolor.utils.network

class DependencyFailedException(message: String) : IllegalStateException(message)
