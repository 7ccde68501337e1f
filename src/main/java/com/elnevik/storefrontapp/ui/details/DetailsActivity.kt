package com.elnevik.storefrontapp.ui.details

import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.asianrest.R
import ui.details.DetailsFragment

/**
 * The product page is the detailsFragment destination of the app's activity, so that activity is
 * the details screen's host; these two calls reach the product page shown in it.
 */
typealias DetailsActivity = AppActivity

/**
 * Null when the nav host is gone or no DetailsFragment is among its children; both calls below
 * then do nothing.
 */
private fun DetailsActivity.detailsFragment(): DetailsFragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.fragments?.firstOrNull { it is DetailsFragment } as DetailsFragment?

/**
 * Brings the screen y given to the top of the product page.
 */
fun DetailsActivity.scrollTo(screenY: Int?) {
    detailsFragment()?.scrollTo(screenY)
}

fun DetailsActivity.onScrollReset() {
    detailsFragment()?.onScrollReset()
}
