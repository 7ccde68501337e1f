/*
 * Lists partners in a two-column grid under a toolbar with a back button. An injected adapter is
 * attached to the recycler each time the view is created, and then the view model is asked for the
 * data. Each list that the view model emits goes through refresh and then into addItems on that
 * adapter.
 */
package com.elnevik.storefrontapp.ui.menu.partners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ToolbarRecyclerBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import partners.PartnersAdapter
import partners.PartnersViewModel
import app.ui.BaseFragment
import app.ui.BaseViewModel

class PartnersFragment : BaseFragment() {

    override val viewModel by viewModel<PartnersViewModel>()
    private lateinit var binding: ToolbarRecyclerBinding
    /**
     * The adapter is injected rather than built per view, so it may outlive the view; it is
     * emptied and refilled each time the list is observed.
     */
    private val adapter : PartnersAdapter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ToolbarRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same injected adapter instance is attached again whenever the fragment's view is
        // rebuilt.
        binding.recycler.adapter = adapter
        // A span count of 2 puts two partners in each row.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.layoutManager = layoutManager

        binding.toolbarLayout.btnBack.setOnClickListener { activity?.onBackPressed() }

        // LiveData replays its latest value to an observer once it becomes active, so making this
        // call before observing still delivers the result.
        viewModel.getAllData()

        viewModel.partnersListLiveData.observe(viewLifecycleOwner, Observer {
            // This runs each time the list emits, and again whenever a new view subscribes, not
            // only when the data changes.
            adapter.refresh()
            adapter.addItems(it)
        })

    }
}
