/*
 * Maps a string to a Source by exact, case-sensitive constant name; "Calendar" gives Calendar,
 * "calendar" or any unknown value gives Mail.
 */
package to.go.bratanix.account

enum class Source {
    Mail,
    Calendar,
    NeoSite;

    companion object {
        fun from(value: String): Source {
            return Source.values()
                .firstOrNull { it.toString() == value }
                ?: Mail
        }

        fun fromString(value: String): Source = from(value)
    }
}
