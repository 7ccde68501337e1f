/*
 * Checks that ProductDataSource and BasketDataSource read the catalogue and carts from the server.
 * They keep what they fetched and publish it to LiveData, which only shows the value once the main
 * looper is idled. Each cart is keyed by branch.
 */
package com.elnevik.storefrontapp.data

import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.ProductDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.component.get

class CatalogueAndBasketTest : StandInTest() {

    @Test
    fun collectionsAndProductsAreLoadedAndKept() = runBlocking {
        val catalogue = get<ProductDataSource>()
        val collections = catalogue.getCollections().body().data
        assertEquals(listOf("Noodles", "Drinks"), collections.map { it.title })
        assertEquals("https://shop.example/noodles.png", collections[0].images?.single()?.url)

        val page = catalogue.fetchProducts(true).body().data
        assertEquals(listOf("Ramen", "Gyoza"), page.products?.map { it.name })
        assertEquals(2, page.next)
        // With false the kept page is returned, so the log still shows a single products request.
        catalogue.fetchProducts(false)
        assertEquals(1, server.log.count { it == "GET /products" })

        val ramen = catalogue.getProductById(1).body().data
        assertEquals(listOf("Regular", "Large"), ramen.customFields?.first()?.options?.map { it.value })
        // The product is posted to the flow through the main looper, so it is only visible after
        // idling.
        idle()
        assertEquals(ramen, catalogue.getProductFlow().value)
    }

    @Test
    fun aCartKeepsItsLinesWithTheirCustomFieldsAndTotals() = runBlocking {
        openStore()
        val basket = get<BasketDataSource>()
        val cartId = basket.createCart(1).body().data.cartId!!
        assertEquals(cartId, basket.getCartId())
        // Branch 2 has no cart, so the saved id is kept per branch.
        assertNull(basket.getCartId(2))

        val large = listOf(CustomFieldsRequest(listOf("Large"), "size"), CustomFieldsRequest(listOf("No egg"), "note"))
        basket.addToCart(AddToCartRequest(cartId, 1, 2, ArrayList(), large))
        basket.addToCart(AddToCartRequest(cartId, 2, 1, ArrayList(), emptyList()))
        val cart = basket.getCart(cartId).body().data
        // cartCount counts lines (2), while itemCount sums quantities: 2 ramen plus 1 gyoza gives
        // 3.
        assertEquals(2, cart.cartCount)
        assertEquals(3, cart.itemCount)
        // A large ramen costs 2.500 + 0.750.
        assertEquals(3.25, cart.items!![0].unitPrice!!, 1e-9)
        // 2 × 3.25 + 1.75 = 8.25 for the whole cart.
        assertEquals(2 * 3.25 + 1.75, cart.totalPrice!!, 1e-9)
        assertEquals(large, cart.items[0].customFields)
        idle()
        assertEquals(cart, basket.getCartData().value)

        // clearCart drops both the saved id and the published cart; the LiveData shows null only
        // after idling.
        basket.clearCart()
        idle()
        assertNull(basket.getCartId())
        assertNull(basket.getCartData().value)
    }
}
