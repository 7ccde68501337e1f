package com.elnevik.storefrontapp.ui.auth

/**
 * A sign-up form field, named in the field errors the sign-up view model reports.
 */
enum class SignUpField {
    /**
     * One constant for each input that the sign-up form can mark in error.
     */
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    PASSWORD,
    PHONE
}
