package com.elnevik.storefrontapp.data.auth.models

/** A country as the customer's details show it: its name and its code, e.g. "Kuwait" "KW". */
data class Country(val name: String?, val code: String?)
