/*
 * Inflates one view_item_partners cell per partner logo url. LogoViewHolder then hands that url to
 * the binding as the image path.
 */
package partners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ImagePathBindingImpl
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.makane.asianrest.R

/**
 * Cells of the partners grid, each one partner logo (an image url).
 */
class PartnersAdapter : BaseRecyclerAdapter<String, BaseViewHolder<String>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        val binding: ImagePathBindingImpl = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_item_partners, parent, false
        )
        return LogoViewHolder(binding)
    }

    class LogoViewHolder(private val itemBinding: ImagePathBindingImpl) :
        BaseViewHolder<String>(itemBinding) {
        override fun bind(position: Int, item: String) {
            // executePendingBindings applies the new path at once, so a recycled cell does not
            // keep the previous logo until the next frame.
            itemBinding.setPath(item)
            itemBinding.executePendingBindings()
        }
    }
}
