/*
 * Lists the cart's lines in a RecyclerView, driven by the cart LiveData that BasketViewModel takes
 * from the basket data source. Each row's plus and minus ask changeQuantity for one more or one
 * less. The updated cart then flows back through the observer and redraws the list. The view
 * model's loading state toggles the progress indicator.
 */
package com.elnevik.storefrontapp.ui.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartBinding
import app.binding.CartItemBase
import app.ui.BaseFragment
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cart's lines (fragment_cart, view_item_cart rows), in the basket and in checkout: each
 * line's plus and minus change its quantity; minus at 1 takes the line out.
 */
class CartFragment : BaseFragment() {

    override val viewModel: BasketViewModel by viewModel()

    private lateinit var binding: CartBinding
    private val adapter = LinesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        binding.cartRc.layoutManager = LinearLayoutManager(requireContext())
        binding.cartRc.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null cart or null items list becomes an empty list, which clears every row.
        viewModel.cart.observe(viewLifecycleOwner) { adapter.lines = it?.items.orEmpty() }
    }

    override fun onLoadingStateChanged(loading: Boolean) {
        binding.setShowProgress(loading)
    }

    private inner class LinesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each assignment redraws every row with no diffing, so any cart update rebinds the whole
         * list.
         */
        var lines: List<CartItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row: CartItemBase = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.view_item_cart, parent, false
            )
            return object : RecyclerView.ViewHolder(row.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = DataBindingUtil.getBinding<CartItemBase>(holder.itemView) ?: return
            val line = lines[position]
            // A missing quantity counts as 0, so plus asks for 1. With quantity 1, minus asks for
            // 0, which changeQuantity treats as taking the line out.
            val quantity = line.quantity ?: 0
            row.setCartItem(line)
            // Only the final row gets true; with 3 lines, only position 2.
            row.setIsLastItem(position == lines.lastIndex)
            row.plusMinusLayout.setQuantity(quantity)
            // The listener captures the quantity bound at this moment. Taps made before the next
            // cart update ask for the same target value.
            row.plusMinusLayout.btnPlus.setOnClickListener { viewModel.changeQuantity(line, quantity + 1) }
            row.plusMinusLayout.btnMinus.setOnClickListener { viewModel.changeQuantity(line, quantity - 1) }
            // Applies the bindings now, so the row is complete before it is laid out rather than
            // on the next frame.
            row.executePendingBindings()
        }

        override fun getItemCount(): Int = lines.size
    }
}
