/*
 * Failure that isPermanentError always classifies as permanent, unlike a plain
 * IllegalStateException.
 */
package to.go.talrolor.utils.network

class UndeliverableTaskException(message: String): IllegalStateException(message)
