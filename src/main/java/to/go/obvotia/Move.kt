/*
 * A BulkAction case that carries the destination Folder; as a data class, its equality compares
 * that folder.
 */
package to.go.obvotia

import to.go.dordetro.poko.Folder

data class Move(val targetFolder: Folder) : BulkAction()
