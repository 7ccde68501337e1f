package com.elnevik.storefrontapp.data.remote

import com.elnevik.storefrontapp.data.checkout.models.BankTransfer
import com.elnevik.storefrontapp.data.checkout.models.CashOnDelivery
import com.elnevik.storefrontapp.data.checkout.models.CheckoutPay
import com.elnevik.storefrontapp.data.checkout.models.DeliveryOption
import com.elnevik.storefrontapp.data.checkout.models.InStore
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.elnevik.storefrontapp.data.checkout.models.StoreVisit
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The app's one Moshi: the hand-written adapters are found first, KotlinJsonAdapterFactory reads
 * the other models, and a delivery or payment method's "type" picks its kind.
 */
val storeFrontMoshi: Moshi = Moshi.Builder()
    .add(
        PolymorphicJsonAdapterFactory.of(DeliveryOption::class.java, "type")
            .withSubtype(StoreDelivery::class.java, "delivery")
            .withSubtype(StorePickup::class.java, "pickup")
            .withSubtype(StoreVisit::class.java, "visit")
            .withSubtype(InStore::class.java, "in_store")
    )
    .add(
        PolymorphicJsonAdapterFactory.of(PaymentMethod::class.java, "type")
            .withSubtype(CashOnDelivery::class.java, "cash_on_delivery")
            .withSubtype(BankTransfer::class.java, "bank_transfer")
            .withSubtype(CheckoutPay::class.java, "card")
    )
    .addLast(KotlinJsonAdapterFactory())
    .build()
