package unnamed

/**
 * The user's answer to the in-app update flow.
 */
enum class ClientUpdateCta { Update, Cancel }
