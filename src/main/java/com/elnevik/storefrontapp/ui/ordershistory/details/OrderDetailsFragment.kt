/*
 * Shows a past order that OrdersHistoryFragment passes under the key "order": its purchases as
 * rows, the rounded total, and a reorder button when the order was delivered or cancelled. The
 * view model belongs to this fragment alone, and its reordered event opens the basket.
 */
package com.elnevik.storefrontapp.ui.ordershistory.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OrderDetailsBinding
import app.binding.PurchaseItemBinding
import app.ui.BaseFragment
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase
import com.elnevik.storefrontapp.data.trackingorder.OrderStatus
import com.makane.asianrest.R
import orderhistory.OrdersHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One past order (argument "order"): its lines and total; a delivered or cancelled one can be
 * ordered again into the cart.
 */
class OrderDetailsFragment : BaseFragment() {

    /**
     * Scoped to this fragment by Koin, so it is a different instance from the history screen's.
     */
    override val viewModel: OrdersHistoryViewModel by viewModel()
    /**
     * Created with the fragment, so its rows survive view recreation.
     */
    private val adapter = PurchasesAdapter()
    private lateinit var binding: OrderDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be present; requireArguments and the cast throw otherwise.
        val order = requireArguments().getSerializable("order") as OrderHistoryItem
        val purchases = order.purchases.orEmpty()
        binding.toolbarLayout.btnBack.setOnClickListener { findNavController().navigateUp() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Adds the purchases only once, so a view recreated on return does not list them twice.
        if (adapter.listModels.isEmpty()) adapter.addItems(purchases)
        // A missing price or quantity counts as zero; an order with no purchases totals 0.0 with
        // no currency.
        val total = purchases.sumOf { (it.unitPrice?.amount ?: 0.0) * (it.quantity ?: 0) }
        // Rounds to three decimals: 1.23456 becomes 1234.56, rounds to 1235 and comes back as
        // 1.235. The currency is taken from the first purchase.
        binding.setTotalPrice("${Math.round(total * 1000) / 1000.0} ${purchases.firstOrNull()?.unitPrice?.currency.orEmpty()}")
        binding.setReorderIsVisible(order.canceled == true || order.status == OrderStatus.DELIVERED.getApiValue())
        binding.reorderAllItemsBtn.setOnClickListener { viewModel.reorder(order, true) }
        viewModel.reordered.observe(viewLifecycleOwner) { findNavController().navigate(R.id.basketFragment) }
    }

    class PurchasesAdapter : BaseRecyclerAdapter<Purchase, BaseViewHolder<Purchase>>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Purchase> {
            val binding: PurchaseItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.view_item_order_history_cart, parent, false
            )
            return object : BaseViewHolder<Purchase>(binding) {
                override fun bind(position: Int, item: Purchase) {
                    binding.setPurchase(item)
                    binding.setIsLastItem(isLastPosition(position))
                    // Binds now rather than on the next frame, so the row is measured with this
                    // purchase's data.
                    binding.executePendingBindings()
                }
            }
        }
    }
}
