/*
 * Request carrying the file ids to download, with mid and mhid.
 */
package to.go.zendezo.poko

data class DownloadFileRequest(
        val fileIds: List<String>,
        val mid: String,
        val mhid: String
)
