/*
 * Defines a CancellationException with no message, visible only within this module.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class SuppressedCancellationException : CancellationException(null)
