/*
 * Shows email templates in a RecyclerView as two sections, user-created templates first and
 * library templates second, each led by a heading row. updateEmailTemplates groups the incoming
 * templates, flattens them into one list of header and item entries, and redraws every row.
 * getItemViewType, onCreateViewHolder and onBindViewHolder then read that same list by position to
 * choose and fill a header holder or an item holder. Clicks on item rows go to the assisted
 * OnClickListener, and getItemAtPosition maps a position back to its entry.
 */
package to.go.bratanix.composer.emailTemplate

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import to.go.bratanix.R
import to.go.bratanix.email_template.EmailTemplate
import to.go.bratanix.email_template.TemplateType
import to.go.synetra.annotations.context.ApplicationContext

internal class EmailTemplateAdapter @AssistedInject constructor(
    @ApplicationContext val context: Context,
    @Assisted private val onClickListener: OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Headers and items share one flat list whose indexes are the adapter positions. Headers take
     * up rows too, so an item's position differs from its index in the list given to
     * updateEmailTemplates.
     */
    private val templates = mutableListOf<EmailTemplateListItem>()

    companion object {
        // These view type codes are returned by getItemViewType and read back by
        // onCreateViewHolder.
        const val HEADER = 0
        const val ITEM = 1
    }

    @AssistedFactory
    interface Factory {
        fun create(onClickListener: OnClickListener): EmailTemplateAdapter
    }

    /**
     * Header rows take up positions too, so the receiver should resolve the position with
     * getItemAtPosition instead of indexing the raw template list.
     */
    interface OnClickListener {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than HEADER gets an item holder.
        return if (viewType == HEADER) EmailTemplateHeaderViewHolder.create(parent)
        else EmailTemplateItemViewHolder.create(parent, onClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmailTemplateHeaderViewHolder) {
            // These casts match because getItemViewType picked the holder type from the same entry
            // at this position.
            holder.bind(templates[position] as EmailTemplateListItem.EmailTemplateHeader)
        } else if (holder is EmailTemplateItemViewHolder) {
            holder.bind(templates[position] as EmailTemplateListItem.EmailTemplateItem)
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (templates[position] is EmailTemplateListItem.EmailTemplateHeader) HEADER
        else ITEM

    override fun getItemCount(): Int =
        templates.size

    /**
     * Example: input [library A, user B, library C] gives keys true, false, true. The sorted map
     * orders false before true, so the result is [user header, B, library header, A, C], and input
     * order is kept within each group.
     */
    fun updateEmailTemplates(updatedList: List<EmailTemplate>) {
        // Groups are keyed by "not user created", so user templates (false) come before library templates (true)
        val groupedList = updatedList.groupingBy { it.type != TemplateType.USER_CREATED.value }
            .aggregateTo(sortedMapOf<Boolean, MutableList<EmailTemplateListItem>>()) { key, accumulator, element, groupHeading ->
                createTemplateListWithHeader(
                    key,
                    accumulator,
                    element,
                    groupHeading
                )
            }
            .values
            .flatten()

        // The whole content is replaced and notifyDataSetChanged redraws every row, with no
        // per-item change events.
        templates.clear()
        templates.addAll(groupedList)
        notifyDataSetChanged()
    }

    private fun createTemplateListWithHeader(
        key: Boolean,
        accumulator: MutableList<EmailTemplateListItem>?,
        element: EmailTemplate,
        groupHeading: Boolean
    ): MutableList<EmailTemplateListItem> {
        // The accumulator is null only for a group's first element, and groupHeading is true
        // exactly then. So each group gets a single header placed before its first item.
        val list = accumulator ?: mutableListOf()
        with(list) {
            if (groupHeading) {
                add(
                    EmailTemplateListItem.EmailTemplateHeader(
                        context.getString(
                            if (key) R.string.template_library_header else R.string.user_templates_header
                        )
                    )
                )
            }
            add(EmailTemplateListItem.EmailTemplateItem(element))
        }
        return list
    }

    fun getItemAtPosition(position: Int): EmailTemplateListItem {
        return templates[position]
    }
}
