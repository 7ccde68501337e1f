/*
 * Shows a store's contact page with a phone number that opens the dialer and social media buttons
 * that open pages in a web view. When the view is created, the fragment asks the view model for
 * the store info and the social links, then observes both results. The store's phone goes into the
 * binding's mobileNumber variable, and the links go into storeSocialLinks. The click handlers read
 * those two places back, so any tap made before the data arrives does nothing.
 */
package com.elnevik.storefrontapp.ui.menu.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ContactUsBinding
import com.elnevik.storefrontapp.data.store.models.SocialLinks
import com.elnevik.storefrontapp.data.store.models.Store
import contactus.ContactUsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseFragment
import app.ui.BaseViewModel
import util.gotoWebView

class ContactUsFragment : BaseFragment() {

    override val viewModel by viewModel<ContactUsViewModel>()

    private lateinit var viewBinding: ContactUsBinding
    /**
     * Null until the social links LiveData first emits, and any platform field may also be null,
     * so every social handler checks both before acting.
     */
    private var storeSocialLinks: SocialLinks? = null

    private fun setStoreSocialLinks(socialLinks: SocialLinks?) {
        storeSocialLinks = socialLinks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = ContactUsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request goes out before the observer is attached, but LiveData hands its latest
        // value to an observer once it becomes active, so an early result is not lost.
        viewModel.getStoreInfo()

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and never write to a binding that is gone.
        viewModel.getStoreInfoResultLiveData.observe(viewLifecycleOwner) {
            bindStore(it)
        }
        viewModel.getSocialLinksResultLiveData.observe(viewLifecycleOwner) {
            setStoreSocialLinks(it)
        }

        viewModel.getSocialLinks()

        viewBinding.toolbarLayout.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
        viewBinding.facebookBtn.setOnClickListener { openFacebookPage(it) }
        viewBinding.instagramBtn.setOnClickListener { openInstagramPage(it) }
        viewBinding.twitterBtn.setOnClickListener { openTwitterPage(it) }
        viewBinding.youtubeBtn.setOnClickListener { openYoutubePage(it) }
        viewBinding.snapchatBtn.setOnClickListener { openSnapchatPage(it) }
        viewBinding.phoneNumberTxt.setOnClickListener { dialPhoneNumber(it) }
    }

    private fun bindStore(store: Store){
        // The number is kept only on the binding, and dialPhoneNumber reads it back from there.
        viewBinding.mobileNumber = store.phone
    }

    private fun dialPhoneNumber(view: View) {
        // With no number yet, nothing happens. Otherwise the number 12345 becomes tel:12345, and
        // ACTION_DIAL opens the dialer with it filled in rather than placing a call.
        viewBinding.mobileNumber?.let {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$it")
            startActivity(intent)
        }
    }

    private fun openSnapchatPage(view: View) {
        storeSocialLinks?.snapchat?.let { snapchatUrl -> gotoWebView(webViewUrl = snapchatUrl) }
    }

    private fun openTwitterPage(view: View) {
        storeSocialLinks?.twitter?.let { twitterUrl -> gotoWebView(webViewUrl = twitterUrl) }
    }

    private fun openYoutubePage(view: View) {
        storeSocialLinks?.youtube?.let { youtubeUrl -> gotoWebView(webViewUrl = youtubeUrl) }
    }

    private fun openInstagramPage(view: View) {
        storeSocialLinks?.instagram?.let { instagramUrl -> gotoWebView(webViewUrl = instagramUrl) }
    }

    private fun openFacebookPage(view: View) {
        storeSocialLinks?.facebook?.let { facebookUrl -> gotoWebView(webViewUrl = facebookUrl) }
    }

}
