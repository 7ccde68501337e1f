/*
 * Hosts the product page. It reads the product id from the arguments, asks DetailsViewModel for
 * the product and the ads banner, and renders what the view model publishes. The buttons forward
 * quantity and cart actions to the view model, which answers through LiveData. A missing variant
 * opens the variants sheet, a missing custom field scrolls the embedded CustomFieldsFragment to
 * it, and an added product resets the quantity. The custom-field form is a child fragment,
 * replaced only when the shown product changes.
 */
package ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.binding.ProductDetailsBinding
import app.ui.BaseFragment
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import com.makane.asianrest.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The product page (detailsFragment): the product of DetailsFragmentArgs' id with its images,
 * price and promotion, the store's banner, the quantity, the variants sheet and the custom-field
 * form, and add to cart.
 */
class DetailsFragment : BaseFragment() {

    /**
     * Koin supplies the view model, and BaseFragment reaches it through the viewModel override.
     */
    private val detailsViewModel: DetailsViewModel by viewModel()

    override val viewModel: BaseViewModel
        get() = detailsViewModel

    private lateinit var binding: ProductDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productId = DetailsFragmentArgs.fromBundle(requireArguments()).productId

        // Loads only while the view model holds no product, so a view recreated after rotation
        // reuses the loaded product instead of fetching again.
        if (detailsViewModel.onProduct.value == null) load(productId)
        binding.refreshLayout.setOnRefreshListener {
            // The refresh spinner is turned off right away, and the reload runs the same two
            // requests as the first load.
            binding.refreshLayout.isRefreshing = false
            load(productId)
        }

        binding.btnAddQuantity.setOnClickListener { detailsViewModel.incrementQuantity() }
        binding.btnRemoveQuantity.setOnClickListener { detailsViewModel.decrementQuantity() }
        binding.btnAddToCart.setOnClickListener { detailsViewModel.addToCart() }

        detailsViewModel.onProduct.observe(viewLifecycleOwner) { product -> showProduct(product) }
        detailsViewModel.onUpdateQuantity.observe(viewLifecycleOwner) { binding.setQuantity(it) }
        detailsViewModel.showCartIcon.observe(viewLifecycleOwner) { binding.setShowStandardCartIcon(it) }
        detailsViewModel.outOfStock.observe(viewLifecycleOwner) { outOfStock ->
            binding.outOfStockLayer.visibility = if (outOfStock) View.VISIBLE else View.GONE
            // Out of stock shows the overlay layer and also disables add to cart.
            binding.btnAddToCart.isEnabled = !outOfStock
        }
        detailsViewModel.adsBanner.observe(viewLifecycleOwner) { banner ->
            val image = banner?.image
            binding.setShowAds(!image.isNullOrEmpty())
            // The single-ad layout is always chosen. showAds is false when the banner or its image
            // is null or empty.
            binding.setShowSingleAd(true)
            binding.setSingleAdImage(image)
        }
        // The event's product is not used. The sheet gets detailsViewModel set on it before it
        // shows and works from that.
        detailsViewModel.validateVariants.observe(viewLifecycleOwner) { product ->
            showStringMessage(R.string.details_select_variant, true)
            VariantsDialogFragment().apply { viewModel = detailsViewModel }
                .show(childFragmentManager, VariantsDialogFragment.TAG)
        }
        detailsViewModel.validateCustomField.observe(viewLifecycleOwner) { field -> onMissingCustomField(field) }
        detailsViewModel.onAddedToCart.observe(viewLifecycleOwner) {
            showStringMessage(R.string.details_added_to_cart, false)
            // After the added message, the quantity is reset through the view model.
            detailsViewModel.resetQuantity()
        }
    }

    private fun load(productId: Int) {
        // The two calls run one after the other in the view model's scope, so the banner request
        // starts only after the product request returns. Both belong to the view model's lifetime,
        // not this view's.
        detailsViewModel.viewModelScope.launch {
            detailsViewModel.getProductById(productId)
            detailsViewModel.getAds()
        }
    }

    private fun showProduct(product: Product?) {
        binding.setItem(product)
        binding.setQuantity(product?.userQuantity)
        // The description is loaded even for a null product, as empty HTML, so an old description
        // does not stay. The return below then skips the rest.
        binding.webviewDesc.loadData(product?.description ?: "", "text/html", "UTF-8")
        product ?: return
        // A null stock quantity is passed as 0.
        detailsViewModel.updateOutOfStock(product.quantity ?: 0)
        // The form is rebuilt for a reloaded product; a recreated view keeps the one it has.
        val current = childFragmentManager.findFragmentById(R.id.fragmentCustomFields) as? CustomFieldsFragment
        // The child form carries the product pk under ARG_PRODUCT, and a form for another pk, or
        // no form at all, is replaced. Example: after product 12 is shown, a reload of 12 keeps
        // the form, while product 15 replaces it. commitNow makes the new form findable at once,
        // which onMissingCustomField relies on.
        if (current == null || current.arguments?.getInt(ARG_PRODUCT) != product.pk) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentCustomFields, CustomFieldsFragment.newInstance(product.customFields, product.price?.currency)
                    .apply { requireArguments().putInt(ARG_PRODUCT, product.pk ?: 0) })
                .commitNow()
        }
    }

    /**
     * Shows the required-field message with the field's title, or an empty title. It then asks the
     * current form, if one exists, to scroll to that field.
     */
    private fun onMissingCustomField(field: CustomField) {
        showMessage(getString(R.string.details_custom_field_required, field.title ?: ""), true)
        (childFragmentManager.findFragmentById(R.id.fragmentCustomFields) as? CustomFieldsFragment)
            ?.viewModel?.requestScroll(field)
    }

    /**
     * Scrolls the page so that the screen y given comes to the top of the scrolling part; null
     * leaves it where it is.
     */
    fun scrollTo(screenY: Int?) {
        screenY ?: return
        // getLocationOnScreen gives the scroll view's top on screen, and the difference is the
        // distance to scroll. Example: a target at y 900 with the view's top at 200 scrolls down
        // by 700.
        val location = IntArray(2)
        binding.nestedScrollView.getLocationOnScreen(location)
        binding.nestedScrollView.smoothScrollBy(0, screenY - location[1])
    }

    fun onScrollReset() {
        // Smoothly returns the page to its very top.
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    companion object {
        /**
         * Argument key under which each form fragment records the pk of the product it was built
         * for.
         */
        private const val ARG_PRODUCT = "ARG_PRODUCT"
    }
}
