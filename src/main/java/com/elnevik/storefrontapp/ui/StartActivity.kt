/*
 * Hosts the startup screen: it sizes the UI for a fixed density and a typography-driven font
 * scale, then either applies a stored language or starts the view model with the launch link. Six
 * LiveData streams from StartViewModel are each observed through a StartActivityObserver holding
 * this activity and its own index, while handleUiState, showSplashProgress and
 * navigateToAppDestination are the public entry points for updating the screen or leaving it.
 * Setup must follow the order attachBaseContext, then onCreate inflating the binding, then
 * observers, because every UI method dereferences the lateinit binding.
 */
package com.elnevik.storefrontapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.core.view.isVisible
import app.base.BaseActivity
import app.base.LanguageManager
import app.binding.StartActivityBinding
import app.start.StartActivityObserver
import app.start.StartViewModel
import app.start.ViewClickListener
import app.ui.AppContextWrapper
import app.ui.BaseFragment.ScreenState
import app.util.ContextUtils
import com.makane.asianrest.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartActivity : BaseActivity() {
    companion object {
        /**
         * Together these flags make the app screen start as a task root and clear any copies of it
         * above, so the startup screen is not left behind it.
         */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * Assigned in onCreate, so handleUiState, showSplashProgress and hideStateLayout may only run
     * after it.
     */
    private lateinit var binding: StartActivityBinding

    val appContextWrapper: AppContextWrapper by inject()
    val viewModel: StartViewModel by viewModel()

    /**
     * NO_INTERNET and GENERAL fill the state layout with their own image and texts, while EMPTY
     * only shows it and keeps whatever contents it already has. States not listed are ignored.
     */
    fun handleUiState(uiState: ScreenState) {
        when (uiState) {
            ScreenState.NOTHING -> hideStateLayout();
            ScreenState.NO_INTERNET -> {
                binding.layoutState?.also { state ->
                    state.stateLayout?.isVisible = true
                    state.image?.setImageResource(R.drawable.ic_no_internet)
                    state.titleTV?.setText(R.string.noInternetMsg1)
                    state.descTV?.setText(R.string.noInternetMsg2)
                }
            }
            ScreenState.EMPTY -> {
                binding.layoutState?.also { state ->
                    state.stateLayout?.isVisible = true
                }
            }
            ScreenState.GENERAL -> {
                binding.layoutState?.also { state ->
                    state.stateLayout?.isVisible = true
                    state.image?.setImageResource(R.drawable.ic_wrong)
                    state.titleTV?.setText(R.string.noInternetMsg1Domain)
                    state.descTV?.setText(R.string.error_general)
                }
            }
            else -> Unit
        }
    }

    fun showSplashProgress(visible: Boolean) {
        binding.progressSplash.isVisible = visible
    }

    /**
     * Reads the injected typography before onCreate, so the injection must already be resolvable
     * at attach time.
     */
    override fun attachBaseContext(newBase: Context) {
        val fontFamily = appContextWrapper.getAppTypography()
        val contextWrapped = ContextUtils.wrap(newBase)
        val newOverride = contextWrapped.resources.configuration
        // Pinning density to the stable device value keeps layouts from following a user
        // display-size change.
        newOverride.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
        newOverride.fontScale = fontFamily.getScale()
        // The activity attaches to the reconfigured context, so its resources use this density and
        // font scale.
        val newContext = contextWrapped.createConfigurationContext(newOverride)
        super.attachBaseContext(newContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StartActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A stored language that differs from the current one is applied first and nothing else is set up
        if (LanguageManager.currentLanguage == appContextWrapper.getLanguage()) {
            binding.layoutState?.button?.setOnClickListener(ViewClickListener(this@StartActivity))
            observeState()

            // The data may be null on a plain launch, and the view model receives it as it is.
            viewModel.onStart(intent?.data)
        } else {
            LanguageManager.setLanguage(appContextWrapper.getLanguage())
            return
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Unlike onCreate, a new intent without data does not restart the view model.
        intent?.data?.let { viewModel.onStart(it) }
    }

    private fun observeState() {
        viewModel.apply {
            // Each index tells the shared observer type which of the six streams it is bound to.
            // Registering against the activity ties the observers to its lifecycle.
            screenState.observe(this@StartActivity, StartActivityObserver(this@StartActivity, 0))
            message.observe(this@StartActivity, StartActivityObserver(this@StartActivity, 1))
            error.observe(this@StartActivity, StartActivityObserver(this@StartActivity, 2))
            loading.observe(this@StartActivity, StartActivityObserver(this@StartActivity, 3))
            changeLanguage.observe(this@StartActivity, StartActivityObserver(this@StartActivity, 4))
            goNext.observe(this@StartActivity, StartActivityObserver(this@StartActivity, 5))
        }
    }

    fun navigateToAppDestination(destinationId: Int, extras: Bundle?) {
        val intent = Intent(this@StartActivity, AppActivity::class.java).apply {
            flags = DEFAULT_FLAGS

            // Extras are only present for a link launch. When they are, they are copied over and
            // HAS_DEEPLINK is marked, while the destination id is always sent.
            extras?.let {
                putExtras(it)
                putExtra("HAS_DEEPLINK", true)
            }
            putExtra("ARG_DESTINATION_ID", destinationId)
        }
        startActivity(intent)
        // Finishing here removes the startup screen, so Back does not return to it.
        finish()
    }

    fun hideStateLayout() {
        binding.layoutState?.stateLayout?.isVisible = false
    }
}
