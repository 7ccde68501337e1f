package com.elnevik.storefrontapp.data.remote

/**
 * The server refused the request's fields: validation maps each known field to its message.
 */
class ValidationException(val validation: HashMap<EnumFormValidation, String>?) :
    Exception(validation?.values?.joinToString()) {

    /** Form fields by the key the server names them with (the constant's name in lower case). */
    enum class EnumFormValidation {
        NAME, EMAIL, PHONE, TELEPHONE, COUPON_CODE, ADDRESS, PAYMENT_METHOD, DELIVERY_METHOD,
        DELIVERY_TIME, ORDER_FIELDS, SHIPPING_RATE, CART_ISSUE
    }

    companion object {
        /** Fields the app does not know are dropped; a list of messages is joined into one. */
        fun from(errors: Map<String, Any>): ValidationException {
            val validation = HashMap<EnumFormValidation, String>()
            // Keys match without regard to case, so "coupon_code" and "COUPON_CODE" both find
            // COUPON_CODE.
            errors.forEach { (key, value) ->
                val field = EnumFormValidation.values().firstOrNull { it.name.equals(key, true) }
                // A list of messages becomes one string, e.g. ["too short", "taken"] gives "too
                // short, taken"; any other value is its toString().
                if (field != null) validation[field] = (value as? List<*>)?.joinToString() ?: value.toString()
            }
            return ValidationException(validation)
        }
    }
}
