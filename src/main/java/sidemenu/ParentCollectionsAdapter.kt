/*
 * Inflates one parent_collections_item_view row per collection and binds its title through
 * CollectionViewHolder, in the order of the list given to the adapter.
 */
package sidemenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.CollectionItemBase
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.elnevik.storefrontapp.data.product.models.Collections
import com.makane.asianrest.R

/**
 * Side menu rows of a STANDARD store, one per collection, showing its title.
 */
class ParentCollectionsAdapter : BaseRecyclerAdapter<Collections, BaseViewHolder<Collections>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Collections> {
        val binding: CollectionItemBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.parent_collections_item_view, parent, false
        )
        return CollectionViewHolder(binding)
    }

    class CollectionViewHolder(private val itemBinding: CollectionItemBase) :
        BaseViewHolder<Collections>(itemBinding) {
        override fun bind(position: Int, item: Collections) {
            // The title is passed as it is, null included. executePendingBindings applies it
            // before the row is drawn, which matters when a row is recycled for another
            // collection.
            itemBinding.setCollectionName(item.title)
            itemBinding.executePendingBindings()
        }
    }
}
