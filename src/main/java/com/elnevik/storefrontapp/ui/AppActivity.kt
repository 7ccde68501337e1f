/*
 * Hosts the store's main screens in one activity: a navigation host whose graph is inflated at
 * launch, with a bottom bar kept in sync with it. The context is built before creation with a
 * fixed density, a font scale and night mode taken from the injected app context wrapper. The cart
 * view model's LiveData streams and the wrapper's update stream are handed to observers that call
 * back into this activity for the badge, progress overlay, home navigation and restarts. Launching
 * with a deep-link flag makes the first back press go to the view model instead of the back stack.
 */
package com.elnevik.storefrontapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.binding.BaseHomeBinding
import com.makane.asianrest.R
import com.elnevik.storefrontapp.data.store.models.FontFamily
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.start.AppActivityCallbacks
import app.start.AppActivityObserver
import app.start.CartStatusViewModel
import app.start.afterChangeBranch
import app.start.backToHome
import app.start.configurationChanged
import app.ui.AppContextWrapper
import app.util.ContextUtils
import kotlinx.coroutines.launch

class AppActivity : AppCompatActivity(), AppActivityCallbacks {

    /**
     * Resolved lazily by Koin on first use, which happens in attachBaseContext, before onCreate.
     */
    private val appContextWrapper by inject<AppContextWrapper>()

    private lateinit var binding: BaseHomeBinding
    private lateinit var navHostFragment: NavHostFragment

    private val viewModel by viewModel<CartStatusViewModel>()

    /**
     * Three states: null when not opened from a deep link, false until the first back press after
     * one, then true.
     */
    private var returnedBackFromDeepLink: Boolean? = null

    /**
     * Pins density to the device's stable default and sets the font scale from the store's
     * typography, so the user's system display-size and font-scale settings do not change this
     * screen's layout.
     */
    override fun attachBaseContext(newBase: Context) {
        val fontFamily = appContextWrapper.getAppTypography()

        val baseContext = ContextUtils.wrap(newBase)
        val configuration = baseContext.resources.configuration
        configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
        configuration.fontScale = fontFamily.getScale()
        // The store's light or dark mode, for this screen and what it hosts.
        delegate.localNightMode = appContextWrapper.getAppTheme()
        super.attachBaseContext(baseContext.createConfigurationContext(configuration))
    }

    override fun restartInAppLanguage() {
        // Context state is reset before StartActivity opens, so the start runs in the app's language.
        ContextUtils.reset(this)
        // The view-model call is only launched, not awaited, before this activity is replaced.
        viewModel.viewModelScope.launch { viewModel.configurationChanged() }
        openStartActivity()
    }

    override fun refreshBasket() {
        viewModel.viewModelScope.launch { viewModel.afterChangeBranch() }
    }

    override fun returnToHome() {
        viewModel.viewModelScope.launch { viewModel.backToHome() }
    }

    /**
     * The check names only homeFragment and homeCollectionsStandardFragment; back on either closes
     * the activity rather than popping the navigation stack.
     */
    override fun onBackPressed() {
        val currentDestinationId =
            navHostFragment.findNavController().currentDestination?.id

        if (currentDestinationId == R.id.homeFragment ||
            currentDestinationId == R.id.homeCollectionsStandardFragment
        ) {
            finish()
            return
        }
        // After a deep link, the first back press is handed to the view model instead.
        if (returnedBackFromDeepLink == false) {
            returnToHome()
            returnedBackFromDeepLink = true
            return
        }
        // Every other case uses the default handling, which pops the navigation back stack.
        super.onBackPressed()
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true forces the chosen style's attributes over those already in the theme; the
        // style depends on both language and typography.
        theme.applyStyle(
            FontFamily.getStyleResId(
                appContextWrapper.getLanguage(),
                appContextWrapper.getAppTypography()
            ),
            true
        )
        binding = BaseHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        binding.viewBottomNavigation.setupWithNavController(navHostFragment.navController)

        // Replaces the selection listener that setupWithNavController installed, so taps go
        // through handleNavItemSelected, while setup still keeps the checked item in step with
        // destination changes.
        binding.viewBottomNavigation.setOnItemSelectedListener { menuItem: MenuItem ->
            return@setOnItemSelectedListener handleNavItemSelected(this, menuItem)
        }

        // Each stream gets its own AppActivityObserver with a distinct integer kind, and all of
        // them stop with this activity's lifecycle.
        with(viewModel) {
            onCartUpdate.observe(this@AppActivity, AppActivityObserver(this@AppActivity, 5))
            onBackToHome.observe(this@AppActivity, AppActivityObserver(this@AppActivity, 3))
            loading.observe(this@AppActivity, AppActivityObserver(this@AppActivity, 2))
            onChangeBranch.observe(this@AppActivity, AppActivityObserver(this@AppActivity, 4))
        }
        // Any other kind is the update-status stream: the update dialog.
        appContextWrapper.getAppUpdate().observe(this, AppActivityObserver(this, 6))

        navHostFragment.navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            onDestinationChanged(this@AppActivity, controller, destination, arguments)
        }

        // Messages that arrive while the progress overlay is showing are dropped, not queued.
        viewModel.messages().observe(this, { message: String? ->
            if (binding.layoutProgress.root.visibility != View.VISIBLE) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        })

        val args = intent?.extras

        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        // Whenever the intent carries any extras, the start destination comes from their
        // ARG_DESTINATION_ID entry, and the same extras become the start destination's arguments.
        val navGraph = navInflater.inflate(R.navigation.init_graph)
        if (args != null) {
            navGraph.setStartDestination(args.getInt(ARG_DESTINATION_ID))
        }
        navHostFragment.navController.setGraph(navGraph, args)

        // Arms the one-time back-press redirect checked in onBackPressed.
        if (intent.getBooleanExtra(HAS_DEEPLINK, false)) {
            returnedBackFromDeepLink = false
        }
    }

    /**
     * Visibility of this overlay also decides whether onCreate's message observer shows toasts.
     */
    override fun showProgress() {
        binding.layoutProgress.root.visibility = View.VISIBLE
    }

    override fun startOver() {
        openStartActivity()
    }

    override fun hideProgress() {
        binding.layoutProgress.root.visibility = View.GONE
    }

    fun openStartActivity() {
        // The old activity is finished, so back from StartActivity does not return here.
        startActivity(Intent(this, StartActivity::class.java))
        finish()
    }

    companion object {
        const val ARG_DESTINATION_ID = "ARG_DESTINATION_ID"
        const val HAS_DEEPLINK = "HAS_DEEPLINK"

        /**
         * Menu item ids double as destination ids; tapping the item of the current destination
         * does nothing, so reselecting the basket never stacks a second basket screen. Returning
         * true keeps the tapped item shown as selected.
         */
        private fun handleNavItemSelected(activity: AppActivity, menuItem: MenuItem): Boolean {

            val itemId = menuItem.itemId
            val navController = activity.navHostFragment.findNavController()
            val currentDestinationId = navController.currentDestination?.id
            if (currentDestinationId == null || itemId != currentDestinationId) {
                activity.navHostFragment.findNavController()
                    .navigate(menuItem.itemId, null, null)
            }
            return true
        }

        @JvmStatic
        fun updateBasketBadge(activity: AppActivity, basketState: Triple<Boolean, Any?, Int?>) {
            val badge = activity.binding.viewBottomNavigation.getOrCreateBadge(R.id.basketFragment)
            badge.setVisible(basketState.first)
            badge.number = basketState.third ?: 0
        }

        @JvmStatic
        fun navigateToHomeByStoreType(
            activity: AppActivity,
            layoutStyle: LayoutStyle?
        ) {
            val destinationId: Int
            if (layoutStyle == LayoutStyle.STANDARD) {
                if (activity.navHostFragment.findNavController()
                        .popBackStack(R.id.homeStandardFragment, false)
                ) {
                    return
                }
                if (activity.navHostFragment.findNavController()
                        .popBackStack(R.id.homeCollectionsStandardFragment, false)
                ) {
                    return
                }
                destinationId = R.id.homeCollectionsStandardFragment
            } else {
                if (activity.navHostFragment.findNavController()
                        .popBackStack(R.id.homeFragment, false)
                ) {
                    return
                }
                destinationId = R.id.homeFragment
            }
            activity.navHostFragment.findNavController()
                .navigate(destinationId, null, null)
        }

        /**
         * Runs on every destination change, so any progress overlay is hidden as soon as
         * navigation lands.
         */
        private fun onDestinationChanged(
            activity: AppActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            activity.hideProgress()

            // The bar shows only when the destination's arguments carry ShowBottomNavigationBar as
            // true; null arguments hide it.
            val showBottomBar =
                arguments?.getBoolean("ShowBottomNavigationBar", false) ?: false
            activity.binding.viewBottomNavigation.visibility =
                if (showBottomBar) View.VISIBLE else View.GONE

            // Only one home item stays visible: standard homes hide the homeFragment item and show
            // the collections item; homeFragment does the reverse. Other destinations leave the
            // menu unchanged, as does a missing item.
            val menuItem = when (destination.id) {
                R.id.homeStandardFragment,
                R.id.homeCollectionsStandardFragment -> {
                    activity.binding.viewBottomNavigation.menu.findItem(R.id.homeFragment)
                        ?.setVisible(false)
                    activity.binding.viewBottomNavigation.menu
                        .findItem(R.id.homeCollectionsStandardFragment)
                        ?: return
                }
                R.id.homeFragment -> {
                    activity.binding.viewBottomNavigation.menu
                        .findItem(R.id.homeCollectionsStandardFragment)
                        ?.setVisible(false)
                    activity.binding.viewBottomNavigation.menu.findItem(R.id.homeFragment)
                        ?: return
                }
                else -> return
            }
            menuItem.setVisible(true)
            menuItem.isChecked = true
        }
    }
}
