/*
 * Walks the checkout through CheckoutDataSource. It loads delivery methods, then shipping rates
 * for an address, then creates an order from a cart with a coupon, places it and adds payment. It
 * also checks that a refused coupon arrives as a field error. Finally, OrdersRepository pages past
 * orders and copies one back into a new cart. Carts come from cartWithRamen: two regular ramen
 * worth 5.000 KWD.
 */
package com.elnevik.storefrontapp.data

import app.orders.OrdersRepository
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.InStore
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.component.get

class CheckoutAndOrdersTest : StandInTest() {
    /**
     * Only the country and alias are given; every other address field stays at its default.
     */
    private val address = AppAddress(countryIsoA2 = "KW", alias = "Block 3, Street 5")

    @Test
    fun anOrderIsMadeFromTheCartThenPlacedAndPaid() = runBlocking {
        openStore()
        val cartId = cartWithRamen()
        val checkout = get<CheckoutDataSource>()
        val methods = checkout.getDeliveryMethods().body().data.deliveryMethods
        // The list is polymorphic: each method arrives as its own subclass, in the order the
        // server sends.
        assertEquals(listOf(StoreDelivery::class, StorePickup::class, InStore::class), methods.map { it::class })
        assertEquals(true, (methods[2] as InStore).customFields?.single()?.isRequired)

        val rates = checkout.getShippingRate(ShippingRateRequest(cartId, "delivery", address)).body().data
        assertEquals(listOf("kw-standard", "kw-express"), rates.map { it.id })
        assertEquals("1.000", rates[0].price?.amount)

        val order = checkout.createOrder(CreateOrderRequest(address, cartId, "WELCOME10", null, "cash_on_delivery", rates[0])).body().data
        assertEquals("5.000 KWD", order.basketTotal)
        assertEquals(listOf("-0.500 KWD", "1.000 KWD"), order.adjustments?.map { it.value })
        // The 5.000 basket with adjustments of −0.500 and +1.000 gives 5.500 KWD; the +1.000
        // matches the price of the first rate passed in.
        assertEquals("5.500 KWD", order.total)
        // The lines have moved into the order, so placing it finds the cart empty.
        assertEquals(emptyList<Any>(), get<BasketDataSource>().getCart(cartId).body().data.items)

        checkout.placeOrder(PlaceOrderRequest(cartId, "delivery", "cash_on_delivery", order.orderId, rates[0])).body()
        // Payment is added to the placed order by its id, and the reply names that same order.
        assertEquals(order.orderId, checkout.addPayment(AddPaymentRequest(order.orderId)).body().data.orderId)
    }

    @Test
    fun refusedFieldsArriveAsValidationException() = runBlocking {
        openStore()
        val cartId = cartWithRamen()
        // A pickup request carries no address and yields exactly one rate.
        val rate = get<CheckoutDataSource>().getShippingRate(ShippingRateRequest(cartId, "pickup")).body().data.single()
        val refused = get<CheckoutDataSource>().createOrder(CreateOrderRequest(null, cartId, "NOPE", null, "cash_on_delivery", rate))
        val error = (refused as RepoErrorResponse).error as ValidationException
        // The map holds only the coupon key, so no error is reported for the null address.
        assertEquals(hashMapOf(EnumFormValidation.COUPON_CODE to "The coupon NOPE is not valid"), error.validation)
    }

    @Test
    fun pastOrdersComeInPagesAndAreOrderedAgain() = runBlocking {
        openStore()
        signIn()
        val orders = get<OrdersRepository>()
        // Page 1 holds two orders in descending id order, page 2 the single one left, and page 3
        // is empty.
        assertEquals(listOf(103, 102), orders.getOrdersHistory(1).body().data.map { it.orderId })
        val delivered = orders.getOrdersHistory(2).body().data.single()
        assertEquals("delivered", delivered.status)
        assertEquals("Ramen", delivered.purchases?.single()?.productName)
        assertEquals("https://track.shop.example/101", delivered.shipments?.single()?.trackingUrl)

        // reorder copies the delivered order's lines into a fresh branch-1 cart; 2 items totalling
        // 5.0 match two regular ramen.
        val cart = orders.reorder(delivered.orderId!!, get<BasketDataSource>().createCart(1).body().data.cartId!!).body().data
        assertEquals(2, cart.itemCount)
        assertEquals(5.0, cart.totalPrice!!, 1e-9)
        assertTrue(orders.getOrdersHistory(3).body().data.isEmpty())
    }
}
