/*
 * Builds a form of product custom fields inside one container, from a list and a currency passed
 * as fragment arguments that the view model loads and then emits back. On each emission the
 * container is cleared, and every field that is not hidden gets a title row followed by an input
 * that depends on its type: a text box, a date box, a dropdown box, or a bordered column of
 * checkbox or radio options. Each input carries its field or option as its view tag, so the shared
 * listeners built with this fragment can tell which one fired. A second observer shows or hides
 * the required hint on title rows, and a third passes scroll requests to the hosting
 * DetailsActivity, using getFieldScreenY for the position.
 */
package com.elnevik.storefrontapp.ui.details

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import app.binding.CalendarFieldBinding
import app.binding.CustomFieldBinding
import app.binding.CustomFieldEditTextBinding
import app.binding.DropdownFieldBinding
import app.binding.OptionsErrorBase
import app.binding.PriceCheckBoxBinding
import app.binding.PriceRadioBinding
import app.binding.ViewSeparatorBinding
import app.details.DetailsClickListener
import app.fields.CheckedChangeListener
import app.fields.CustomFieldsViewModel
import app.fields.RadioClickListener
import app.fields.TextChangeWatcher
import app.start.ViewClickListener
import app.ui.BaseFragment
import com.makane.asianrest.R
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.CustomFieldType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Overrides the viewModel property from BaseFragment with a Koin-provided CustomFieldsViewModel,
 * and builds all field views in code rather than through a list adapter.
 */
class CustomFieldsFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView, so the observers and getFieldScreenY must not run before it,
     * or the lateinit read throws; its layoutOptions container holds every generated row.
     */
    private lateinit var binding: OptionsErrorBase

    /**
     * Koin's viewModel() delegate resolves lazily on first access and is scoped to this fragment,
     * so the loaded fields outlive a view recreation.
     */
    override val viewModel: CustomFieldsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return OptionsErrorBase.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Calculates the y on screen of the view tagged with the field's title.
     */
    fun getFieldScreenY(field: CustomField): Int? {
        viewModel.prepareScroll()
        val location = IntArray(2)
        // Matches the plain tag set on txtFieldName, not the keyed tag on the row root;
        // findViewWithTag compares with equals, so two fields with the same title resolve to the
        // first one in depth-first order.
        val titleView = binding.layoutOptions.findViewWithTag<View>(field.title)
        titleView.getLocationOnScreen(location)
        // Index 1 is the y in screen pixels, counted from the top of the display including the
        // status bar; a title drawn 300 px below the top returns 300, whatever the scroll offset.
        return location[1]
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments exist when the fragment was made by newInstance, and load runs again on every
        // onViewCreated, for example after the view is recreated.
        arguments?.let { bundle ->
            val list = bundle.getParcelableArrayList<CustomField>(ARG_LIST)
            val currency = bundle.getString(ARG_CURRENCY)
            viewModel.load(list, currency)
        }
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and the
        // latest pair is delivered again to a new view.
        viewModel.fieldsAndCurrency.observe(viewLifecycleOwner) { pair ->
            pair?.let {
                val (fields, currency) = it
                // Clearing first makes each emission rebuild the form instead of appending
                // duplicate rows.
                binding.layoutOptions.removeAllViews()
                fields.forEach { field ->
                    if (field.visible != false) {
                        val fieldBinding = CustomFieldBinding.inflate(
                            layoutInflater,
                            binding.layoutOptions,
                            false
                        ).apply {
                            // The keyed tag marks title rows, so the selectedTitles observer can
                            // tell them apart from inputs and option columns, which carry no such
                            // tag.
                            root.setTag(R.id.tag_title_id, field.title) // used to find the title view when marking required fields
                            txtFieldName.tag = field.title // the tag is set for calculate & scroll to error field
                            this.currency = currency
                            item = field
                        }
                        // The title row is added before its input, so each input sits directly
                        // below its title in the vertical container.
                        binding.layoutOptions.addView(fieldBinding.root)
                        when (field.type) {
                            CustomFieldType.UI_EDIT_TEXT -> {
                                val inputBinding = CustomFieldEditTextBinding.inflate(
                                    layoutInflater,
                                    binding.layoutOptions,
                                    false
                                )
                                with(inputBinding.editText) {
                                    tag = field // field set as tag to identify editText context
                                    field.maxLength?.let {
                                        // This replaces any filters set in the layout, and setText
                                        // also passes through it, so with maxLength 5 a stored
                                        // value of "abcdefg" shows as "abcde".
                                        filters = arrayOf(InputFilter.LengthFilter(it))
                                    }
                                    setText(field.value)
                                    // The watcher is attached after setText, so filling in the
                                    // stored value does not report a change.
                                    addTextChangedListener(TextChangeWatcher(this@CustomFieldsFragment, inputBinding))
                                }
                                binding.layoutOptions.addView(inputBinding.root)
                            }
                            CustomFieldType.UI_DATE_PICK -> {
                                val calendarBinding = CalendarFieldBinding.inflate(
                                    layoutInflater,
                                    binding.layoutOptions,
                                    false
                                ).apply {
                                    editText.tag = field // field set as tag to identify editText context
                                    editText.setText(field.value)
                                    // The listener receives the whole calendar binding rather than
                                    // only the edit text, so it can reach the other views of this
                                    // row.
                                    editText.setOnClickListener(DetailsClickListener(
                                        this@CustomFieldsFragment,
                                        this
                                    ))
                                }
                                binding.layoutOptions.addView(calendarBinding.root)
                            }
                            CustomFieldType.UI_DROPDOWN -> {
                                val dropdownBinding =
                                    DropdownFieldBinding.inflate(layoutInflater, binding.layoutOptions, false).apply {
                                        editText.tag = field // field set as tag to identify editText context
                                        editText.setText(field.value)
                                        // Only the fragment is passed; the field is known from the
                                        // clicked view's tag set above.
                                        editText.setOnClickListener(ViewClickListener(this@CustomFieldsFragment))
                                    }
                                binding.layoutOptions.addView(dropdownBinding.root)
                            }

                            CustomFieldType.UI_CHECKBOX -> {
                                // Option columns are built in code; setPadding takes pixels, not
                                // dp, so the 16 px inset looks smaller on denser screens.
                                val vertical = LinearLayout(requireContext())
                                vertical.orientation = LinearLayout.VERTICAL
                                vertical.background =
                                    AppCompatResources.getDrawable(requireContext(), R.drawable.shape_rectangle_rounded_boardered_gray_bg)
                                vertical.setPadding(16, 16, 16, 16)

                                // When options is null, the empty bordered column is still added
                                // to the form.
                                field.options?.let { options ->
                                    options.forEachIndexed { index, option ->
                                        val checkboxBinding = PriceCheckBoxBinding.inflate(
                                            layoutInflater,
                                            binding.layoutOptions, false
                                        ).apply {
                                            price = option.price
                                            this.currency = option.currency
                                            isFree = option.isFree
                                            title = option.value
                                            checkBox.tag = option // set option as tag to identify the checked option
                                            // The checked state is set before the listener is
                                            // attached, so restoring a selection does not fire the
                                            // change callback.
                                            checkBox.isChecked = option.isSelected
                                            checkBox.setOnCheckedChangeListener(
                                                CheckedChangeListener(
                                                    this@CustomFieldsFragment,
                                                    field,
                                                    this
                                                )
                                            )
                                            root.setOnClickListener(ViewClickListener(this))
                                        }
                                        vertical.addView(checkboxBinding.root)

                                        val separatorBinding = ViewSeparatorBinding.inflate(
                                            layoutInflater,
                                            binding.layoutOptions, false
                                        )
                                        // Separators go only between options: with 3 options,
                                        // indices 0 and 1 get one after them and index 2 does not,
                                        // giving 2 separators.
                                        if (options.lastIndex != index) {
                                            vertical.addView(separatorBinding.root)
                                        }
                                    }
                                }
                                binding.layoutOptions.addView(vertical)
                            }

                            CustomFieldType.UI_RADIO -> {
                                val vertical = LinearLayout(requireContext())
                                vertical.orientation = LinearLayout.VERTICAL
                                vertical.background =
                                    AppCompatResources.getDrawable(requireContext(), R.drawable.shape_rectangle_rounded_boardered_gray_bg)
                                vertical.setPadding(16, 16, 16, 16)

                                field.options?.let { options ->
                                    options.forEachIndexed { index, option ->
                                        val radioBinding = PriceRadioBinding.inflate(
                                            layoutInflater,
                                            binding.layoutOptions,
                                            false
                                        ).apply {
                                            price = option.price
                                            this.currency = option.currency
                                            isFree = option.isFree
                                            title = option.value
                                            radio.tag = option // set option as tag to identify the checked option
                                            // As with checkboxes, the state is restored before the
                                            // listener exists, so no callback fires for the
                                            // initial selection.
                                            radio.isChecked = option.isSelected
                                            radio.setOnCheckedChangeListener(
                                                CheckedChangeListener(
                                                    this@CustomFieldsFragment,
                                                    field,
                                                    this
                                                )
                                            )
                                            // Radio rows use RadioClickListener with the field,
                                            // while checkbox rows use ViewClickListener with only
                                            // their binding.
                                            root.setOnClickListener(
                                                RadioClickListener(
                                                    this@CustomFieldsFragment,
                                                    field,
                                                    this
                                                )
                                            )
                                        }
                                        vertical.addView(radioBinding.root)
                                        val separatorBinding = ViewSeparatorBinding.inflate(
                                            layoutInflater,
                                            binding.layoutOptions,
                                            false
                                        )
                                        if (options.lastIndex != index) {
                                            vertical.addView(separatorBinding.root)
                                        }
                                    }
                                }
                                binding.layoutOptions.addView(vertical)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        /**
         * Observes selections and shows or hides the required hint of each field title.
         */
        viewModel.selectedTitles.observe(viewLifecycleOwner) { titles ->
            with(binding.layoutOptions) {
                // Walks only the direct children of the container, because title rows are added
                // there directly and option rows sit inside their own columns.
                var index = 0
                while (index < childCount) {
                    val view = getChildAt(index++)
                    if (view.getTag(R.id.tag_title_id) != null) {
                        // Returns the CustomFieldBinding that inflated this row, so the hint flag
                        // can be set through data binding.
                        val binding = DataBindingUtil.getBinding<CustomFieldBinding>(view)
                        // A null list leaves every hint as it was; an empty list hides them all.
                        if (titles != null) {
                            // Title tags are compared with equals, so with titles ["Size"] the
                            // Size row shows its hint and every other title row hides it.
                            titles.firstOrNull {
                                it == view.getTag(R.id.tag_title_id)
                            }?.let {
                                binding?.showRequiredTxt = true
                            } ?: binding?.let { it.showRequiredTxt = false }
                        }
                    }
                }
            }
        }
        // A null field means a reset; any other field asks for a scroll to its title.
        viewModel.scrollRequests.observe(viewLifecycleOwner) { field ->
            val parent = requireActivity() as DetailsActivity
            if (field == null) {
                parent.onScrollReset()
            } else {
                // Passes the title's screen y, which depends on the layout having been laid out
                // when the request arrives.
                parent.scrollTo(getFieldScreenY(field))
            }
        }
    }

    companion object {
        /**
         * Public keys, next to the private argument keys, that name this fragment and its result.
         */
        const val TAG = "CustomFieldsFragment"
        const val RESULT = "RESULT"
        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_CURRENCY = "ARG_CURRENCY"

        /**
         * CustomField must be Parcelable, and a null list is stored as an empty one, so load never
         * sees the null that was passed in here.
         */
        fun newInstance(fields: List<CustomField>?, currency: String?): CustomFieldsFragment =
            CustomFieldsFragment().apply {
                arguments = Bundle().apply {
                    // The copy into an ArrayList is needed because putParcelableArrayList accepts
                    // only ArrayList.
                    putParcelableArrayList(ARG_LIST, ArrayList(fields ?: emptyList()))
                    putString(ARG_CURRENCY, currency)
                }
            }
    }
}
