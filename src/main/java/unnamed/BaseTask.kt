/*
 * Abstract base that only subclasses can construct; it passes false to c24.
 */
package unnamed

abstract class BaseTask protected constructor(): c24(false)
