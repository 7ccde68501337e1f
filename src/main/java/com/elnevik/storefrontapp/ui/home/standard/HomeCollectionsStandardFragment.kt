/*
 * Shows a STANDARD store's home using a HomeStandardViewModel that it shares through the activity
 * with HomeStandardFragment, so both screens read the same collections, branch and
 * store-availability streams. onViewCreated wires the click listeners, the collections grid and
 * the observers, all bound to viewLifecycleOwner. The companion's static helpers take the fragment
 * as a parameter and update its binding or screen state. The binding exists only between
 * onCreateView and onDestroyView, and the helpers that read it do nothing outside that window.
 * Tapping a collection hands its id to HomeStandardFragment through ARG_COLLECTION_ID.
 */
package com.elnevik.storefrontapp.ui.home.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Transformations
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.MainContentBinding
import app.binding.MainContentBindingImpl
import app.home.ui.CollectionsGridAdapter
import app.home.ui.HomeCollectionsClickListener
import app.home.ui.HomeCollectionsObserver
import app.home.ui.HomeStandardViewModel
import app.ui.BaseFragment
import app.ui.BaseRecyclerAdapter
import branches.MenuBranchesBottomSheetFragment
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Home of a STANDARD store: the ads banner and a grid of the store's collections; a collection
 * opens its products. The toolbar opens the side menu and the branch picker, and the last-order
 * card leads to the order's tracking (guest) or to the order history (signed in).
 */
class HomeCollectionsStandardFragment : BaseFragment(),
    MenuBranchesBottomSheetFragment.BranchSelectionListener {

    companion object {
        @JvmStatic
        fun onAdBannerLoaded(fragment: HomeCollectionsStandardFragment, banner: AdBanner?) {
            // Returns once onDestroyView has cleared the binding, so a late banner result touches
            // no view.
            val binding = fragment.viewBinding ?: return
            // A null banner and a banner without an image both hide the ads area and the single
            // ad; only a non-null image shows them.
            val image = banner?.image
            binding.setShowAds(image != null)
            binding.setShowSingleAd(image != null)
            binding.setSingleAdImage(image)
        }

        @JvmStatic
        fun onLoadingChanged(fragment: HomeCollectionsStandardFragment, loading: Boolean?) {
            // A null value counts as not loading.
            fragment.onLoadingStateChanged(loading == true)
        }

        @JvmStatic
        fun onMessageReceived(fragment: HomeCollectionsStandardFragment, message: String?) {
            fragment.showMessage(message)
        }

        @JvmStatic
        fun onEmptyStateChanged(fragment: HomeCollectionsStandardFragment, empty: Boolean?) {
            // Null counts as not empty, so the state layout is hidden.
            if (empty == true) fragment.showStateLayout() else fragment.hideStateLayout()
        }

        /** The store-closed notice. */
        @JvmStatic
        fun onErrorStateChanged(fragment: HomeCollectionsStandardFragment, unavailable: Boolean?) {
            // Null counts as available and hides the notice; with the view destroyed this does
            // nothing.
            fragment.viewBinding?.txtStoreUnavailable?.isVisible = unavailable == true
        }
    }

    /**
     * Activity-scoped through Koin's sharedViewModel, so HomeStandardFragment gets this same
     * instance and the data it already holds.
     */
    override val viewModel by sharedViewModel<HomeStandardViewModel>()

    /**
     * Created with the fragment, not the view, so it keeps its items when the view is recreated;
     * each new grid is attached to it in onViewCreated.
     */
    val collectionsAdapter = CollectionsGridAdapter()
    private var viewBinding: MainContentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        val binding: MainContentBinding = MainContentBindingImpl.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        setScreenStateBinding(binding.layoutState)
        binding.layoutState.button.setOnClickListener(HomeCollectionsClickListener(this, 2))
        binding.toolbarLayout.imgMenu.setOnClickListener(HomeCollectionsClickListener(this, 0))
        binding.toolbarLayout.selectBranchTxt.setOnClickListener(HomeCollectionsClickListener(this, 1))
        binding.layoutFloatingOrderTracking.setOnClickListener(HomeCollectionsClickListener(this, 3))

        // The column count comes from the STANDARD layout style, the same style
        // HomeStandardFragment passes to its products.
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), LayoutStyle.STANDARD.getColumnCount())
        binding.recyclerView.adapter = collectionsAdapter
        collectionsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Collections> {
            override fun onItemClick(view: View, item: Collections?, position: Int) {
                // The collection opens among the others, as tabs over its products.
                item?.id?.let {
                    // A null item or id does nothing; otherwise the id is passed under
                    // ARG_COLLECTION_ID, which HomeStandardFragment reads in onCreate to choose
                    // its open tab.
                    findNavController().navigate(R.id.homeStandardFragment, Bundle().apply {
                        putInt(HomeStandardFragment.ARG_COLLECTION_ID, it)
                    })
                }
            }
        })

        // These observers stop with the view, before onDestroyView clears the binding, and are
        // added afresh for each new view.
        val owner = viewLifecycleOwner
        viewModel.collectionsList.observe(owner, HomeCollectionsObserver(this, 0))
        viewModel.lastOrderResponse.observe(owner, HomeCollectionsObserver(this, 1))
        viewModel.goToOrderHistory.observe(owner, HomeCollectionsObserver(this, 2))
        viewModel.adsBanner.observe(owner, HomeCollectionsObserver(this, 3))
        viewModel.showBranchSelector.observe(owner, HomeCollectionsObserver(this, 6))
        // Null data counts as empty too, so a response whose data is null reports true.
        Transformations.map(viewModel.collectionsList) { it.data.isNullOrEmpty() }
            .observe(owner, HomeCollectionsObserver(this, 7))
        viewModel.isStoreUnavailable.observe(owner, HomeCollectionsObserver(this, 8))

        viewModel.onLastOrder.observe(owner) { binding.layoutFloatingOrderTracking.isVisible = it == true }
        viewModel.showBranchesRow.observe(owner) { binding.toolbarLayout.selectBranchTxt.isVisible = it == true }
        viewModel.onUpdateCurrentBranch.observe(owner) { binding.toolbarLayout.selectBranchTxt.text = it }
    }

    /** The branch is already saved; basket and store are reloaded and the app starts over. */
    override fun onBranchSelected(branch: Branch) {
        onRefreshRequested()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the old view while on the back stack; the
        // companion helpers then find null and return.
        viewBinding = null
    }
}
