/*
 * Checks the Moshi models for Store and Product by reading fixed JSON, writing it back and
 * comparing both as generic trees. It then spot-checks enum mapping and the formatting helpers.
 * Last, it checks that malformed input throws JsonDataException. No server or Android context is
 * involved, and without a runner annotation it runs as a plain JUnit test.
 */
package com.elnevik.storefrontapp.data

import com.elnevik.storefrontapp.data.product.models.CustomFieldType
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.models.FontFamily
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.elnevik.storefrontapp.data.store.models.Store
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ModelsJsonTest {
    /**
     * Added last, so Moshi's built-in adapters and any generated adapter for a model are chosen
     * before reflection.
     */
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    /**
     * Reading into Any gives maps, lists, strings, booleans and doubles, so two documents compare
     * equal regardless of key order or whitespace.
     */
    private val tree = moshi.adapter(Any::class.java)

    /**
     * Keys use snake_case, so the round trip and the checks below also prove each model field maps
     * to its JSON name.
     */
    private val store = """{"logo":"logo.png","store_name":"Asian Rest","about_us":"<p>Since 1999</p>","phone":"+96550000000",
        "branches":[{"id":1,"host":"city.example","name":"City","selector_visibility":1,"selector_appearance":0,"selector_label":"Branch"},
                    {"id":2,"host":"mall.example","name":"Mall","selector_visibility":1,"selector_appearance":0,"selector_label":"Branch"}],
        "current_branch":{"id":1,"host":"city.example","name":"City","selector_visibility":1,"selector_appearance":0,"selector_label":"Branch"},
        "static_pages":[{"slug":"terms","title":"Terms","company_link":false,"content":"<p>Terms</p>","show_in_checkout":true}],
        "partner_logos":["p1.png"],
        "social_links":{"facebook":"fb","twitter":"tw","instagram":"ig","youtube":"yt","snapchat":"sc"},
        "store_mode":"FLAT","country":"KW","store_location":{"lat":29.37,"lng":47.97},"currency":"KWD",
        "shopper_experience":{"mandatory_fields":{"email":true,"postcode":false},"enabled_sections":{"guest_checkout":true}},
        "languages":["en","ar"],
        "theme_settings":{"typography":"RUQAA","appearance_mode":"dark","products_images":"square","featured_collections":"grid"}}"""

    private val product = """{"attributes":[{"key":"spicy","value":"yes"}],
        "custom_fields":[{"title":"Sauce","key":"sauce","type":"radio","price":"0.250","is_price_hidden":false,"visible":true,"enabled":true,"required":true,
            "options":[{"value":"Soy","price":"0.250","currency":"KWD","is_free":false},{"value":"None","price":"0","currency":"KWD","is_free":true}]},
          {"title":"Note","key":"note","type":"text","is_price_hidden":true,"max_length":40,"visible":true,"enabled":true,"required":false}],
        "description":"<p>Noodles</p>","images":["a.png","b.png"],"name":"Ramen","pk":7,
        "price":{"amount":"2.500","currency":"KWD","old_price":"3.000"},"last_price":"3.000","quantity":10,"sku":"R-7",
        "track_quantity":true,"promotions":{"display_text":"2.000"},"custom_label":"New","url":"https://shop.example/p/7","children":[]}"""

    private fun <T> assertWrittenBackUnchanged(json: String, type: Class<T>): T {
        val adapter = moshi.adapter(type)
        val model = adapter.fromJson(json)!!
        // Any key the model drops, renames or adds when writing makes the two trees differ and
        // fails the test.
        assertEquals(tree.fromJson(json), tree.fromJson(adapter.toJson(model)))
        return model
    }

    @Test
    fun storeIsReadAndWrittenBackUnchanged() {
        val read = assertWrittenBackUnchanged(store, Store::class.java)
        assertEquals(listOf("City", "Mall"), read.branches?.map { it.name })
        // The typography string maps to the enum constant of the same name, as store_mode does for
        // LayoutStyle.
        assertEquals(FontFamily.RUQAA, read.themeSettings?.typography)
        assertEquals("square", read.themeSettings?.productsImages)
        assertEquals(LayoutStyle.FLAT, read.storeMode)
        assertEquals("terms", read.staticPages?.single()?.slug)
    }

    @Test
    fun productIsReadAndWrittenBackUnchanged() {
        val read = assertWrittenBackUnchanged(product, Product::class.java)
        // The JSON type radio is read as UI_RADIO, so the enum's wire name differs from its
        // constant.
        assertEquals(CustomFieldType.UI_RADIO, read.customFields?.first()?.type)
        assertEquals(listOf("Soy", "None"), read.customFields?.first()?.options?.map { it.value })
        // The amount string and the currency are joined with a space, keeping the three decimals
        // as sent.
        assertEquals("2.500 KWD", read.price?.getFormatted())
        // With a promotion, its text stands in place of the amount.
        assertEquals("2.000 KWD", read.getPriceRange())
        // With two images, only the first is returned.
        assertEquals("a.png", read.getImagesText())
    }

    @Test
    fun adaptersRefuseWhatTheyCheck() {
        // A branch must say whether its selector shows; the store must name its country.
        assertThrows(JsonDataException::class.java) {
            moshi.adapter(Store::class.java).fromJson("""{"country":"KW","branches":[{"id":1,"name":"City"}]}""")
        }
        assertThrows(JsonDataException::class.java) {
            // An explicit null is refused too, not only a missing key.
            moshi.adapter(Store::class.java).fromJson("""{"country":null}""")
        }
        assertThrows(JsonDataException::class.java) {
            // pk must be a JSON number; a string is refused rather than converted.
            moshi.adapter(Product::class.java).fromJson("""{"pk":"seven"}""")
        }
    }
}
