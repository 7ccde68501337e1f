/*
 * Renders checkout's delivery-method section. It asks DeliveryMethodViewModel for the methods and
 * lists them. On selection it swaps the method's detail fragment into fragmentSelectedContainer.
 * Results reach the navigation's current back-stack entry through its SavedStateHandle:
 * DELIVERY_METHOD_UNAVAILABLE on every methods update and DELIVERY_METHOD_DATA on every selection.
 * inStoreCustomFields and showValidationErrors read whichever child currently sits in the
 * container, so their answers depend on showSelectedPart having run.
 */
package com.elnevik.storefrontapp.ui.checkout.deliveryMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeliveryMethodBinding
import app.binding.DeliveryOptionsBinding
import app.checkout.delivery.DeliveryAddressFragment
import app.checkout.delivery.DeliveryMethodViewModel
import app.checkout.delivery.SelectDateFragment
import app.start.ViewClickListener
import app.ui.BaseFragment
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.checkout.models.DeliveryOption
import com.elnevik.storefrontapp.data.checkout.models.InStore
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.elnevik.storefrontapp.data.checkout.models.StoreVisit
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The delivery-method section of checkout: the store's methods as rows; the one picked is handed
 * back under DELIVERY_METHOD_DATA and brings its own part below the rows (the address form for
 * delivery, the date and time for pickup and visit, the custom-field form in store). A store
 * without methods hands back DELIVERY_METHOD_UNAVAILABLE.
 */
class DeliveryMethodFragment : BaseFragment() {

    private val methodViewModel: DeliveryMethodViewModel by viewModel()

    /**
     * The base viewModel property returns the same DeliveryMethodViewModel instance used here.
     */
    override val viewModel: BaseViewModel
        get() = methodViewModel

    private lateinit var binding: DeliveryOptionsBinding
    private val adapter = MethodsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_method, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutTitle.setOnClickListener(ViewClickListener(this))
        binding.recyclerOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerOptions.adapter = adapter
        // The section starts expanded; the title click toggles it.
        binding.setIsExpanded(true)

        // The fetch starts before the observers attach; LiveData still delivers the latest value
        // once they do.
        methodViewModel.fetchDeliveryMethods()
        methodViewModel.onStoreMode.observe(viewLifecycleOwner) { adapter.storeType = it }
        methodViewModel.deliveryMethods.observe(viewLifecycleOwner) { methods ->
            adapter.methods = methods
            binding.setIsUnavailable(methods.isEmpty())
            // Written on every update, so an empty list marks the methods unavailable and a later
            // non-empty one clears the flag.
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.set(DELIVERY_METHOD_UNAVAILABLE, methods.isEmpty())
        }
        methodViewModel.onDeliveryMethodsSelected.observe(viewLifecycleOwner) { method ->
            binding.setIsDone(true)
            binding.setShowRequiredTxt(false)
            // The child part is swapped in before the method is stored, so whoever reads
            // DELIVERY_METHOD_DATA finds the matching child in the container.
            showSelectedPart(method)
            findNavController().currentBackStackEntry?.savedStateHandle?.set(DELIVERY_METHOD_DATA, method)
        }
    }

    override fun onLoadingStateChanged(loading: Boolean) {
        binding.setShowProgress(loading)
    }

    fun onLayoutTitleClick(view: View) {
        // A null flag counts as collapsed, so the toggle then expands.
        binding.setIsExpanded(binding.mIsExpanded != true)
    }

    /**
     * The in-store fields as filled in, or null while a required one is empty or no in-store
     * method is chosen.
     */
    fun inStoreCustomFields(): List<CustomFieldsRequest>? {
        // Null both when no in-store form is showing and when its fields have not loaded.
        val form = childFragmentManager.findFragmentById(R.id.fragmentSelectedContainer) as? CustomFieldsFragment ?: return null
        val fields = form.viewModel.fieldsAndCurrency.value?.first ?: return null
        // One empty required field blocks the whole list.
        if (fields.any { it.isRequired == true && !form.viewModel.isFilled(it) }) return null
        return fields.map { field ->
            val options = field.options.orEmpty()
            CustomFieldsRequest(
                if (options.isEmpty()) listOf(field.textValue ?: "") else options.filter { it.isSelected }.map { it.value ?: "" },
                field.key ?: ""
            )
        }
    }

    /**
     * A missing method marks the section; a missing time goes to the date field, missing in-store
     * fields to the form.
     */
    fun showValidationErrors(errors: HashMap<EnumFormValidation, String>?) {
        // Null errors hide the required notice.
        binding.setShowRequiredTxt(errors?.containsKey(EnumFormValidation.DELIVERY_METHOD) == true)
        val selected = childFragmentManager.findFragmentById(R.id.fragmentSelectedContainer)
        if (selected is SelectDateFragment && errors?.containsKey(EnumFormValidation.DELIVERY_TIME) == true) {
            // A blank message falls back to the select_date string.
            selected.setErrorMessage(errors[EnumFormValidation.DELIVERY_TIME]?.takeIf { it.isNotBlank() }
                ?: getString(R.string.select_date))
        }
        if (selected is CustomFieldsFragment && errors?.containsKey(EnumFormValidation.ORDER_FIELDS) == true) {
            selected.viewModel.prepareScroll()
        }
    }

    private fun showSelectedPart(method: DeliveryOption) {
        val current = childFragmentManager.findFragmentById(R.id.fragmentSelectedContainer)
        val part: Fragment? = when (method) {
            is StoreDelivery -> current as? DeliveryAddressFragment ?: DeliveryAddressFragment()
            is StorePickup, is StoreVisit -> {
                val openedFrom = if (method is StorePickup) SelectDateFragment.TYPE_PICK_UP else SelectDateFragment.TYPE_BOOK_TIME
                val schedule = if (method is StorePickup) method.schedule else (method as StoreVisit).schedule
                // A date picker is reused only for the same method key, stored under ARG_METHOD.
                // Another pickup or visit method builds a new picker with that method's schedule.
                if (current is SelectDateFragment && current.arguments?.getString(ARG_METHOD) == method.key) {
                    current.reset(openedFrom)
                    current
                } else {
                    SelectDateFragment.newInstance(openedFrom, schedule).apply {
                        requireArguments().putString(ARG_METHOD, method.key)
                        // The picker reports validity; invalid data clears the done mark set on
                        // selection.
                        setDataInvalidListener { invalid -> binding.setIsDone(!invalid) }
                    }
                }
            }
            is InStore -> current as? CustomFieldsFragment ?: CustomFieldsFragment.newInstance(method.customFields, null)
            else -> null
        }
        // The same instance means nothing changed, so no transaction runs.
        if (part === current) return
        childFragmentManager.beginTransaction().apply {
            if (part != null) replace(R.id.fragmentSelectedContainer, part) else current?.let { remove(it) }
        }.commitNow()
    }

    private inner class MethodsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var methods: List<DeliveryOption> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * A change to the store type redraws every row, since each row is bound with it.
         */
        var storeType: LayoutStyle? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row: DeliveryMethodBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.view_item_delivery_method, parent, false
            )
            return object : RecyclerView.ViewHolder(row.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = DataBindingUtil.getBinding<DeliveryMethodBinding>(holder.itemView) ?: return
            val method = methods[position]
            row.setItem(method)
            row.setStoreType(storeType)
            row.executePendingBindings()
            // The click only reaches the view model; the part and the saved state change when
            // onDeliveryMethodsSelected emits.
            holder.itemView.setOnClickListener { methodViewModel.selectDeliveryMethod(method) }
        }

        override fun getItemCount(): Int = methods.size
    }

    companion object {
        const val TAG = "DeliveryMethodFragment"
        const val DELIVERY_METHOD_DATA = "DELIVERY_METHOD_DATA"
        const val DELIVERY_METHOD_UNAVAILABLE = "DELIVERY_METHOD_UNAVAILABLE"
        /**
         * Argument key holding a date picker's method key, used to decide whether to reuse it.
         */
        private const val ARG_METHOD = "ARG_METHOD"
    }
}
