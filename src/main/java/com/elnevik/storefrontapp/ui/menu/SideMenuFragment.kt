/*
 * Builds the app's side menu screen: it inflates the menu layout, fills two lists (static pages
 * and parent collections) from a SideMenuViewModel, and turns taps into navigation actions or
 * bottom sheets. onViewCreated asks the view model to load the menu, then LiveData observers feed
 * the adapters and toggle which sections are visible. onClick dispatches by view id, and the
 * language and branch bottom sheets report back through the two listener interfaces this class
 * implements. The viewBinding field is shared state: it is set in onCreateView and must exist
 * before onViewCreated, onLoadingStateChanged or the visibility helpers touch it.
 */
package com.elnevik.storefrontapp.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.ui.CollectionsNavigation
import app.ui.dialogs.InfoBottomSheetFragment
import branches.MenuBranchesBottomSheetFragment
import sidemenu.MenuLanguagesBottomSheetFragment
import sidemenu.ParentCollectionsAdapter
import sidemenu.SideMenuViewModel
import sidemenu.StaticPageNavigation
import com.makane.asianrest.R
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.elnevik.storefrontapp.data.store.models.StaticPage
import sidemenu.StaticPagesAdapter
import app.binding.NavigationMenuBase
import app.ui.BaseFragment
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implementing both listener interfaces lets the bottom sheets it opens call back into this
 * fragment, and implementing View.OnClickListener lets one onClick serve all eight clickable
 * views.
 */
class SideMenuFragment : BaseFragment(),
    MenuLanguagesBottomSheetFragment.LanguageSelectionListener,
    MenuBranchesBottomSheetFragment.BranchSelectionListener,
    View.OnClickListener {

    /**
     * Being lateinit, any read before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: NavigationMenuBase

    /**
     * Overrides the view model property of BaseFragment and is created lazily through Koin, scoped
     * to this fragment.
     */
    override val viewModel by viewModel<SideMenuViewModel>()
    /**
     * Both adapters are resolved from Koin on first access, which is in onViewCreated when the
     * recyclers are set up.
     */
    private val adapter by inject<StaticPagesAdapter>()
    private val parentCollectionsAdapter by inject<ParentCollectionsAdapter>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching the root view to the fragment container.
        viewBinding = NavigationMenuBase.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks are routed through onClick by view id.
        viewBinding.textBranches.setOnClickListener(this)
        viewBinding.currentBranch.setOnClickListener(this)
        viewBinding.branchesBackIV.setOnClickListener(this)
        viewBinding.textLanguages.setOnClickListener(this)
        viewBinding.textOurPartners.setOnClickListener(this)
        viewBinding.textContactUs.setOnClickListener(this)
        viewBinding.imageClose.setOnClickListener(this)
        viewBinding.textAboutUs.setOnClickListener(this)

        viewBinding.staticPagesRecycler.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.staticPagesRecycler.adapter = adapter
        viewBinding.parentCollectionsRecycler.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.parentCollectionsRecycler.adapter = parentCollectionsAdapter

        // Loading starts before the observers are registered; LiveData still hands the latest
        // value to an observer when it becomes active, so a result set before observe is not
        // missed.
        viewModel.loadMenu()

        // A null layout style hides the collections list, since setParentCollectionsVisibility
        // shows it only for STANDARD.
        viewModel.layoutStyle.observe(viewLifecycleOwner, Observer {
            setParentCollectionsVisibility(it)
        })
        // The loading state reaches onLoadingStateChanged through BaseFragment: true while
        // loading, false once loading has finished.
        viewModel.staticPages.observe(viewLifecycleOwner, Observer {
            adapter.refresh()
            adapter.addItems(it)
        })
        viewModel.parentCollections.observe(viewLifecycleOwner, Observer {
            parentCollectionsAdapter.refresh()
            parentCollectionsAdapter.addItems(it)
        })
        viewModel.languagesVisible.observe(viewLifecycleOwner, Observer {
            setLanguagesVisibility(it)
        })
        // The sheet is titled with the about_us string and shows the emitted value; emissions
        // follow from initAboutUsPage, called in onClick.
        viewModel.aboutUs.observe(viewLifecycleOwner, Observer {
            InfoBottomSheetFragment.newInstance(getString(R.string.about_us), it)
                .show(childFragmentManager, InfoBottomSheetFragment.TAG)
        })

        parentCollectionsAdapter.setOnItemClickListener(object: BaseRecyclerAdapter.OnItemClickListener<Collections> {
            override fun onItemClick(view: View, item: Collections?, position: Int) {
                // A null item means nothing is navigated.
                item?.let {
                    val action =
                        CollectionsNavigation.collectionDirectionsAction(item)
                    // The direction is built from the tapped collection, so the destination
                    // depends on that item.
                    findNavController().navigate(action)
                }
            }
        })

        adapter.setOnItemClickListener(object: BaseRecyclerAdapter.OnItemClickListener<StaticPage> {
            override fun onItemClick(view: View, item: StaticPage?, position: Int) {
                // Unlike the collections listener, a null item is not skipped here: the cast to
                // StaticPage throws on null.
                val action =
                    StaticPageNavigation.StaticPageDirectionsAction(
                        staticPage = (item as StaticPage)
                    )
                findNavController().navigate(action)
            }
        })
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_contact_us -> {
                // Contact us navigates with no arguments and no options, while partners below
                // passes an empty Bundle.
                NavHostFragment.findNavController(this)
                    .navigate(
                        R.id.action_sideMenuFragment_to_contactUsFragment,
                        null,
                        null
                    )
            }
            R.id.text_languages -> {
                // A new sheet is made on each tap, and the listener is set before show so a
                // selection reaches onLanguageSelected.
                val fragment = MenuLanguagesBottomSheetFragment()
                fragment.setLanguageSelectionListener(this)
                fragment.show(childFragmentManager, "MenuLanguagesBottomSheetFragment")
            }
            R.id.text_our_partners -> {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_sideMenuFragment_to_partnersFragment, Bundle(), null)
            }
            R.id.text_about_us -> {
                viewModel.initAboutUsPage()
            }
            R.id.image_close -> {
                // Closing the menu pops this destination off the back stack.
                findNavController().navigateUp()
            }
            // Three different views open the same branches sheet, each time as a new instance with
            // this fragment as listener.
            R.id.text_branches, R.id.currentBranch, R.id.branchesBackIV -> {
                val fragment = MenuBranchesBottomSheetFragment.newInstance()
                fragment.setListener(this)
                fragment.show(childFragmentManager, "MenuBranchesBottomSheetFragment")
            }
        }
    }

    /**
     * The language is already applied; the app starts over to load the store in it.
     */
    override fun onLanguageSelected(language: String) {
        restartInAppLanguage()
    }

    /**
     * The branch is already saved; basket and store are reloaded and the app starts over.
     */
    override fun onBranchSelected(branch: Branch) {
        onRefreshRequested()
    }

    override fun onLoadingStateChanged(loadingState: Boolean) {
        super.onLoadingStateChanged(loadingState)
        // Only the false state changes anything: for example, true then false makes the container
        // visible, but a later true does not hide it again.
        if (!loadingState) {
            viewBinding.layoutContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Retry goes through restartInAppLanguage rather than repeating loadMenu directly.
     */
    override fun onRetry() {
        restartInAppLanguage()
    }

    private fun setParentCollectionsVisibility(layoutStyle: LayoutStyle?) {
        // Any value other than STANDARD, null included, uses GONE, so the list and its divider
        // take no space.
        if (layoutStyle == LayoutStyle.STANDARD) {
            viewBinding.parentCollectionsRecycler.visibility = View.VISIBLE
            viewBinding.parentRecyclerDivider.visibility = View.VISIBLE
        } else {
            viewBinding.parentCollectionsRecycler.visibility = View.GONE
            viewBinding.parentRecyclerDivider.visibility = View.GONE
        }
    }

    private fun setLanguagesVisibility(languagesVisible: Boolean) {
        // The languages entry and divider2 are always shown or hidden together.
        if (languagesVisible) {
            viewBinding.textLanguages.visibility = View.VISIBLE
            viewBinding.divider2.visibility = View.VISIBLE
        } else {
            viewBinding.textLanguages.visibility = View.GONE
            viewBinding.divider2.visibility = View.GONE
        }
    }
}
