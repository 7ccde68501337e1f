/*
 * A two-button confirmation sheet that must be shown from UserProfileFragment's child fragment
 * manager. The logout button casts the parent fragment to that class and calls logout on its view
 * model.
 */
package app.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetLogoutBinding
import app.ui.BaseBottomSheetDialogFragment

/**
 * Asks before signing out; shown by the profile screen, whose view model signs out.
 */
class LogoutBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetLogoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetLogoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.logout.setOnClickListener {
            (requireParentFragment() as UserProfileFragment).viewModel.logout()
            // dismissAllowingStateLoss lets the sheet close even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }
}
