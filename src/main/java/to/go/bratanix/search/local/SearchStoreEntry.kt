/*
 * Holds one searchable message row; threadID, snippet and fromAddress have no defaults.
 */
package to.go.bratanix.search.local

data class SearchStoreEntry(
        val id: Long = 0,

        val threadID: Long,
        val messageID: String = "",
        val subject: String = "",
        val snippet: String,
        val body: String = "",
        val fromAddress: String)
