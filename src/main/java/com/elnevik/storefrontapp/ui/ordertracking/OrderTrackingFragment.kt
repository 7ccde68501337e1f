/*
 * Turns the LastOrderResponse passed under "lastOrderResponse" into an OrderInfo for the layout;
 * both back buttons only navigate up. Without the argument no order is bound.
 */
package com.elnevik.storefrontapp.ui.ordertracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.binding.OrderTrackingBinding
import app.ui.BaseFragment
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse
import com.elnevik.storefrontapp.data.trackingorder.OrderStatus
import com.makane.asianrest.R
import order.OrderInfo

/**
 * Where the last order stands: its step out of placed, accepted, shipped and delivered as the
 * progress bar, with the expected delivery time, or the cancellation notice.
 */
class OrderTrackingFragment : BaseFragment() {

    private lateinit var binding: OrderTrackingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_tracking, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.btnBack.setOnClickListener { findNavController().navigateUp() }
        binding.backToMainBtn.setOnClickListener { findNavController().navigateUp() }
        arguments?.getParcelable<LastOrderResponse>("lastOrderResponse")?.let {
            binding.setOrder(orderInfo(it))
        }
    }

    /**
     * Matches the order's state against the API values of the four steps, and the index drives the
     * label and the progress. Example: SHIPPED is index 2, so progress is 3 * 100 / 4 = 75; an
     * unmatched state gives -1, the pending label and 0. Cancellation replaces the label but keeps
     * that progress.
     */
    private fun orderInfo(order: LastOrderResponse): OrderInfo {
        val steps = listOf(OrderStatus.PLACED, OrderStatus.ACCEPTED, OrderStatus.SHIPPED, OrderStatus.DELIVERED)
        val step = steps.indexOfFirst { it.getApiValue() == order.state }
        val names = listOf(R.string.pending, R.string.order_accepted, R.string.order_shipped, R.string.completed)
        val cancelled = order.cancelled == true
        val state = getString(if (cancelled) R.string.canceled else names.getOrElse(step) { R.string.pending })
        // The delivery time shows only for an order that is not cancelled, not yet delivered and
        // has a target date; an unmatched state (-1) counts as not yet delivered.
        val awaited = !cancelled && step < steps.lastIndex && order.targetDeliveryDate != null
        // The message uses the order number, falling back to its id.
        return OrderInfo(
            state = state,
            message = getString(R.string.order_id) + (order.number ?: order.id),
            timing = getString(R.string.expected_delivery),
            timingInMin = order.targetDeliveryDate,
            sorryMessage = getString(R.string.order_cancelled_message),
            image = null,
            progress = (step + 1) * 100 / steps.size,
            isTimingVisible = awaited,
            isSorryMessageVisible = cancelled
        )
    }
}
