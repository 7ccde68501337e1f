/*
 * Lists four order statuses, each returning its lowercase API string from getApiValue; for
 * example, SHIPPED gives "shipped".
 */
package com.elnevik.storefrontapp.data.trackingorder

enum class OrderStatus {
    PLACED {
        override fun getApiValue() = "placed"
    },
    SHIPPED {
        override fun getApiValue() = "shipped"
    },
    ACCEPTED {
        override fun getApiValue() = "accepted"
    },
    DELIVERED {
        override fun getApiValue() = "delivered"
    };

    abstract fun getApiValue(): String
}
