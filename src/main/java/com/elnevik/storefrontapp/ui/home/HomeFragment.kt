/*
 * Builds home for a flat-layout store: a ViewPager2 with one HomeProductsFragment per collection,
 * tabs titled by the view model, and toolbar and status views bound to HomeViewModel LiveData.
 * fetchCollectionsList(false) runs on every view creation. Each collections update installs a new
 * pager adapter and attaches a new TabLayoutMediator. The binding is nullable and cleared in
 * onDestroyView, so later callbacks return early.
 */
package com.elnevik.storefrontapp.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.TabbedPagerBinding
import app.home.ui.HomeProductsFragment
import app.ui.BaseFragment
import branches.MenuBranchesBottomSheetFragment
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.google.android.material.tabs.TabLayoutMediator
import com.makane.asianrest.R
import home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home of a FLAT store: one tab per collection, each page that collection's products. The toolbar
 * opens the side menu and, for a store with several branches, the branch picker; a notice shows
 * while the store takes no orders and a card while the last order is under way.
 */
class HomeFragment : BaseFragment(), MenuBranchesBottomSheetFragment.BranchSelectionListener {

    override val viewModel by viewModel<HomeViewModel>()

    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment lives on.
     */
    private var viewBinding: TabbedPagerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: TabbedPagerBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        setScreenStateBinding(binding.layoutState)
        binding.toolbarLayout.imgMenu.setOnClickListener {
            findNavController().navigate(R.id.sideMenuFragment)
        }
        // The toolbar opens the branch sheet with cancelable true; the view model's
        // showBranchSelector request opens it with false.
        binding.toolbarLayout.selectBranchTxt.setOnClickListener { showBranches(true) }
        binding.layoutFloatingOrderTracking.setOnClickListener { openLastOrder() }

        val owner = viewLifecycleOwner
        viewModel.collectionsList.observe(owner) { showCollections(it.data.orEmpty()) }
        viewModel.showBranchesRow.observe(owner) { binding.toolbarLayout.selectBranchTxt.isVisible = it == true }
        viewModel.onUpdateCurrentBranch.observe(owner) { binding.toolbarLayout.selectBranchTxt.text = it }
        viewModel.isStoreUnavailable.observe(owner) { binding.txtStoreUnavailable.isVisible = it == true }
        viewModel.onLastOrder.observe(owner) { binding.layoutFloatingOrderTracking.isVisible = it == true }
        viewModel.showBranchSelector.observe(owner) { if (it == true) showBranches(false) }
        viewModel.fetchCollectionsList(false)
    }

    private fun showCollections(collections: List<Collections>) {
        val binding = viewBinding ?: return
        // A new adapter on each update recreates the pages; each page gets its collection id and
        // the FLAT style.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = collections.size
            override fun createFragment(position: Int): Fragment =
                HomeProductsFragment.newInstance(collections[position].id, LayoutStyle.FLAT)
        }
        // Tab titles come from the view model by position, not from the list passed in.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = viewModel.getCollectionName(position)
        }.attach()
        // An empty list shows the state layout instead of an empty pager.
        if (collections.isEmpty()) showStateLayout()
    }

    override fun onLoadingStateChanged(loading: Boolean) {
        super.onLoadingStateChanged(loading)
        // The shimmer shows only during the first load; once collections have a value, later loads
        // keep the content visible.
        viewBinding?.shimmerViewContainer?.isVisible =
            loading && viewModel.collectionsList.value == null
    }

    private fun showBranches(cancelable: Boolean) {
        val sheet = MenuBranchesBottomSheetFragment.newInstance(cancelable)
        sheet.setListener(this)
        sheet.show(childFragmentManager, "MenuBranchesBottomSheetFragment")
    }

    private fun openLastOrder() {
        // Without a tracked order nothing happens; otherwise the order is passed as a Parcelable
        // under "lastOrderResponse".
        val lastOrder = viewModel._lastOrderResponse ?: return
        findNavController().navigate(
            R.id.orderTrackingFragment, Bundle().apply { putParcelable("lastOrderResponse", lastOrder) }
        )
    }

    /** The branch is already saved; basket and store are reloaded and the app starts over. */
    override fun onBranchSelected(branch: Branch) {
        onRefreshRequested()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
