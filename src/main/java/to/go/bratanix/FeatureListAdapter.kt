/*
 * Shows FeatureType items in a RecyclerView, one data-bound feature_item row each, from a list
 * that the adapter owns and replaces wholesale.
 */
package to.go.bratanix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import to.go.bratanix.databinding.FeatureItemBinding
import to.go.synetra.annotations.context.ApplicationContext

class FeatureListAdapter @Inject constructor(
    @ApplicationContext val context: Context
) : RecyclerView.Adapter<FeatureListAdapter.FeatureItemViewHolder>() {

    private val featureList: MutableList<FeatureType> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, so onCreateViewHolder inflates viewType
        // directly.
        return R.layout.feature_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureItemViewHolder {
        return FeatureItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), viewType, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FeatureItemViewHolder, position: Int) {
        holder.binding.item = featureList[position]
    }

    override fun getItemCount(): Int = featureList.size

    /**
     * Copies the given items, so later changes to the caller's list don't show until the next
     * call; notifyDataSetChanged rebinds every row without item animations.
     */
    fun updateFeatureList(updatedList: List<FeatureType>) {
        featureList.clear()
        featureList.addAll(updatedList)
        notifyDataSetChanged()
    }

    class FeatureItemViewHolder(val binding: FeatureItemBinding) : RecyclerView.ViewHolder(binding.root)
}
