/*
 * Shows search suggestions in a RecyclerView and narrows them by substring. allSuggestionsList
 * keeps everything passed to updateList. currentSuggestionsList holds what the filter last
 * published, and rows bind to it and clicks read from it. Filtering always starts from the full
 * list, and at most MAX_SUGGESTIONS rows are shown.
 */
package to.go.bratanix.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.R
import javax.inject.Inject
import kotlin.math.min

class SearchSuggestionsAdapter @Inject constructor() : RecyclerView.Adapter<SearchSuggestionsAdapter.SuggestionsViewHolder>(), Filterable {

    private lateinit var itemClickListener: (String) -> Unit

    val MAX_SUGGESTIONS = 10

    val allSuggestionsList = mutableListOf<SearchSuggestion>()
    val currentSuggestionsList = mutableListOf<SearchSuggestion>()

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): SuggestionsViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return SuggestionsViewHolder(binding)
    }

    /**
     * With 25 current matches, only positions 0 to 9 are bound.
     */
    override fun getItemCount() = min(currentSuggestionsList.size, MAX_SUGGESTIONS)

    override fun onBindViewHolder(suggestionsViewHolder: SuggestionsViewHolder, position: Int) {
        // Data-binding variable id of the suggestion item
        suggestionsViewHolder.viewDataBinding.setVariable(21, currentSuggestionsList[position])
    }

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Matching ignores case, so "INV" matches "invoice". A null constraint becomes an
            // empty string, which every key contains, so all suggestions pass.
            val filteredList = allSuggestionsList.filter { it.key.contains(constraint ?: "", true) }
            return FilterResults().apply {
                values = filteredList
                count = filteredList.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null) {
                currentSuggestionsList.clear()
                // Replaces the shown list and redraws every row; a null result leaves the list as
                // it was.
                currentSuggestionsList.addAll(results.values as MutableList<SearchSuggestion>)
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Sets the click callback and appends newItems to both lists. It must run before any row is
     * tapped, since the lateinit callback is read on click.
     */
    fun updateList(newItems: List<SearchSuggestion>, itemClickListener: (suggestion: String) -> Unit) {
        this.itemClickListener = itemClickListener
        allSuggestionsList.addAll(newItems)
        currentSuggestionsList.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * The layout id doubles as the view type, and onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int) = R.layout.view_search_suggestion


    inner class SuggestionsViewHolder(val viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
        init {
            viewDataBinding.root.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while the holder has no bound position, so
                // such clicks are ignored.
                if (adapterPosition >= 0) {
                    itemClickListener.invoke(currentSuggestionsList[adapterPosition].key)
                }
            }
        }
    }
}
