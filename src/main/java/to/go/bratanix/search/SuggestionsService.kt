/*
 * A session-scoped pass-through that saves one suggestion or fetches all of them from
 * SearchSuggestionsDao.
 */
package to.go.bratanix.search

import to.go.bratanix.search.local.SearchSuggestionsDao
import to.go.synetra.scope.SessionScope
import javax.inject.Inject

@SessionScope
class SuggestionsService @Inject constructor(private val searchSuggestionsDao: SearchSuggestionsDao) {
    fun insertSugsestion(searchSuggestion: SearchSuggestion) {
        searchSuggestionsDao.insert(searchSuggestion)
    }

    fun getAllSuggestions() = searchSuggestionsDao.getSearchSuggestions()
}
