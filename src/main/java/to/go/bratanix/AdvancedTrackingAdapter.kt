/*
 * Backs a RecyclerView of read receipts. setItems replaces the whole list and redraws every row,
 * and each bound row gets its ReadRecipientsViewModel set as the binding's item.
 */
package to.go.bratanix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import to.go.bratanix.databinding.ItemReadRecipientBinding
import to.go.bratanix.message.ReadRecipientsViewModel

/**
 * One row per read receipt, in the item_read_recipient layout.
 */
class AdvancedTrackingAdapter(private val context: Context) :
    RecyclerView.Adapter<AdvancedTrackingAdapter.ReceiptViewHolder>() {

    private val items = mutableListOf<ReadRecipientsViewModel>()

    fun setItems(list: List<ReadRecipientsViewModel>) {
        items.clear()
        // The adapter keeps its own list, so later changes to the caller's list show only after
        // setItems is called again.
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder =
        ReceiptViewHolder(ItemReadRecipientBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        holder.binding.item = items[position]
        // Evaluates the bindings now rather than on the next frame, so a recycled row shows the
        // new receipt straight away.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    class ReceiptViewHolder(val binding: ItemReadRecipientBinding) : RecyclerView.ViewHolder(binding.root)
}
