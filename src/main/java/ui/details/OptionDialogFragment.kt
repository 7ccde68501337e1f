/*
 * Shows a custom field's options in a bottom sheet. The caller sets customField and listener
 * before the view is built; onViewCreated fills the injected adapter from customField, and a tap
 * hands the field and the chosen option to listener and closes the sheet. With no customField the
 * list stays empty and no title is set.
 */
package ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HeaderRecyclerBinding
import app.ui.BaseBottomSheetDialogFragment
import app.ui.BaseRecyclerAdapter
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import org.koin.android.ext.android.inject

class OptionDialogFragment : BaseBottomSheetDialogFragment() {

    companion object{
        const val TAG = "OptionDialogFragment"
    }

    /**
     * These are plain properties, not arguments, so they are lost when the system recreates the
     * fragment and must be set again.
     */
    var listener: OptionSelectionListener? = null
    var customField: CustomField? = null
    private lateinit var binding: HeaderRecyclerBinding

    interface OptionSelectionListener {
        fun onOptionSelected(customField: CustomField?, option: Option)
    }

    private val adapter: OptionsAdapter by inject()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = HeaderRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<OptionInterface> {
            override fun onItemClick(view: View, item: OptionInterface?, position: Int) {
                listener?.onOptionSelected(customField, item as Option)
                // Closing this way also works after the host has saved its state.
                dismissAllowingStateLoss()
            }
        })

        customField?.let { customField ->

            binding.title = customField.title

            adapter.run {
                refresh()
                // A null option list adds nothing.
                addItems(customField.options ?: arrayListOf())
            }

        }
    }
}
