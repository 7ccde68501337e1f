/*
 * A read-only view of the profile in one of two layouts, picked by the ARG_STANDARD argument set
 * by UserProfileFragment. loadProfile runs on each view creation, so returning from the edit
 * screen shows what was saved there. The layout's fields are filled on every profile emission.
 */
package app.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.binding.EditProfileBinding
import app.binding.MyProfileStandardBinding
import app.ui.BaseFragment
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's personal information: names, e-mail and phone for a STANDARD store (with the password
 * change), full name and phone otherwise. Edit opens the form of the same kind.
 */
class MyProfileFragment : BaseFragment() {

    /**
     * ARG_STANDARD is read here and again by EditProfileFragment, which receives this screen's
     * arguments as they are.
     */
    companion object {
        /** Whether the store is STANDARD, which decides the form. */
        const val ARG_STANDARD = "isStandard"
    }

    /**
     * This instance is separate from the edit screen's, so this screen reloads the profile itself
     * rather than sharing state.
     */
    override val viewModel: EditProfileViewModel by viewModel()
    private lateinit var binding: ViewDataBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Missing arguments fall back to the flat layout.
        val standard = arguments?.getBoolean(ARG_STANDARD) ?: false
        binding = DataBindingUtil.inflate(
            inflater,
            if (standard) R.layout.fragment_my_profile_standard else R.layout.fragment_my_profile_flat,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadProfile()
        // Forwarding this screen's own arguments carries ARG_STANDARD through, so the edit form
        // matches the layout shown here.
        val edit = View.OnClickListener { findNavController().navigate(R.id.editProfileFragment, arguments) }
        // The binding's class decides which widgets are wired. Only the standard layout offers the
        // password change.
        when (val form = binding) {
            is MyProfileStandardBinding -> {
                form.toolbarLayout.btnBack.setOnClickListener { findNavController().navigateUp() }
                form.editProfile.setOnClickListener(edit)
                form.btnChangePassword.setOnClickListener {
                    findNavController().navigate(R.id.changePasswordFragment)
                }
                viewModel.profile.observe(viewLifecycleOwner) {
                    form.firstName.editText?.setText(it.firstName)
                    form.lastName.editText?.setText(it.lastName)
                    form.email.editText?.setText(it.email)
                    form.phone.editText?.setText(it.mobilePhone)
                }
            }
            is EditProfileBinding -> {
                form.toolbarLayout.btnBack.setOnClickListener { findNavController().navigateUp() }
                form.editProfile.setOnClickListener(edit)
                viewModel.profile.observe(viewLifecycleOwner) {
                    form.fullName.setText(it.displayName)
                    form.phoneNumber.setText(it.mobilePhone)
                }
            }
        }
    }
}
