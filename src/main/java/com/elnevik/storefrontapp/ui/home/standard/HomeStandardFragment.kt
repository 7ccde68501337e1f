/*
 * Shows one STANDARD collection's products under a horizontal row of collection tabs, using the
 * activity-shared HomeStandardViewModel that the home grid also uses. The open collection comes
 * from ARG_COLLECTION_ID in onCreate and is kept in selectedId. Each collectionsList emission runs
 * showCollections, which reconciles selectedId with the list, marks the tabs, sets the title and
 * calls showProducts. showProducts replaces the HomeProductsFragment only when the collection
 * differs from shownId, so re-emissions keep the loaded products. Tab taps go through select,
 * which runs the same path again on the current list.
 */
package com.elnevik.storefrontapp.ui.home.standard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Transformations
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.StoreBinding
import app.home.ui.CollectionsTabAdapter
import app.home.ui.HomeProductsFragment
import app.home.ui.HomeStandardClickListener
import app.home.ui.HomeStandardObserver
import app.home.ui.HomeStandardViewModel
import app.ui.BaseFragment
import app.ui.BaseRecyclerAdapter
import branches.MenuBranchesBottomSheetFragment
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A STANDARD store's collection opened from the home grid or the side menu: the collections as
 * tabs, the chosen one's products below.
 */
class HomeStandardFragment : BaseFragment(), MenuBranchesBottomSheetFragment.BranchSelectionListener {

    companion object {
        /**
         * HomeCollectionsStandardFragment sets this key when a grid item is tapped.
         */
        const val ARG_COLLECTION_ID = "collectionId"

        @JvmStatic
        fun onLoadingChanged(fragment: HomeStandardFragment, loading: Boolean?) {
            // The shimmer shows only for true; null hides it, and with the view destroyed this
            // does nothing.
            fragment.viewBinding?.shimmerViewContainer?.isVisible = loading == true
        }

        @JvmStatic
        fun onEmptyStateChanged(fragment: HomeStandardFragment, empty: Boolean?) {
            if (empty == true) fragment.showStateLayout() else fragment.hideStateLayout()
        }

        @JvmStatic
        fun onMessageReceived(fragment: HomeStandardFragment, message: String?) {
            fragment.showMessage(message)
        }
    }

    override val viewModel by sharedViewModel<HomeStandardViewModel>()

    /**
     * Lives with the fragment, not the view; each new tabs list is attached to it in
     * onViewCreated.
     */
    private val tabsAdapter = CollectionsTabAdapter()
    private var viewBinding: StoreBinding? = null
    /**
     * The collection the user wants open; null until an argument or the first list supplies one.
     * Kept when the view is recreated.
     */
    private var selectedId: Int? = null
    /**
     * The collection whose products fragment was last put in the container.
     */
    private var shownId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so containsKey is checked first; a missing argument
        // stays null, which later opens the first collection.
        selectedId = arguments?.takeIf { it.containsKey(ARG_COLLECTION_ID) }?.getInt(ARG_COLLECTION_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: StoreBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home_standred, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        setScreenStateBinding(binding.layoutState)
        binding.layoutState.button.setOnClickListener(HomeStandardClickListener(this, 2))
        binding.toolbarLayout.imgMenu.setOnClickListener(HomeStandardClickListener(this, 0))
        binding.toolbarLayout.selectBranchTxt.setOnClickListener(HomeStandardClickListener(this, 1))

        binding.tabsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.tabsRecyclerView.adapter = tabsAdapter
        tabsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Collections> {
            override fun onItemClick(view: View, item: Collections?, position: Int) {
                item?.let { select(it.id) }
            }
        })

        val owner = viewLifecycleOwner
        // Null-safe when there is no current back-stack entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("REFRESH")
            ?.observe(owner, HomeStandardObserver(this, 0))
        viewModel.showBranchSelector.observe(owner, HomeStandardObserver(this, 1))
        viewModel.loading.observe(owner, HomeStandardObserver(this, 2))
        Transformations.map(viewModel.collectionsList) { it.data.isNullOrEmpty() }
            .observe(owner, HomeStandardObserver(this, 3))
        // Null data is shown as an empty list.
        viewModel.collectionsList.observe(owner) { showCollections(it.data.orEmpty()) }
        viewModel.isStoreUnavailable.observe(owner) { binding.txtStoreUnavailable.isVisible = it == true }
        viewModel.showBranchesRow.observe(owner) { binding.toolbarLayout.selectBranchTxt.isVisible = it == true }
        viewModel.onUpdateCurrentBranch.observe(owner) { binding.toolbarLayout.selectBranchTxt.text = it }
        // Runs on every view creation, so returning to this screen requests the collections again.
        viewModel.fetchCollectionsList(false)
    }

    private fun showCollections(collections: List<Collections>) {
        // With no collection chosen yet, the first one is opened.
        if (collections.none { it.id == selectedId }) selectedId = collections.firstOrNull()?.id
        // The flag is written on the list's own objects, so it stays on the view model's data.
        // Example: ids 4, 7 and 9 with selectedId null open 4, and with selectedId 7 keep 7; an
        // empty list leaves selectedId null, marks no tab and returns below without showing
        // products.
        collections.forEach { it.isSelected = it.id == selectedId }
        tabsAdapter.refresh()
        tabsAdapter.addItems(collections)
        val selected = collections.firstOrNull { it.isSelected } ?: return
        viewBinding?.toolbarLayout?.title?.text = selected.title
        showProducts(selected)
    }

    private fun select(id: Int?) {
        // Tapping the tab that is already open changes nothing.
        if (id == selectedId) return
        selectedId = id
        // Before any list has arrived, only selectedId changes; the first emission then opens that
        // collection.
        viewModel.collectionsList.value?.data?.let { showCollections(it) }
    }

    private fun showProducts(collection: Collections) {
        val container = viewBinding?.container ?: return
        // The products shown already stay, with the pages they loaded.
        if (collection.id == shownId && childFragmentManager.findFragmentById(container.id) != null) return
        // Reached for a different collection, or when the container holds no fragment; a fresh
        // HomeProductsFragment is then made for that id.
        shownId = collection.id
        // The child fragment manager makes the products fragment part of this screen, so it is
        // restored along with it.
        childFragmentManager.beginTransaction()
            .replace(container.id, HomeProductsFragment.newInstance(collection.id, LayoutStyle.STANDARD))
            .commit()
    }

    /** The branch is already saved; basket and store are reloaded and the app starts over. */
    override fun onBranchSelected(branch: Branch) {
        onRefreshRequested()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released; selectedId and shownId stay, so a recreated view reopens
        // the same collection without replacing its products.
        viewBinding = null
    }
}
