/*
 * Inflates one static_page_item_view row per static page and binds its title through
 * PageViewHolder, in the order of the list given to the adapter.
 */
package sidemenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.PageNameBinding
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.makane.asianrest.R

/**
 * Side menu rows, one per static page of the store, showing its title.
 */
class StaticPagesAdapter : BaseRecyclerAdapter<StaticPage, BaseViewHolder<StaticPage>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<StaticPage> {
        val binding: PageNameBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.static_page_item_view, parent, false
        )
        return PageViewHolder(binding)
    }

    class PageViewHolder(private val itemBinding: PageNameBinding) :
        BaseViewHolder<StaticPage>(itemBinding) {
        override fun bind(position: Int, item: StaticPage) {
            // executePendingBindings pushes the title into the view now rather than at the next
            // frame, so a recycled row does not keep the previous page's name.
            itemBinding.setPageName(item.title)
            itemBinding.executePendingBindings()
        }
    }
}
