package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.Json

/** One page of products; next is the following page's number, null on the last page. */
data class ListProducts(
    @Json(name = "products") val products: List<Product>?,
    @Json(name = "next") val next: Int?
)
