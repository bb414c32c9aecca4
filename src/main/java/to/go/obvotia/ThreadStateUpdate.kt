/*
 * A BulkAction case that carries one ThreadState; as a data class, its equality compares that
 * state.
 */
package to.go.obvotia

import to.go.obtelix.poko.ThreadState

data class ThreadStateUpdate(val threadState: ThreadState) : BulkAction()
