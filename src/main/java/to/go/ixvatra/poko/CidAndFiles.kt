/*
 * Immutable pairing of a cid value with its list of FileInfo entries.
 */
package to.go.ixvatra.poko

data class CidAndFiles(
        val cid: Long,
        val files: List<FileInfo>
)
