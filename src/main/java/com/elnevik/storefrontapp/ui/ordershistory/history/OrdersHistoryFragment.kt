/*
 * Lists the user's orders page by page from a fragment-scoped OrdersHistoryViewModel into an
 * OrderHistoryAdapter injected by Koin. A scroll listener requests the next page whenever the list
 * can scroll down no further, and the first page is requested only while the adapter is empty.
 * Clicks on any of a row's views arrive in onItemClick, which branches on the clicked view's id.
 * The reordered event leads to the basket.
 */
package com.elnevik.storefrontapp.ui.ordershistory.history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrdersHistoryBinding
import app.start.ViewClickListener
import app.ui.BaseFragment
import app.ui.BaseRecyclerAdapter
import app.ui.dialogs.GenericDialogFragment
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.makane.asianrest.R
import orderhistory.OrderHistoryAdapter
import orderhistory.OrdersHistoryObserver
import orderhistory.OrdersHistoryViewModel
import orderhistory.ReorderDialogCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.gotoWebView

/**
 * The user's orders, loaded a page at a time as the list reaches its end. A row opens the order's
 * details; its buttons reorder it, copy its tracking id and track it on the web.
 */
class OrdersHistoryFragment : BaseFragment(), BaseRecyclerAdapter.OnItemClickListener<OrderHistoryItem> {

    companion object {
        @JvmStatic
        fun updateLoadingState(fragment: OrdersHistoryFragment, loading: Boolean?) {
            // Null counts as not loading.
            fragment.adapter.setLoading(loading == true)
        }
    }

    override val viewModel: OrdersHistoryViewModel by viewModel()
    /**
     * Resolved lazily from Koin the first time onViewCreated uses it.
     */
    val adapter: OrderHistoryAdapter by inject()
    private lateinit var binding: OrdersHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenStateBinding(binding.stateLayout)
        binding.toolbarLayout.btnBack.setOnClickListener(ViewClickListener(this))
        adapter.setOnItemClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // False only at the bottom. RecyclerView also calls onScrolled with zero deltas
                // after a layout, so a list too short to fill the screen requests a page as well;
                // the request repeats on each such callback.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
            }
        })
        viewModel.ordersPage.observe(viewLifecycleOwner, OrdersHistoryObserver(this, 0))
        viewModel.pageLoading.observe(viewLifecycleOwner, OrdersHistoryObserver(this, 1))
        viewModel.noOrdersFound.observe(viewLifecycleOwner) { binding.setNoOrdersFound(it) }
        viewModel.reordered.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.basketFragment)
        }
        // The adapter outlives the view, so a view recreated on the way back keeps its rows.
        if (adapter.listModels.isEmpty()) viewModel.loadNextPage()
    }

    override fun onItemClick(view: View, item: OrderHistoryItem?, position: Int) {
        // A null item ignores the click.
        item ?: return
        // Any view other than the three buttons, the row itself included, opens the details under
        // the key "order", which OrderDetailsFragment reads.
        when (view.id) {
            // Asks whether to replace the cart or keep it; the callback receives the order and
            // this fragment.
            R.id.btnReorder -> GenericDialogFragment.create(
                getString(R.string.reorder), getString(R.string.reorder_message),
                R.string.reorder_replace_cart, R.string.reorder_keep_cart
            ).apply { setListener(ReorderDialogCallback(item, this@OrdersHistoryFragment)) }
                .show(childFragmentManager, GenericDialogFragment.TAG)
            R.id.copyImg -> {
                // The tracking id is copied as plain text labelled with the tracking-id string,
                // and a message then confirms the copy.
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.tracking_id), item.trackingId))
                showMessage(getString(R.string.tracking_id_copied))
            }
            // Opens the first shipment's tracking URL; without a shipment or URL nothing happens.
            R.id.btnTrackOrder -> item.shipments?.firstOrNull()?.trackingUrl?.let { gotoWebView(it) }
            else -> findNavController().navigate(
                R.id.orderDetailsFragment, bundleOf("order" to item)
            )
        }
    }
}
