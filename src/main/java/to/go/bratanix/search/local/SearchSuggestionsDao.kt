/*
 * Declares reading all stored search suggestions and inserting one, both supplied by a subclass.
 */
package to.go.bratanix.search.local

import to.go.bratanix.search.SearchSuggestion

abstract class SearchSuggestionsDao {

    abstract fun getSearchSuggestions(): List<SearchSuggestion>

    abstract fun insert(searchSuggestion: SearchSuggestion)
}
