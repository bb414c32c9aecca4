/*
 * Swipe callbacks on a thread row; onNone receives only an adapter position.
 */
package to.go.bratanix.home.thread

import to.go.obtelix.poko.Thread

interface OnThreadSwipeActions {
  fun onArchive(thread: Thread)
  fun onDelete(thread: Thread, position: Int)
  fun onNone(adapterPosition: Int)
  fun onMove(thread: Thread, adapterPosition: Int)
  fun onUnread(thread: Thread)
  fun onRead(thread: Thread)
}
