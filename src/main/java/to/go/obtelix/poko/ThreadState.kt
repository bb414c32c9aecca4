/*
 * Lists the read and star states that a thread can take.
 */
package to.go.obtelix.poko

enum class ThreadState {
    READ, UNREAD, STARRED, UNSTARRED
}
