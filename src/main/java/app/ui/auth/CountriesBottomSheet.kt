/*
 * Fetches the country list once per view, keeps it in memory and shows only the countries whose
 * name contains the trimmed search text, ignoring case. Both the search input and the finished
 * fetch go through show, which rebuilds the adapter from the full list, so text typed before the
 * list arrives applies once it does. A tapped country goes to the listener the host set; the sheet
 * neither closes nor remembers the choice.
 */
package app.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import app.binding.CountryItemBinding
import app.binding.FragmentSelectCountryBinding
import app.ui.BaseBottomSheetDialogFragment
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.makane.asianrest.R
import extensions.textChanges
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The countries the server offers for phone numbers, filtered by the search text; a tap hands
 * the country to the listener and leaves closing the sheet to the host.
 */
class CountriesBottomSheet : BaseBottomSheetDialogFragment() {

    private val authDataSource: AuthDataSource by inject()
    private val adapter = CountriesAdapter()
    /**
     * It is not saved in the arguments; after recreation it is null until the host sets it again,
     * and until then taps are ignored.
     */
    private var listener: ((Country) -> Unit)? = null
    private var countries: List<Country> = emptyList()
    private lateinit var binding: FragmentSelectCountryBinding

    fun setListener(listener: (Country) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Country> {
            override fun onItemClick(view: View, item: Country?, position: Int) {
                item?.let { listener?.invoke(it) }
            }
        })
        binding.searchInput.textChanges().observe(viewLifecycleOwner) { show(it.toString()) }
        viewLifecycleOwner.lifecycleScope.launch {
            val response = authDataSource.getCountries()
            // Only a success replaces the list; an error or empty response leaves it empty, and no
            // countries are shown.
            if (response is RepoSuccessResponse) {
                @Suppress("UNCHECKED_CAST")
                countries = (response.body as GenericResponse<*>).data as List<Country>? ?: emptyList()
                show(binding.searchInput.text.toString())
            }
        }
    }

    private fun show(query: String) {
        adapter.refresh()
        // An empty query matches every country, and a null name matches only the empty query.
        adapter.addItems(countries.filter { it.name.orEmpty().contains(query.trim(), true) })
    }

    class CountriesAdapter : BaseRecyclerAdapter<Country, BaseViewHolder<Country>>() {
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Country> {
            val binding: CountryItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.country_item, parent, false
            )
            return object : BaseViewHolder<Country>(binding) {
                override fun bind(position: Int, item: Country) {
                    // Shows the name and the code separated by a space; a null part prints as
                    // "null".
                    binding.countryName.text = "${item.name} ${item.code}"
                }
            }
        }
    }
}
