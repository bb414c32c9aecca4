/*
 * A thin wrapper that forwards each level to slf4j, with the logger's tag as the marker.
 */
package to.talk.logging

import org.slf4j.Marker

/**
 * Logs through slf4j under the logger's class name, with its tag as the event's marker. A message
 * may hold slf4j's {} placeholders, filled from args in order; a Throwable given as the last arg is
 * logged with its stack trace.
 */
class Logger internal constructor(
    private val logger: org.slf4j.Logger,
    private val tag: Marker
) {

    fun debug(message: String?, vararg args: Any?) {
        // The spread passes args as slf4j's varargs, not as a single array argument.
        logger.debug(tag, message, *args)
    }

    fun info(message: String?, vararg args: Any?) {
        logger.info(tag, message, *args)
    }

    fun warn(message: String?, vararg args: Any?) {
        logger.warn(tag, message, *args)
    }

    fun error(message: String?, vararg args: Any?) {
        logger.error(tag, message, *args)
    }

    fun error(throwable: Throwable) {
        // The message is the throwable's toString, which is its class name and message, and the
        // stack trace follows.
        logger.error(tag, throwable.toString(), throwable)
    }
}
