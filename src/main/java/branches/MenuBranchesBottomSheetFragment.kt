/*
 * A bottom sheet that loads the store info once its view exists, checks the current branch and
 * lists every branch. Tapping a row saves that branch through StoreDataSource, then tells the
 * listener, then dismisses the sheet. The listener is held in a plain field rather than in
 * arguments, so the host sets it on each instance before showing it.
 */
package branches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BranchesBase
import app.store.StoreDataSource
import app.ui.BaseBottomSheetDialogFragment
import app.ui.BaseRecyclerAdapter
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.Store
import com.makane.asianrest.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The store's branches; the chosen one is saved and the host is told, which restarts the app on
 * that branch.
 */
class MenuBranchesBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /** Told after the chosen branch is saved. */
    interface BranchSelectionListener {
        fun onBranchSelected(branch: Branch)
    }

    companion object {
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"

        /**
         * [cancelable] false when the user must pick a branch before going on (none chosen yet).
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(cancelable: Boolean = true) = MenuBranchesBottomSheetFragment().apply {
            // The flag is kept in arguments so it is still there if the fragment is recreated.
            arguments = Bundle().apply { putBoolean(ARG_CANCELABLE, cancelable) }
        }
    }

    private val storeDataSource: StoreDataSource by inject()
    private val adapter = BranchesAdapter()
    /**
     * Null until setListener is called. Without a listener, a tapped branch is still saved and the
     * sheet still closes.
     */
    private var listener: BranchSelectionListener? = null
    private lateinit var viewBinding: BranchesBase

    fun setListener(listener: BranchSelectionListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before the dialog exists. A missing argument means the sheet can be
        // cancelled.
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE, true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_menu_branches, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setHeaderLabel(getString(R.string.choose_branch))
        viewBinding.branchesRecycler.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.branchesRecycler.adapter = adapter
        // A null item is ignored, so such a tap saves nothing.
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Branch> {
            override fun onItemClick(view: View, item: Branch?, position: Int) {
                item?.let { selectBranch(it) }
            }
        })
        // The load is tied to the view's lifecycle, so it is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = storeDataSource.getStoreInfo(false)
            // Any response other than success leaves the list empty and shows no message.
            if (response !is RepoSuccessResponse) return@launch
            val store: Store? = response.body.data
            // The branch saved on the device takes precedence over the store's own current branch.
            val currentId = (storeDataSource.getCurrentBranch() ?: store?.currentBranch)?.id
            val branches = store?.branches.orEmpty()
            // isChecked is set on the Branch objects themselves, and each row's radio button reads
            // it when bound.
            branches.forEach { it.isChecked = it.id == currentId }
            adapter.addItems(branches)
        }
    }

    private fun selectBranch(branch: Branch) {
        // saveBranch completes before the listener is told, so the host's restart already sees the
        // new branch.
        lifecycleScope.launch {
            storeDataSource.saveBranch(branch)
            listener?.onBranchSelected(branch)
            dismissAllowingStateLoss()
        }
    }
}
