/*
 * Shows one collection's products in a grid whose column count follows the layout style, fetching
 * further pages as the loader row is bound and opening a product's details on tap. The collection
 * id comes from newInstance's argument or from the collection parcel that CollectionsNavigation
 * puts. Three of the view model's LiveData are observed through ProductsObserver. The binding
 * exists only between onCreateView and onDestroyView, so the static handlers return early once the
 * view is gone.
 */
package app.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ProductListBinding
import app.ui.BaseFragment
import app.ui.BaseRecyclerAdapter
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.details.DetailsFragmentArgs

/**
 * A collection's products, one column for a FLAT store and two for a STANDARD one, loaded page by
 * page; a product opens its details.
 */
class HomeProductsFragment : BaseFragment() {

    companion object {
        private const val ARG_COLLECTION_ID = "collectionId"
        private const val ARG_LAYOUT_STYLE = "layoutStyle"
        // As a destination of its own (CollectionsNavigation) it is given the collection.
        private const val ARG_COLLECTION = "collection"

        /**
         * The id is stored only when non-null, so a null leaves the key absent and collectionId
         * falls back to the collection parcel.
         */
        fun newInstance(collectionId: Int?, layoutStyle: LayoutStyle) = HomeProductsFragment().apply {
            arguments = Bundle().apply {
                collectionId?.let { putInt(ARG_COLLECTION_ID, it) }
                putSerializable(ARG_LAYOUT_STYLE, layoutStyle)
            }
        }

        @JvmStatic
        fun onLoadingChanged(fragment: HomeProductsFragment, loading: Boolean?) {
            val binding = fragment.viewBinding ?: return
            // The placeholder shows only while the list is still empty; later pages use the
            // loader row.
            binding.shimmerViewContainer.isVisible =
                loading == true && fragment.productsAdapter.listModels.isEmpty()
            if (loading != true) binding.refreshLayout.isRefreshing = false
        }

        @JvmStatic
        fun onEmptyStateChanged(fragment: HomeProductsFragment, empty: Boolean?) {
            // A null value counts as not empty and hides the layout.
            fragment.viewBinding?.noProductLayout?.root?.isVisible = empty == true
        }
    }

    override val viewModel by viewModel<HomeProductsViewModel>()

    private var viewBinding: ProductListBinding? = null
    private val layoutStyle: LayoutStyle by lazy {
        // Without the argument, as when opened through CollectionsNavigation, the style is
        // STANDARD.
        arguments?.getSerializable(ARG_LAYOUT_STYLE) as LayoutStyle? ?: LayoutStyle.STANDARD
    }
    val productsAdapter: ProductsAdapter by lazy { ProductsAdapter(layoutStyle) }

    /**
     * containsKey is checked because getInt gives 0 for a missing key, which would hide the parcel
     * fallback.
     */
    private val collectionId: Int?
        get() = arguments?.takeIf { it.containsKey(ARG_COLLECTION_ID) }?.getInt(ARG_COLLECTION_ID)
            ?: arguments?.getParcelable<Collections>(ARG_COLLECTION)?.id

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: ProductListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_categories_standard_fragment, container, false
        )
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        setScreenStateBinding(binding.layoutState)
        binding.noProductLayout?.root?.isVisible = false
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), layoutStyle.getColumnCount())
        binding.recyclerView.adapter = productsAdapter
        productsAdapter.onLoadMore = { viewModel.loadNextPage() }
        productsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Product> {
            override fun onItemClick(view: View, item: Product?, position: Int) {
                item?.pk?.let {
                    // A product without a pk opens nothing.
                    findNavController().navigate(R.id.detailsFragment, DetailsFragmentArgs(it).toBundle())
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener { reload() }

        viewModel.products.observe(viewLifecycleOwner, ProductsObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, ProductsObserver(this, 1))
        viewModel.isEmpty.observe(viewLifecycleOwner, ProductsObserver(this, 2))

        // The adapter belongs to the fragment, not its view, so a recreated view keeps the pages
        // it has instead of fetching again.
        if (productsAdapter.listModels.isEmpty()) viewModel.loadProducts(collectionId)
    }

    /**
     * The adapter is cleared first because pages are appended to it; then the view model restarts
     * at page 1.
     */
    private fun reload() {
        productsAdapter.refresh()
        viewModel.loadProducts(collectionId)
    }

    override fun onRetry() {
        hideStateLayout()
        reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so nothing holds the old view; the companion handlers check for null.
        viewBinding = null
    }
}
