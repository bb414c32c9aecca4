/*
 * Masks sensitive values in a JSON-like string with one combined regex that alternates fifteen
 * field patterns. Each match is replaced with the field name and ~~hidden~~. Each alternative has
 * exactly one capturing group, so the group that is non-null after a match tells which field was
 * found and which replacement to write. Text with no match is returned as the same string, and
 * null becomes an empty string.
 */
package to.go.bratanix.scrubber

import java.util.regex.Pattern

/*
 * Scrubs sensitive text from a JSON String.
 */
fun scrubText(text: String?): String {
    return if (text == null) {
        ""
    } else {
        // Buffer is only created once something matches
        var scrubbedTextBuilder: StringBuffer? = null
        val matcher = SCRUB_PATTERN.matcher(text)
        while (matcher.find()) {
            if (scrubbedTextBuilder == null) {
                scrubbedTextBuilder = StringBuffer(text.length)
            }

            // Only one group is non-null per match, so only one branch runs. For example "body" :
            // "hi" becomes "body":"~~hidden~~", and the spaces around the colon are dropped.
            if (matcher.group(MESSAGE_BODY_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"body\":\"$HIDDEN\"")
            else if (matcher.group(URL_SESSION_TOKEN_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "token=$HIDDEN")
            else if (matcher.group(RESPONSE_SESSION_TOKEN_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"session\":\"$HIDDEN\"")
            else if (matcher.group(PASSWORD_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"password\":\"$HIDDEN\"")
            else if (matcher.group(NESTED_SUBJECT_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\\\\\\\"subject\\\\\\\":\\\\\\\"$HIDDEN\\\\\\\"")
            else if (matcher.group(NESTED_SNIPPET_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\\\\\\\"snippet\\\\\\\":\\\\\\\"$HIDDEN\\\\\\\"")
            else if (matcher.group(SUBJECT_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"subject\":\"$HIDDEN\"")
            else if (matcher.group(SNIPPET_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"snippet\":\"$HIDDEN\"")
            else if (matcher.group(OLD_PASSWORD_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"oldPassword\":\"$HIDDEN\"")
            else if (matcher.group(NEW_PASSWORD_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"newPassword\":\"$HIDDEN\"")
            else if (matcher.group(EVENT_TITLE_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"title\":\"$HIDDEN\"")
            else if (matcher.group(EVENT_DESCRIPTION_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"description\":\"$HIDDEN\"")
            else if (matcher.group(LOCATION_NAME_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"locationName\":\"$HIDDEN\"")
            else if (matcher.group(CONFERENCE_LINK_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"conferenceLink\":\"$HIDDEN\"")
            else if (matcher.group(PHONE_NUMBER_GROUP) != null) matcher.appendReplacement(scrubbedTextBuilder, "\"phoneNumber\":\"$HIDDEN\"")
        }

        // If nothing matched, the buffer is still null and the original text is returned.
        // Otherwise appendTail adds the text after the last match before the buffer becomes a
        // string.
        scrubbedTextBuilder?.run {
            matcher.appendTail(this)
            scrubbedTextBuilder.toString()
        } ?: text
    }
}

/**
 * Each alternative's single group is numbered by its place in this array, so every *_GROUP
 * constant must equal index + 1. Inserting a pattern, or adding a capturing group inside one,
 * shifts every later group number. The consts below are compile-time constants inlined here, so
 * declaring them after this property works.
 */
private val SCRUB_PATTERN = Pattern.compile(
    arrayOf(
        MESSAGE_BODY_PATTERN,
        URL_SESSION_TOKEN_PATTERN,
        RESPONSE_SESSION_TOKEN_PATTERN,
        PASSWORD_PATTERN,
        NESTED_SUBJECT_PATTERN,
        NESTED_SNIPPET_PATTERN,
        SUBJECT_PATTERN,
        SNIPPET_PATTERN,
        OLD_PASSWORD_PATTERN,
        NEW_PASSWORD_PATTERN,
        EVENT_TITLE_PATTERN,
        EVENT_DESCRIPTION_PATTERN,
        LOCATION_NAME_PATTERN,
        CONFERENCE_LINK_PATTERN,
        PHONE_NUMBER_PATTERN
    ).joinToString("|")
)

private const val HIDDEN = "~~hidden~~"
/**
 * The lazy .*? followed by [^\\]" ends the match at the first quote not preceded by a backslash,
 * so an escaped quote inside the value stays inside the match. [ ]* allows only spaces around the
 * colon.
 */
private const val MESSAGE_BODY_PATTERN = """("body"[ ]*:[ ]*".*?[^\\]")"""
private const val MESSAGE_BODY_GROUP = 1

/**
 * Runs to the next & or the end of the text and also matches inside longer names. For example
 * a=1&access_token=xyz&b=2 becomes a=1&access_token=~~hidden~~&b=2.
 */
private const val URL_SESSION_TOKEN_PATTERN = "(token=[^&]*)"
private const val URL_SESSION_TOKEN_GROUP = 2

private const val RESPONSE_SESSION_TOKEN_PATTERN = """("session"[ ]*:[ ]*".*?")"""
private const val RESPONSE_SESSION_TOKEN_GROUP = 3

private const val PASSWORD_PATTERN = """("password"[ ]*:[ ]*".*?")"""
private const val PASSWORD_GROUP = 4

/**
 * Matches the field when its own quotes are backslash-escaped, as in JSON embedded inside a string
 * value.
 */
private const val NESTED_SUBJECT_PATTERN = """(\\\"subject\\\"[ ]*:[ ]*\\\".*?[^\\\\]\\\")"""
private const val NESTED_SUBJECT_GROUP = 5

private const val NESTED_SNIPPET_PATTERN = """(\\\"snippet\\\"[ ]*:[ ]*\\\".*?[^\\\\]\\\")"""
private const val NESTED_SNIPPET_GROUP = 6

private const val SUBJECT_PATTERN = """("subject"[ ]*:[ ]*".*?[^\\]")"""
private const val SUBJECT_GROUP = 7

private const val SNIPPET_PATTERN = """("snippet"[ ]*:[ ]*".*?[^\\]")"""
private const val SNIPPET_GROUP = 8

private const val OLD_PASSWORD_PATTERN = """("oldPassword"[ ]*:[ ]*".*?")"""
private const val OLD_PASSWORD_GROUP = 9

private const val NEW_PASSWORD_PATTERN = """("newPassword"[ ]*:[ ]*".*?")"""
private const val NEW_PASSWORD_GROUP = 10

//Scrubbers related to command center summary

private const val EVENT_TITLE_PATTERN = """("title"[ ]*:[ ]*".*?")"""
private const val EVENT_TITLE_GROUP = 11

private const val EVENT_DESCRIPTION_PATTERN = """("description"[ ]*:[ ]*".*?")"""
private const val EVENT_DESCRIPTION_GROUP = 12

private const val LOCATION_NAME_PATTERN = """("locationName"[ ]*:[ ]*".*?")"""
private const val LOCATION_NAME_GROUP = 13

private const val CONFERENCE_LINK_PATTERN = """("conferenceLink"[ ]*:[ ]*".*?")"""
private const val CONFERENCE_LINK_GROUP = 14

private const val PHONE_NUMBER_PATTERN = """("phoneNumber"[ ]*:[ ]*".*?")"""
private const val PHONE_NUMBER_GROUP = 15
