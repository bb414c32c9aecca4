/*
 * Three fixed choices, PRIORITY, OTHER and NONE, with no data attached.
 */
package to.go.obtelix.poko

enum class ThreadLabel {
    PRIORITY, OTHER, NONE
}
