/*
 * Displays a StaticPage passed as a Parcelable under ARG_STATIC_PAGE: its title in the toolbar and
 * its HTML content as styled text.
 */
package com.elnevik.storefrontapp.ui.menu.staticpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.binding.ContentToolbarBinding
import app.start.ViewClickListener
import app.ui.BaseFragment
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.makane.asianrest.R

/**
 * One static page of the store opened from the side menu: its title and its HTML content as text.
 */
class StaticPageFragment : BaseFragment() {

    companion object {
        const val ARG_STATIC_PAGE = "staticPage"
    }

    /**
     * Set in onCreateView before onViewCreated reads it.
     */
    private lateinit var viewBinding: ContentToolbarBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_static_page, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the title null and the content empty rather than failing.
        val page = arguments?.getParcelable<StaticPage>(ARG_STATIC_PAGE)
        viewBinding.toolbarLayout.setTitle(page?.title)
        viewBinding.toolbarLayout.btnBack.setOnClickListener(ViewClickListener(this))
        // Legacy mode separates block elements such as paragraphs with blank lines.
        viewBinding.content.text = HtmlCompat.fromHtml(page?.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
