/*
 * Three fixed choices, STARRED, UNREAD and ALL, with no data attached.
 */
package to.go.obtelix.poko

enum class ThreadFilter {
    STARRED, UNREAD, ALL
}
