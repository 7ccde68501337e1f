package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ViewItemProductsBinding
import app.binding.ProductItemBinding
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.makane.asianrest.R

/**
 * A collection's products: full-width rows for a FLAT store, grid cells for a STANDARD one. While
 * more pages exist a loader row ends the list, and binding it asks for the next page.
 */
class ProductsAdapter(private val layoutStyle: LayoutStyle) :
    BaseRecyclerAdapter<Product, BaseViewHolder<Product>>() {

    /**
     * The fragment sets this. It is called each time the loader row is bound while more pages
     * exist.
     */
    var onLoadMore: (() -> Unit)? = null
    private var hasMore = false

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
        // This also shows or hides the loader row at the end of the list.
        setLoading(hasMore)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Product> {
        val layout =
            if (layoutStyle == LayoutStyle.STANDARD) R.layout.product_standard else R.layout.view_item_products
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Product>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The loader row comes after the items.
        if (position >= listModels.size && hasMore) onLoadMore?.invoke()
    }

    class ProductViewHolder(binding: ViewDataBinding) : BaseViewHolder<Product>(binding) {
        override fun bind(position: Int, item: Product) {
            when (val itemBinding = binding) {
                is ProductItemBinding -> itemBinding.setProduct(item)
                is ViewItemProductsBinding -> itemBinding.setProduct(item)
            }
            // Binds now rather than on the next frame, so a recycled cell does not briefly show
            // the previous product.
            binding.executePendingBindings()
        }
    }
}
