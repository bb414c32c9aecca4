/*
 * Search screen for conversations, built around a SearchView in the toolbar. Submitting a query
 * starts a thread search in SearchActivityViewModel, and typing while the field has focus filters
 * results and shows suggestions. The view model's liveQuery is written back into the field. The
 * provider is only usable after injection, so in onCreate injection must come before getViewModel
 * and initSearchView.
 */
package to.go.bratanix

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import javax.inject.Provider
import to.go.bratanix.databinding.SearchActivityBinding
import to.go.bratanix.search.SearchActivityViewModel
import to.go.bratanix.util.getViewModel
import to.go.synetra.annotations.Email

class SearchActivity : BaseLoggedInActivity() {

    @Inject @Email lateinit var email: String
    @Inject lateinit var searchActivityViewModelProvider: Provider<SearchActivityViewModel>

    private lateinit var binding: SearchActivityBinding
    private lateinit var viewModel: SearchActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.search_activity)
        // Lets bound LiveData in the layout update the views for this activity's lifecycle.
        binding.lifecycleOwner = this

        // Without a session component the injected fields stay unset, so creation stops here.
        injector.sessionComponent?.inject(this) ?: return

        // Reads the injected provider, so it has to come after the inject call above.
        viewModel = getViewModel { searchActivityViewModelProvider.get() }
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        initSearchView()
    }

    private fun initSearchView() {
        val searchView = binding.toolbar.findViewById<SearchView>(R.id.search_view)
        // A search started from a suggestion shows its text in the field.
        viewModel.liveQuery.observe(this) { query ->
            searchView.clearFocus()
            // Text is set only when it differs, and with submit false, so a liveQuery update never
            // starts another search. Because focus was cleared just before, the resulting text
            // change also skips filtering.
            if (searchView.query.toString() != query) searchView.setQuery(query, false)
        }
        // SearchView submits only a query with non-blank text.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.searchThreads(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only typing counts; text put in by the liveQuery observer arrives while the
                // field has no focus and is ignored.
                if (searchView.hasFocus()) {
                    viewModel.filterResults(newText)
                    viewModel.showSearchSuggestions()
                }
                return true
            }
        })
        // Focused at start so filtering runs from the first keystroke.
        searchView.requestFocus()
    }
}
