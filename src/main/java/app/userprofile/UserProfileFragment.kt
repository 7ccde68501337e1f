package app.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.binding.FragmentUserProfileBinding
import app.ui.BaseFragment
import branches.MenuBranchesBottomSheetFragment
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in user's account: the current branch and its picker, the orders, the personal
 * information and sign-out. Without a signed-in user it gives way to the store's login screen.
 */
class UserProfileFragment : BaseFragment(), MenuBranchesBottomSheetFragment.BranchSelectionListener {

    override val viewModel: UserProfileViewModel by viewModel()
    private lateinit var binding: FragmentUserProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the base fragment show the view model's screen states inside this layout.
        setScreenStateBinding(binding.layoutState)
        viewModel.userProfile.observe(viewLifecycleOwner) { binding.toolbar.title = it?.displayName }
        viewModel.onUpdateCurrentBranch.observe(viewLifecycleOwner) { binding.selectBranch.text = it }
        // The login screen takes this one's place, so signing in returns to where the user came
        // from rather than to a profile that would send them to login again.
        viewModel.goToLoginByEmail.observe(viewLifecycleOwner) { openLogin(R.id.loginByEmailFragment) }
        viewModel.goToLoginByPhone.observe(viewLifecycleOwner) { openLogin(R.id.loginByPhoneFragment) }
        // A completed sign-out reloads the profile; a false status does nothing.
        viewModel.logoutStatus.observe(viewLifecycleOwner) { if (it) viewModel.loadUserProfile() }

        binding.selectBranch.setOnClickListener {
            // A new sheet on every tap with this fragment as listener.
            MenuBranchesBottomSheetFragment.newInstance().also { it.setListener(this) }
                .show(childFragmentManager, "MenuBranchesBottomSheetFragment")
        }
        binding.myOrders.setOnClickListener {
            findNavController().navigate(R.id.ordersHistoryFragment)
        }
        binding.myPersonalInformation.setOnClickListener {
            // Read at tap time; a mode that has not loaded yet counts as not STANDARD.
            val standard = viewModel.currentStoreMode.value == LayoutStyle.STANDARD
            findNavController().navigate(R.id.myProfileFragment, bundleOf(MyProfileFragment.ARG_STANDARD to standard))
        }
        binding.signout.setOnClickListener {
            // Shown in the child fragment manager because the sheet reaches this fragment through
            // requireParentFragment.
            LogoutBottomSheet().show(childFragmentManager, "LogoutBottomSheet")
        }
        // Loaded on every view creation, after the observers above are attached.
        viewModel.loadUserProfile()
    }

    private fun openLogin(destination: Int) {
        findNavController().navigate(destination, null, navOptions {
            // Inclusive removes this fragment too, so going back from login does not return to it.
            popUpTo(R.id.userProfileFragment) { inclusive = true }
        })
    }

    /**
     * The branch is already saved; basket and store are reloaded and the app starts over.
     */
    override fun onBranchSelected(branch: Branch) {
        onRefreshRequested()
    }
}
