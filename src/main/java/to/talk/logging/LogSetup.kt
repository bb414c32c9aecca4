/*
 * Attaches a size-rolled log file, built from a FileLogConfig, to logback's root logger. The
 * encoder, rolling policy and triggering policy are each given the logger context and started
 * before the appender that uses them is started and attached.
 */
package to.talk.logging

import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy
import ch.qos.logback.core.util.FileSize
import java.io.File

object LogSetup {

    private const val FILE_APPENDER = "file"

    /**
     * Adds the log file in [logDirectory] to every logger, next to logcat. Rolled-over files are
     * named after it with ".1", ".2", … appended. Called again, it replaces the file set up before.
     */
    fun enableFileLogging(logDirectory: String, config: FileLogConfig) {
        // Works only when slf4j is bound to logback; otherwise this cast throws.
        val context = org.slf4j.LoggerFactory.getILoggerFactory() as LoggerContext
        val logFile = File(logDirectory, config.fileName).path

        // The file set up before is closed first: logback refuses a second appender on one file.
        val root = context.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)
        root.getAppender(FILE_APPENDER)?.let {
            root.detachAppender(it)
            it.stop()
        }

        val encoder = PatternLayoutEncoder()
        encoder.context = context
        encoder.pattern = config.pattern
        encoder.start()

        val appender = RollingFileAppender<ILoggingEvent>()
        appender.context = context
        appender.name = FILE_APPENDER
        appender.file = logFile
        appender.encoder = encoder

        val rollingPolicy = FixedWindowRollingPolicy()
        rollingPolicy.context = context
        // The min and max index stay at logback's defaults, as none is set here.
        rollingPolicy.fileNamePattern = "$logFile.%i"
        // The policy needs its appender to know which active file to rename.
        rollingPolicy.setParent(appender)
        rollingPolicy.start()

        val triggeringPolicy = SizeBasedTriggeringPolicy<ILoggingEvent>()
        triggeringPolicy.context = context
        // A size that logback can't read throws here, after the earlier file was already detached,
        // which leaves no file logging.
        triggeringPolicy.setMaxFileSize(FileSize.valueOf(config.maxFileSize))
        triggeringPolicy.start()

        appender.rollingPolicy = rollingPolicy
        appender.triggeringPolicy = triggeringPolicy
        // Started last, once both policies are set.
        appender.start()

        root.addAppender(appender)
    }

    fun logger(clazz: Class<*>, tag: String): Logger = LoggerFactory.getLogger(clazz, tag)
}
