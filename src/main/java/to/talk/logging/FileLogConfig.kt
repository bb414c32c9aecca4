package to.talk.logging

/**
 * [pattern] is logback's layout of one line; at [maxFileSize] (logback's form, e.g. "10 mb") the
 * file rolls over.
 */
class FileLogConfig(val fileName: String, val pattern: String, val maxFileSize: String)
