/*
 * Hosts the basket tab. It inflates the basket layout and embeds CartFragment for the lines. It
 * binds the view model's cart to the empty state and the total. The checkout button goes through
 * ViewClickListener, and the view model's goToCheckout event navigates to the checkout
 * destination. refresh runs on every view creation, so the cart reloads each time the tab's view
 * is built.
 */
package com.elnevik.storefrontapp.ui.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.binding.CartFragmentBinding
import app.start.ViewClickListener
import app.ui.BaseFragment
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * The basket tab (fragment_basket): the cart's lines (CartFragment), its total, the empty state,
 * and on to checkout.
 */
class BasketFragment : BaseFragment() {

    override val viewModel: BasketViewModel by viewModel()

    private lateinit var binding: CartFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basket, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CartFragment is added only when the container is empty, so after a configuration change
        // the restored child is kept instead of a second one stacking on top.
        if (childFragmentManager.findFragmentById(R.id.fragment_cart_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.fragment_cart_container, CartFragment()).commitNow()
        }
        binding.toolbarLayout?.setTitle(getString(R.string.basket))
        binding.checkoutBtn.setOnClickListener(ViewClickListener(this))
        viewModel.cart.observe(viewLifecycleOwner) { cart ->
            binding.setIsEmptyBasket(cart?.items.isNullOrEmpty())
            // The total is formatted with three decimals and the currency code: 12.5 and "USD"
            // give "12.500 USD". A missing currency leaves "12.500" after trim, and a null total
            // clears the text.
            binding.totalPriceTxt.text = cart?.totalPrice?.let {
                String.format(Locale.ENGLISH, "%.3f %s", it, cart.currency.orEmpty()).trim()
            }
        }
        viewModel.goToCheckout.observe(viewLifecycleOwner) { findNavController().navigate(R.id.checkoutFragment) }
        viewModel.refresh()
    }
}
