/*
 * Base fragment that connects a screen's view model to shared UI. Once the view exists, it
 * observes the model's screen state, loading, message, error and update streams. It routes them to
 * a state layout, the host activity's progress indicator, toasts, and a basket refresh. The host
 * activity must implement AppActivityCallbacks: onAttach stores it, and the navigation helpers
 * forward to it. The state layout binding is optional and set by subclasses; until it is set,
 * screen-state changes have no visible effect.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.StateLayoutBinding
import app.extension.hideKeyboard
import app.util.ToastHelper
import app.start.AppActivityCallbacks
import app.start.ViewClickListener
import com.makane.asianrest.R

@Suppress("unused")
abstract class BaseFragment : Fragment() {
    /**
     * Assigned in onAttach. The progress, refresh and navigation calls throw
     * UninitializedPropertyAccessException if they run before the fragment is attached.
     */
    private lateinit var listener: AppActivityCallbacks
    private var screenStateBinding: StateLayoutBinding? = null

    fun showMessage(message: String?, isError: Boolean = false) {
        hideKeyboard(this)
        val currentActivity = activity
        // A message is dropped when the fragment has no activity, has no view, or the message is
        // null.
        if (currentActivity != null && view?.rootView != null && message != null)
            ToastHelper.show(message, isError, currentActivity)
    }

    /**
     * EMPTY only makes the layout visible and keeps whatever image and texts it already shows.
     * GENERAL falls into the else branch, which shows the error icon and the general error text.
     */
    private fun handleScreenState(state: ScreenState) {
        when (state) {
            ScreenState.NO_INTERNET -> {
                screenStateBinding?.stateLayout?.visibility = View.VISIBLE
                screenStateBinding?.image?.setImageResource(R.drawable.ic_no_internet)
                screenStateBinding?.titleTV?.setText(R.string.noInternetMsg1)
                screenStateBinding?.descTV?.setText(R.string.noInternetMsg2)
            }
            ScreenState.EMPTY -> showStateLayout()
            ScreenState.NOTHING -> screenStateBinding?.stateLayout?.visibility =
                View.GONE
            else -> {
                screenStateBinding?.stateLayout?.visibility = View.VISIBLE
                screenStateBinding?.image?.setImageResource(R.drawable.ic_wrong)
                screenStateBinding?.titleTV?.setText(R.string.noInternetMsg1Domain)
                screenStateBinding?.descTV?.setText(R.string.error_general)
            }
        }
    }

    /**
     * The screen's view model, whose loading, messages, errors and screen state this class shows.
     */
    open val viewModel: BaseViewModel?
        get() = null

    fun setScreenStateBinding(binding: StateLayoutBinding) {
        this.screenStateBinding = binding
        // The state layout's button click is handed to a ViewClickListener built with this
        // fragment.
        screenStateBinding?.button?.setOnClickListener(ViewClickListener(this))
    }

    open fun showStateLayout() {
        screenStateBinding?.stateLayout?.visibility = View.VISIBLE
    }

    open fun hideStateLayout() {
        screenStateBinding?.stateLayout?.visibility = View.GONE
    }

    /**
     * The state layout's button: hides the layout; a screen that can load again overrides this.
     */
    open fun onRetry() {
        hideStateLayout()
    }


    open fun onUserVisibilityChanged(isVisible: Boolean) {

    }

    open fun onLoadingStateChanged(loading: Boolean) {
        // Progress is shown by the host activity rather than by the fragment itself.
        if (loading) listener.showProgress() else listener.hideProgress()
    }

    fun showStringMessage(resId: Int, isError: Boolean) {
        hideKeyboard(this)
        val currentActivity = activity
        // Unlike showMessage, there is no null check on the message, because the text comes from a
        // resource id.
        if (currentActivity != null && view?.rootView != null) {
            val message = getString(resId)
            ToastHelper.show(message, isError, currentActivity)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement AppActivityCallbacks fails at attach time, before any
        // callback is used.
        if (context is AppActivityCallbacks) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnKpiSelectedListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on recreation. A null viewModel skips all five.
        viewModel?.screenState?.observe(viewLifecycleOwner, { handleScreenState(it) })
        viewModel?.loading?.observe(viewLifecycleOwner, { onLoadingStateChanged(it) })
        viewModel?.message?.observe(viewLifecycleOwner, { showStringMessage(it, false) })
        viewModel?.error?.observe(viewLifecycleOwner, { showMessage(it, true) })
        // The emitted value is ignored; every update emission asks the host to refresh the basket.
        viewModel?.update?.observe(viewLifecycleOwner, { onRefreshRequested() })
    }

    fun onRefreshRequested() {
        listener.refreshBasket()
    }

    fun startOver() {
        listener.startOver()
    }

    fun returnToHome() {
        listener.returnToHome()
    }

    fun restartInAppLanguage() {
        listener.restartInAppLanguage()
    }

    enum class ScreenState {
        NO_INTERNET,
        EMPTY,
        NOTHING,
        GENERAL
    }
}
