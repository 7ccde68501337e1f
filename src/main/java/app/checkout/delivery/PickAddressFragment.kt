/*
 * Full-screen dialog for choosing the delivery address. Tapping the search field opens a
 * PickPlaceFragment. Its listener feeds the chosen Address into showPlace, which keeps it in
 * place, prints its lines and enables confirm. Confirm hands the stored place to the back stack
 * entry and dismisses the dialog; while no place is held, confirm does nothing. The place lives
 * only in this instance and is not saved with the instance state.
 */
package app.checkout.delivery

import android.location.Address
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.binding.PickAddressBinding

/**
 * Choosing the delivery place (fragment_pick_address): the search opens the place list, the
 * place picked is shown, and confirm hands it back under "ADDRESS_RESULT" on the current back
 * stack entry, where the delivery address form listens.
 */
class PickAddressFragment : DialogFragment() {

    private lateinit var binding: PickAddressBinding
    private var place: Address? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar, and a full-screen light theme with no action bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PickAddressBinding.inflate(inflater, container, false)
        binding.back.setOnClickListener { dismissAllowingStateLoss() }
        // The my-location control is always hidden on this screen.
        binding.myLocation.visibility = View.GONE
        binding.searchInput.setOnClickListener {
            // The listener is set on the new search dialog before it is shown, so a tap there
            // calls straight back into showPlace.
            PickPlaceFragment().apply { listener = { showPlace(it) } }
                .show(childFragmentManager, PickPlaceFragment.TAG)
        }
        binding.confirm.setOnClickListener {
            place?.let {
                // With no current back stack entry, the safe calls skip the write, but the dialog
                // still closes on the next line.
                findNavController().currentBackStackEntry?.savedStateHandle?.set(ADDRESS_RESULT, it)
                dismissAllowingStateLoss()
            }
        }
        // Starts empty: no address text and confirm disabled until a place is picked.
        showPlace(null)
        return binding.root
    }

    private fun showPlace(address: Address?) {
        place = address
        binding.deliveryAddress.text = address?.let { (0..it.maxAddressLineIndex).joinToString(", ") { line -> it.getAddressLine(line) } }
        binding.confirm.isEnabled = address != null
    }

    companion object {
        const val TAG = "PickAddressFragment"
        const val ADDRESS_RESULT = "ADDRESS_RESULT"
    }
}
