/*
 * Records a thread's folder ids from before and after a move.
 */
package to.go.lorronia.service.tasks.thread

data class MoveThreadState(val oldFolderIds: List<Int>, val newFolderIds: Set<Int>)
