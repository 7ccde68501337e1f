/*
 * Exercises the product page end to end against the served backend. It opens the details screen
 * for product 1, the ramen, either by navigation or from a home collection. It then works the
 * custom-fields child fragment and the add-to-cart button, and reads the resulting cart from the
 * basket data source through Koin. Option rows are found by view tag, using an Option value equal
 * to the row's tag.
 */
package checkout

import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.HomeProductsFragment
import app.binding.ProductDetailsBinding
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import ui.details.DetailsFragmentArgs

class ProductPageTest : ShopFlowTest() {

    /** The product page of the ramen, opened in the started app. */
    private fun ramenPage(): androidx.fragment.app.Fragment {
        serve()
        chooseBranch(1)
        val app = launch()
        // Product id 1 is the ramen, as the cart line's productId in the second test confirms.
        app.nav().navigate(R.id.detailsFragment, DetailsFragmentArgs(1).toBundle())
        return app.at(R.id.detailsFragment)
    }

    @Test
    fun aProductIsAddedWithItsCustomFieldsOnceTheRequiredOneIsChosen() {
        val page = ramenPage()
        val fields = page.child(R.id.fragmentCustomFields) as CustomFieldsFragment

        // The size is required: without it nothing reaches the cart.
        val addToCart = page.requireView().binding<ProductDetailsBinding>().btnAddToCart
        // Raises the quantity to 2, which the cart line later shows.
        page.find(R.id.btnAddQuantity).performClick()
        addToCart.performClick()
        pass(2)
        assertEquals("Size is required", ShadowToast.getTextOfLatestToast())
        // No cart request is sent while the required size is not chosen.
        assertFalse(server.log.contains("POST /carts/items"))

        // findViewWithTag matches by equals, so a newly built Option equal to the Large row's tag
        // finds that row.
        fields.requireView().findViewWithTag<CompoundButton>(Option("Large", "0.750", "KWD", false)).performClick()
        fieldText(fields).setText("No onions")
        addToCart.performClick()

        val cart = waitFor("the cart") {
            koin { get().get<BasketDataSource>().getCartData().value }?.takeIf { !it.items.isNullOrEmpty() }
        }
        val line = cart.items!!.single()
        assertEquals(2, line.quantity)
        // The unit price is the ramen's 2.500 plus Large's 0.750: 3.25 KWD.
        assertEquals(3.25, line.unitPrice!!, 1e-9)
        // Fields come in form order, size then note, each value a list.
        assertEquals(listOf("size" to listOf("Large"), "note" to listOf("No onions")),
            line.customFields!!.map { it.customMetaKey to it.customMetaValue })
    }

    @Test
    fun eachProductOpenedFromACollectionIsTheOneShownAndAdded() {
        serve()
        chooseBranch(1)
        val app = launch()
        (app.at(R.id.homeCollectionsStandardFragment).find(R.id.recyclerView) as RecyclerView).clickRow(0)
        // The first collection lists two products, ramen at row 0 and gyoza at row 1. Each call
        // looks up the collection, its products fragment and the details binding afresh, so the
        // second opening is read from the screen shown at that point.
        fun openProduct(row: Int): ProductDetailsBinding {
            val collection = app.at(R.id.homeStandardFragment)
            val products = waitFor("the products") {
                collection.childFragmentManager.fragments.filterIsInstance<HomeProductsFragment>().firstOrNull()?.takeIf { it.view != null }
            }
            val rows = products.find(R.id.recyclerView) as RecyclerView
            waitUntil("the products") { rows.adapter?.itemCount == 2 }
            rows.clickRow(row)
            return app.at(R.id.detailsFragment).requireView().binding()
        }
        val gyoza = openProduct(1)
        // The check is on the details binding's item, so the product compared is the one actually
        // bound to the page.
        waitUntil("Gyoza shown") { gyoza.mItem?.name == "Gyoza" }
        app.onBackPressed()

        val ramen = openProduct(0)
        waitUntil("Ramen shown") { ramen.mItem?.name == "Ramen" }
        val fields = app.at(R.id.detailsFragment).child(R.id.fragmentCustomFields) as CustomFieldsFragment
        fields.requireView().findViewWithTag<CompoundButton>(Option("Large", "0.750", "KWD", false)).performClick()
        ramen.btnAddToCart.performClick()

        val cart = waitFor("the cart") {
            koin { get().get<BasketDataSource>().getCartData().value }?.takeIf { !it.items.isNullOrEmpty() }
        }
        val line = cart.items!!.single()
        // Only the ramen, id 1, is added, and it carries only the size because no note was typed.
        assertEquals(1, line.productId)
        assertEquals(listOf("size" to listOf("Large")), line.customFields!!.map { it.customMetaKey to it.customMetaValue })
    }

    @Test
    fun aChoiceFieldsRowsAreNamedByTheirOptions() {
        val fields = ramenPage().child(R.id.fragmentCustomFields) as CustomFieldsFragment
        // Regular is built with true and Large with false, matching each row's tag; their prices
        // are "0" and "0.750".
        val radios = listOf("Regular" to "0", "Large" to "0.750").map { (value, price) ->
            waitFor("the $value row") { fields.requireView().findViewWithTag<CompoundButton>(Option(value, price, "KWD", value == "Regular")) }
        }
        // Each row's text is its option's value.
        assertEquals(listOf("Regular", "Large"), radios.map { it.text.toString() })
    }

    /**
     * Waits until the note field's EditText is present in the custom fields view.
     */
    private fun fieldText(fields: CustomFieldsFragment): EditText =
        waitFor("the note field") { fields.requireView().findViewById<EditText>(R.id.editText) }
}
