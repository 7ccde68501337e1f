/*
 * Shows the variants of the view model's current product as radio rows in a bottom sheet. A row
 * tap sends that row's position, with the current quantity, to the view model and closes the
 * sheet. The product is read once, when the view is built. The inner adapter uses the same view
 * model for both the selected mark and the tap.
 */
package ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductVariantsBinding
import app.binding.RadioOptionItemBinding
import app.ui.BaseBottomSheetDialogFragment
import com.elnevik.storefrontapp.data.product.models.Product
import com.makane.asianrest.R

/**
 * The variants sheet (fragment_variants_dialog): one row a variant of the product; a tap picks
 * that variant, for the quantity chosen, and closes the sheet.
 */
class VariantsDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * The product page's view model; set before the sheet is shown.
     */
    var viewModel: DetailsViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ProductVariantsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_variants_dialog, container, false)
        // A null view model or product leaves the header empty and, through orEmpty below, the
        // list with no rows.
        val product = viewModel?.onProduct?.value
        binding.txtHeader.text = product?.name
        // The layout's custom-fields list stays hidden, so this sheet fills only the variants
        // list.
        binding.customFieldsRecycler.visibility = View.GONE
        binding.variantsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.variantsRecycler.adapter = VariantsAdapter(product?.variants.orEmpty())
        return binding.root
    }

    private inner class VariantsAdapter(private val variants: List<Product?>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row: RadioOptionItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.view_product_custom_option, parent, false
            )
            // RecyclerView.ViewHolder is abstract, so an empty subclass wraps the row; the binding
            // is found again from its root in onBindViewHolder.
            return object : RecyclerView.ViewHolder(row.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = DataBindingUtil.getBinding<RadioOptionItemBinding>(holder.itemView) ?: return
            val variant = variants[position]
            row.setTitle(variant?.name)
            // A variant with no pk is never marked, even when the view model's pk is null too.
            row.setIsSelected(variant?.pk != null && variant.pk == viewModel?.pk)
            row.radioOption.isClickable = false
            row.executePendingBindings()
            holder.itemView.setOnClickListener {
                // The second argument is the row's position, not the variant's pk; the third row,
                // for example, sends 2.
                viewModel?.let { it.onQuantityChanged(it.onUpdateQuantity.value, position) }
                // dismissAllowingStateLoss closes the sheet without throwing if the host's state
                // was already saved.
                dismissAllowingStateLoss()
            }
        }

        override fun getItemCount(): Int = variants.size
    }

    companion object {
        const val TAG = "VariantsDialogFragment"
    }
}
