/*
 * A calendar table row as returned by CalendarDatabaseQueries, separate from the entity Calendar
 * that the DAO exposes.
 */
package to.go.quanevio.calendar.db

data class Calendar(
    val id: String,
    val name: String,
    val timeZone: String,
    val bgColor: String,
    val isPrimary: Boolean,
    val hidden: Boolean,
    val role: String,
    val selected: Boolean,
    val creator: String,
    val description: String?,
    val isCreatorPrimary: Boolean,
    val isShared: Boolean
) {
    /**
     * trimMargin drops everything up to each '|' and the blank first and last lines, so output
     * starts at "Calendar [" and a null description prints as "null".
     */
    override fun toString(): String {
        return """
        |Calendar [
        |  id: $id
        |  name: $name
        |  timeZone: $timeZone
        |  bgColor: $bgColor
        |  isPrimary: $isPrimary
        |  hidden: $hidden
        |  role: $role
        |  selected: $selected
        |  creator: $creator
        |  description: $description
        |  isCreatorPrimary: $isCreatorPrimary
        |  isShared: $isShared
        |]
        """.trimMargin()
    }
}
