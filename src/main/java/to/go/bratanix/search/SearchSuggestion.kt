/*
 * A suggestion key paired with a timestamp, written and read through the suggestions DAO.
 */
package to.go.bratanix.search

data class SearchSuggestion(
    val key: String,
    val timestamp: Long
)
