package branches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.BranchItemBinding
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.elnevik.storefrontapp.data.store.models.Branch
import com.makane.asianrest.R

/**
 * Rows of the branches sheet: the branch name with a radio checked on the chosen branch.
 */
class BranchesAdapter : BaseRecyclerAdapter<Branch, BaseViewHolder<Branch>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Branch> {
        val binding: BranchItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.branch_item_view, parent, false
        )
        return BranchViewHolder(binding)
    }

    class BranchViewHolder(private val itemBinding: BranchItemBinding) :
        BaseViewHolder<Branch>(itemBinding) {
        override fun bind(position: Int, item: Branch) {
            // The setters only stage values; executePendingBindings below applies them.
            itemBinding.setBranchName(item.name)
            itemBinding.setIsChecked(item.isChecked)
            // The whole row picks the branch, the radio included.
            itemBinding.radioBranchName.isClickable = false
            // Applied at once rather than on the next frame, so a reused row never shows its
            // previous branch.
            itemBinding.executePendingBindings()
        }
    }
}
