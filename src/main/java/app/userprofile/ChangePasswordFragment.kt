/*
 * Collects three password fields and passes them to EditProfileViewModel.changePassword, which
 * checks them locally before any request is made. The fragment reacts to two one-shot events:
 * passwordRefused puts an error on the confirmation field, and saved navigates back.
 */
package app.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.binding.ChangePasswordBinding
import app.ui.BaseFragment
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The current password and a new one twice; a changed password closes the screen.
 */
class ChangePasswordFragment : BaseFragment() {

    override val viewModel: EditProfileViewModel by viewModel()
    private lateinit var binding: ChangePasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.btnBack.setOnClickListener { findNavController().navigateUp() }
        viewModel.passwordRefused.observe(viewLifecycleOwner) {
            binding.confirmPassword.error = getString(R.string.password_not_confirmed)
        }
        viewModel.saved.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        binding.save.setOnClickListener {
            // The error is cleared on every tap, so an earlier refusal does not stay on screen. If
            // the new attempt is refused locally, passwordRefused sets the error again.
            binding.confirmPassword.error = null
            // A new password under six characters, or one that differs from its confirmation,
            // never reaches the server. For example, "abc12" is refused at once.
            viewModel.changePassword(
                binding.currentPassword.editText?.text.toString(),
                binding.newPassword.editText?.text.toString(),
                binding.confirmPassword.editText?.text.toString()
            )
        }
    }
}
