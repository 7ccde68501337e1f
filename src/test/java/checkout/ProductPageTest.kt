package checkout

import android.widget.CompoundButton
import android.widget.EditText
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

    @Test
    fun aProductIsAddedWithItsCustomFieldsOnceTheRequiredOneIsChosen() {
        serve()
        chooseBranch(1)
        val app = launch()
        app.nav().navigate(R.id.detailsFragment, DetailsFragmentArgs(1).toBundle())
        val page = app.at(R.id.detailsFragment)
        val fields = page.child(R.id.fragmentCustomFields) as CustomFieldsFragment

        // The size is required: without it nothing reaches the cart.
        val addToCart = page.requireView().binding<ProductDetailsBinding>().btnAddToCart
        page.find(R.id.btnAddQuantity).performClick()
        addToCart.performClick()
        pass(2)
        assertEquals("Size is required", ShadowToast.getTextOfLatestToast())
        assertFalse(server.log.contains("POST /carts/items"))

        fields.requireView().findViewWithTag<CompoundButton>(Option("Large", "0.750", "KWD", false)).performClick()
        fieldText(fields).setText("No onions")
        addToCart.performClick()

        val cart = waitFor("the cart") {
            koin { get().get<BasketDataSource>().getCartData().value }?.takeIf { !it.items.isNullOrEmpty() }
        }
        val line = cart.items!!.single()
        assertEquals(2, line.quantity)
        assertEquals(3.25, line.unitPrice!!, 1e-9)
        assertEquals(listOf("size" to listOf("Large"), "note" to listOf("No onions")),
            line.customFields!!.map { it.customMetaKey to it.customMetaValue })
    }

    private fun fieldText(fields: CustomFieldsFragment): EditText =
        waitFor("the note field") { fields.requireView().findViewById<EditText>(R.id.editText) }
}
