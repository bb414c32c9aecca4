/*
 * Binds search-result thread rows and makes each row open that thread's message screen, marked as
 * opened from search, when tapped.
 */
package to.go.bratanix.search

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import to.go.bratanix.MessageActivity
import to.go.bratanix.databinding.ThreadItemViewBinding
import to.go.bratanix.home.thread.ThreadItemViewModel
import javax.inject.Inject

class SearchAdapter<T> @Inject constructor() : BindingRecyclerViewAdapter<T>() {
  /**
   * Every binding must be a ThreadItemViewBinding and every item a ThreadItemViewModel, or the
   * casts throw. The listener is set again on each bind, so a recycled row opens the thread it now
   * shows.
   */
  override fun onBindBinding(binding: ViewDataBinding, bindingVariable: Int, @LayoutRes layoutId: Int, position: Int, item: T) {
    (binding as ThreadItemViewBinding).root.setOnClickListener { view ->
      val thread = (item as ThreadItemViewModel).thread
      view.context.startActivity(MessageActivity.getIntent(view.context, thread, MessageActivity.Source.SEARCH))
    }
    super.onBindBinding(binding, bindingVariable, layoutId, position, item)
  }
}
