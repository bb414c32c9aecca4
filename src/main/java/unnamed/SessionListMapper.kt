/*
 * Builds one SessionItem per session entry, in entry order, pairing each entry's id and address
 * with its session account's email and name.
 */
package unnamed

object SessionListMapper {
    @JvmStatic
    fun mapSessions(sessionsManager: SessionManager): List<SessionItem> =
        sessionsManager.getSessionEntries().map { (id, address) ->
            val session = sessionsManager.getSessionOrNull(id)!!
            val email = session.getAccount().getEmail()
            val name = session.getAccount().getName()
            SessionItem(
                id = id,
                address = address,
                email = email,
                name = name,
            )
        }
}
