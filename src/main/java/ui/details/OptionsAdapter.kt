package ui.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.RadioOptionItemBinding
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import com.makane.asianrest.R

/**
 * Rows of an option sheet (custom-field options, countries, cities): a radio and the option's
 * name. The sheet listens for the row clicks.
 */
class OptionsAdapter : BaseRecyclerAdapter<OptionInterface, OptionsAdapter.OptionViewHolder>() {

    /**
     * Every option sheet uses the view_product_custom_option row, which is the same row
     * VariantsDialogFragment inflates.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.view_product_custom_option, parent, false
            )
        )

    class OptionViewHolder(private val rowBinding: RadioOptionItemBinding) :
        BaseViewHolder<OptionInterface>(rowBinding) {

        override fun bind(position: Int, item: OptionInterface) {
            rowBinding.setTitle(item.name)
            // Shows item.isSelected as it stands; a changed selection appears only when the row is
            // bound again.
            rowBinding.setIsSelected(item.isSelected)
            // The whole row takes the tap.
            rowBinding.radioOption.isClickable = false
            rowBinding.executePendingBindings()
        }
    }
}
