/*
 * Sets up logcat output once and hands out Logger wrappers named by class or by tag.
 */
package to.talk.logging

import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.android.LogcatAppender
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import kotlin.reflect.KClass
import org.slf4j.MarkerFactory

object LoggerFactory {

    /**
     * Every logger writes to logcat, under its class name; LogSetup adds the log file.
     */
    init {
        // An object's init runs once, on first use, so logcat is added to the root logger only
        // once per process.
        val context = org.slf4j.LoggerFactory.getILoggerFactory() as LoggerContext

        val encoder = PatternLayoutEncoder()
        encoder.context = context
        // Each logcat line shows the tag marker in brackets, then the message.
        encoder.pattern = "[%marker] %msg"
        encoder.start()

        val logcat = LogcatAppender()
        logcat.context = context
        logcat.encoder = encoder
        logcat.start()

        context.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME).addAppender(logcat)
    }

    /**
     * [source] is a Class, a KClass or the object that logs; its class name names the logger, and
     * [tag] is written with each line.
     */
    fun getLogger(source: Any, tag: String): Logger {
        // Example: getLogger(this, "x") inside a class Foo and getLogger(Foo::class, "x") both
        // name the logger after Foo's full class name.
        val name = when (source) {
            is Class<*> -> source.name
            is KClass<*> -> source.java.name
            else -> source.javaClass.name
        }
        return Logger(org.slf4j.LoggerFactory.getLogger(name), MarkerFactory.getMarker(tag))
    }

    /**
     * Here the tag names the logger as well as the marker.
     */
    fun getLogger(tag: String): Logger =
        Logger(org.slf4j.LoggerFactory.getLogger(tag), MarkerFactory.getMarker(tag))

    /**
     * Stops every appender, which closes the log file. Nothing is logged after this.
     */
    fun finishLogging() {
        (org.slf4j.LoggerFactory.getILoggerFactory() as LoggerContext).stop()
    }
}
