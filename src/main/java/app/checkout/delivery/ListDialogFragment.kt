/*
 * Bottom sheet that shows a titled list of OptionInterface items and reports the tapped item to a
 * listener. Callers build it through newInstance, which puts the title and options in the
 * arguments bundle so they are still there when the fragment is recreated. onCreateView inflates
 * the binding, and onViewCreated then fills the list from those arguments. The listener is a plain
 * field and not part of the bundle, so after recreation it is null until a caller sets it again.
 */
package app.checkout.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HeaderRecyclerBinding
import app.ui.BaseBottomSheetDialogFragment
import app.ui.BaseRecyclerAdapter
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import org.koin.android.ext.android.inject
import ui.details.OptionsAdapter

class ListDialogFragment : BaseBottomSheetDialogFragment() {

    interface OptionSelectedListener {
        fun onOptionSelected(option: OptionInterface)
    }

    var listener: OptionSelectedListener? = null

    /**
     * Koin supplies this lazily on first access, which happens in onViewCreated.
     */
    val adapter: OptionsAdapter by inject()
    private lateinit var binding: HeaderRecyclerBinding

    companion object {
        const val TAG = "ListDialogFragment"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_OPTIONS = "ARG_OPTIONS"

        fun newInstance(title: String?, options: List<OptionInterface>): ListDialogFragment {
            val fragment = ListDialogFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            // The options are copied into an ArrayList because the bundle stores parcelable lists
            // as ArrayList.
            args.putParcelableArrayList(ARG_OPTIONS, ArrayList(options))
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            HeaderRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<OptionInterface> {
            override fun onItemClick(view: View, item: OptionInterface?, position: Int) {
                // The sheet closes before the listener runs; the state-loss variant still allows
                // dismissal if state has already been saved.
                dismissAllowingStateLoss()
                listener?.onOptionSelected(item as OptionInterface)
            }
        })
        binding.title = arguments?.getString(ARG_TITLE)
        // If the options argument is absent, the list is simply left empty.
        adapter.addItems(arguments?.getParcelableArrayList<OptionInterface>(ARG_OPTIONS)?.toList() ?: ArrayList())
    }
}
