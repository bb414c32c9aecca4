/*
 * Parses calendar role strings without regard to case, giving UNKNOWN for null or unmatched input.
 */
package to.go.ralrazo.poko

/**
 * The user's access role on a calendar, as the calendar list names it.
 */
enum class Role(val value: String) {
    OWNER("owner"),
    WRITER("writer"),
    READER("reader"),
    FREEBUSY("freeBusyReader"),
    UNKNOWN("unknown");

    fun hasEditAccess(): Boolean = this == OWNER || this == WRITER

    companion object {
        /**
         * Example: "WRITER" matches writer and "freebusyreader" matches FREEBUSY. null never
         * equals a value, so it gives UNKNOWN.
         */
        fun getRole(role: String?): Role = values().firstOrNull { it.value.equals(role, ignoreCase = true) } ?: UNKNOWN
    }
}
