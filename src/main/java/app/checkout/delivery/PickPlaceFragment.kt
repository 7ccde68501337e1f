/*
 * Full-screen place search. Every text change calls search. Blank text clears the list at once.
 * Otherwise a coroutine on the view's lifecycle scope runs the geocoder lookup on the IO
 * dispatcher, capped at MAX_PLACES results, and sets the list back on the main thread. Setting
 * PlacesAdapter.places refreshes the whole list. Each row is a CardItemBinding, and a tap passes
 * its Address to listener and then closes the dialog.
 */
package app.checkout.delivery

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.binding.PickPlaceFragmentBinding
import com.makane.asianrest.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Place search (fragment_pick_place): the places the platform geocoder finds for the text typed,
 * one place_list_item row each; a tap hands the place to the listener and closes the search.
 */
class PickPlaceFragment : DialogFragment() {

    /**
     * Set by the caller before showing the dialog. It is not kept across recreation, so a
     * recreated dialog has it as null and a tap only closes the dialog.
     */
    var listener: ((Address) -> Unit)? = null

    private lateinit var binding: PickPlaceFragmentBinding
    private val adapter = PlacesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PickPlaceFragmentBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        // Clearing the field fires afterTextChanged with empty text, which empties the list
        // through search.
        binding.clearText.setOnClickListener { binding.searchInput.setText(null) }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                search(s?.toString().orEmpty())
            }
        })
        return binding.rootView
    }

    private fun search(text: String) {
        // Whitespace-only text counts as blank. The list is emptied without a lookup.
        if (text.isBlank()) {
            adapter.places = emptyList()
            return
        }
        val geocoder = Geocoder(requireContext())
        // The job is bound to the view's lifecycle, so a lookup still running when the view is
        // destroyed is cancelled and never touches the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("DEPRECATION")
            val found = withContext(Dispatchers.IO) {
                // runCatching turns any failure of the lookup, such as an IOException when no
                // network or service is available, into null. A null result then shows as an empty
                // list.
                runCatching { geocoder.getFromLocationName(text, MAX_PLACES) }.getOrNull()
            }
            adapter.places = found.orEmpty()
        }
    }

    private inner class PlacesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var places: List<Address> = emptyList()
            set(value) {
                field = value
                // Any new list redraws every row; there is no per-item diffing.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflated through DataBindingUtil so that onBindViewHolder can get the
            // CardItemBinding back from the item view.
            val row: CardItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.place_list_item, parent, false
            )
            return object : RecyclerView.ViewHolder(row.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A row view without a binding attached is left unbound.
            val row = DataBindingUtil.getBinding<CardItemBinding>(holder.itemView) ?: return
            val place = places[position]
            // Uses the feature name, or the locality when the feature name is null. When both are
            // null the name text is empty.
            row.name.text = place.featureName ?: place.locality
            row.details.text = (0..place.maxAddressLineIndex).joinToString(", ") { place.getAddressLine(it) }
            holder.itemView.setOnClickListener {
                // The listener runs before the dialog closes, so the caller gets the place while
                // this dialog is still attached.
                listener?.invoke(place)
                dismissAllowingStateLoss()
            }
        }

        override fun getItemCount(): Int = places.size
    }

    companion object {
        const val TAG = "PickPlaceFragment"
        private const val MAX_PLACES = 5
    }
}
