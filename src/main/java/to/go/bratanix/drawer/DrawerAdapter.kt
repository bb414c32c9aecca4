/*
 * Shows a fixed list of DrawerItem entries in a RecyclerView, using each entry's layout resource
 * id as its view type. getItemViewType picks the layout, onCreateViewHolder inflates that layout
 * and wraps it in the matching holder, and onBindViewHolder hands the item to the binding of text
 * and image rows. Separator rows get a plain inflated view with nothing bound.
 */
package to.go.bratanix.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import to.go.bratanix.R

class DrawerAdapter(private val drawerItems: List<DrawerItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Every view type other than the two item layouts is inflated without data binding, which
        // covers the separator layout.
        return when (viewType) {
            R.layout.drawer_text_item -> {
                val binding =
                        DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
                TextItemViewHolder(binding)
            }
            R.layout.drawer_image_item -> {
                val binding =
                        DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
                ImageItemViewHolder(binding)
            }
            else -> {
                val view = inflater.inflate(viewType, parent, false)
                SeparatorItemViewHolder(view)
            }
        }
    }

    /**
     * Layout ids serve as view types, so onCreateViewHolder can inflate viewType directly without
     * a lookup table.
     */
    override fun getItemViewType(position: Int): Int = when (drawerItems[position]) {
        is DrawerItem.TextItem -> R.layout.drawer_text_item
        is DrawerItem.ImageItem -> R.layout.drawer_image_item
        else -> R.layout.drawer_separator_item
    }

    override fun getItemCount(): Int {
        return drawerItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextItemViewHolder -> {
                // Text and image rows set the same binding variable id to the whole DrawerItem
                // rather than to single fields.
                holder.binding.setVariable(21, drawerItems[position])
            }
            is ImageItemViewHolder -> {
                holder.binding.setVariable(21, drawerItems[position])
            }
            is SeparatorItemViewHolder -> {
            }
        }
    }

    class SeparatorItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class TextItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    class ImageItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
