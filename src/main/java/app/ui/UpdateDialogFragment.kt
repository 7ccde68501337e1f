/*
 * Asks the user to update. The force flag travels in the arguments, and it both blocks dismissal
 * and is passed to the layout binding.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.UpdateDialogBinding
import com.makane.asianrest.R

/**
 * Asks to update the app from its store page. A forced update can't be skipped or cancelled.
 */
class UpdateDialogFragment() : DialogFragment() {

    /**
     * The system recreates the fragment through the no-argument constructor, so the flag must live
     * in arguments, not a field.
     */
    constructor(forceUpdate: Boolean) : this() {
        arguments = bundleOf(ARG_FORCE_UPDATE to forceUpdate)
    }

    enum class UpdateStatus { NO_UPDATE, OPTIONAL_UPDATE, FORCE_UPDATE }

    companion object {
        private const val ARG_FORCE_UPDATE = "ARG_FORCE_UPDATE"

        @JvmStatic
        val dialogTag = "UpdateDialogFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if only the no-argument constructor was used.
        val forceUpdate = requireArguments().getBoolean(ARG_FORCE_UPDATE)
        isCancelable = !forceUpdate
        val binding: UpdateDialogBinding = DataBindingUtil.inflate(inflater, R.layout.update_app_dialog, container, false)
        binding.setForceUpdate(forceUpdate)
        binding.setTitle(getString(R.string.update_app_title))
        binding.setBody(getString(R.string.update_app_body))
        binding.skipBtn.setOnClickListener { dismiss() }
        binding.updateNowBtn.setOnClickListener {
            // Opens the market link for this package; the dialog stays open, so a forced update
            // still blocks on return.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
        }
        return binding.root
    }
}
