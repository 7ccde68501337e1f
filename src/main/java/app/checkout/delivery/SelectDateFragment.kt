/*
 * Lets the user pick a date and then a time, and checks that choice against a weekly schedule of
 * opening hours. newInstance packs the caller's mode string and the non-null schedules into
 * arguments, and onCreate reads them back. Tapping the text field opens a date picker.
 * onDatePicked turns the chosen day into a local calendar and opens a time picker. setSelectedTime
 * formats and stores the result, then checks it against that weekday's available times. It reports
 * the outcome through the error binding, the invalid-data listener and, when valid, the navigation
 * saved state.
 */
package app.checkout.delivery

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.makane.asianrest.R
import com.elnevik.storefrontapp.data.checkout.models.AvailableTime
import com.elnevik.storefrontapp.data.checkout.models.Schedule
import app.binding.FragmentSelectDateBinding
import app.ui.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SelectDateFragment : BaseFragment() {


    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so SUNDAY (1) maps to "SUN" and WEDNESDAY (4)
     * maps to "WED". Entries are matched case-insensitively against Schedule.day.
     */
    private val days = listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")

    /**
     * Holds the last chosen hour and minute, which seed the next time picker. Until a time is
     * chosen it opens at 0:00.
     */
    private var hour: Int = 0
    private var minute: Int = 0
    private var calender: Calendar? = null

    private var schedule : List<Schedule?>? = null
    private var openedFrom : String? = null

    private lateinit var viewBinding: FragmentSelectDateBinding

    private var dataInvalidListener : ((isInvalid: Boolean) -> Unit)? = null


    companion object {

        const val TAG = "SelectDateFragment"

        const val TYPE_PICK_UP = "TYPE_PICK_UP"
        const val TYPE_BOOK_TIME = "TYPE_BOOK_TIME"

        const val SELECTED_DATE_DATE = "SELECTED_DATE_DATA"

        /**
         * Null schedule entries are dropped. A null schedule list is stored as an empty list, so
         * onCreate always reads back a list.
         */
        fun newInstance(openedFrom : String? , schedule: List<Schedule?>?): SelectDateFragment {
            val fragment = SelectDateFragment()
            val args = Bundle()
            args.putString("ARG_OPENED_FROM", openedFrom)
            val mutableSchdulList = arrayListOf<Schedule>()
            if (schedule != null) mutableSchdulList.addAll(schedule.filterNotNull())
            args.putParcelableArrayList("ARG_SCHEDULE", mutableSchdulList)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_date,
            container, false
        )

        return viewBinding.root
    }

    /**
     * The text and error are cleared only when the view is visible and the mode string has
     * changed. The new mode is stored in every case.
     */
    fun reset(newOpenedFrom : String?){
        if (isVisible) {
            if (openedFrom != newOpenedFrom) {
                //reset
                viewBinding.editText.setText(null)
                setErrorMessage(null)
            }
        }
        openedFrom = newOpenedFrom


    }


    fun setDataInvalidListener(listener : ((isInvalid: Boolean) -> Unit)?){
        dataInvalidListener = listener
    }

    /**
     * Touches viewBinding, so it must only run after onCreateView. executePendingBindings applies
     * the error state at once rather than on the next frame.
     */
    fun setErrorMessage(errorMessage: String?) {
        if (errorMessage != null) {
            viewBinding.hasError = true
            viewBinding.errorText = errorMessage
        } else {
            viewBinding.hasError = false
            viewBinding.errorText = null
        }

        //Execute any pending bindings
        viewBinding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            openedFrom = it.getString("ARG_OPENED_FROM")
            schedule = it.getParcelableArrayList("ARG_SCHEDULE")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setErrorMessage(null)


        viewBinding.editText.setOnClickListener {

            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(getString(R.string.select_date))
                .build()

            datePicker.addOnPositiveButtonClickListener { selection: Long? ->
                onDatePicked(datePicker, selection)
            }
            datePicker.show(childFragmentManager, null)
        }


        viewBinding.workingHours.setOnClickListener {

            // The tag lookup keeps repeated taps from stacking several sheets. The sheet is shown
            // only when a schedule exists, and it lists just the days whose isOpen is true.
            if (childFragmentManager.findFragmentByTag("WorkingHoursBottomSheetFragment") == null) {

                schedule?.let { schedule ->
                    WorkingHoursBottomSheetFragment().apply {
                        setSchedules(arrayListOf<Schedule>().apply {
                            addAll(schedule.filterNotNull().filter { it.isOpen == true })
                        })
                    }.show(childFragmentManager, "WorkingHoursBottomSheetFragment")
                }
            }
        }


    }

    private fun onDatePicked(datePicker: MaterialDatePicker<Long>, selection: Long?) {
        // Reads the picker's own selection and ignores the callback argument. It returns without
        // opening the time picker when nothing is selected.
        val selectedDate: Long = datePicker.selection ?: return
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.time = Date(selectedDate)
        // The selection is the picked day's midnight in UTC; that day is taken in local time.
        val mcurrentTime: Calendar = Calendar.getInstance()
        // clear() zeroes hours, seconds and milliseconds, so only the copied year, month and day
        // remain, giving local midnight of that day.
        mcurrentTime.clear()
        mcurrentTime.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))


        // The false flag requests a 12-hour clock. The dialog starts from the previously chosen
        // hour and minute.
        TimePickerDialog(
            context,
            R.style.AppTheme_DatePicker,
            { timePicker: TimePicker, selectedHour: Int, selectedMinute: Int ->
                setSelectedTime(mcurrentTime, timePicker, selectedHour, selectedMinute)
            }, hour, minute, false
        ).show()

    }

    private fun setSelectedTime(
        mcurrentTime: Calendar,
        timePicker: TimePicker,
        selectedHour: Int,
        selectedMinute: Int
    ) {
        mcurrentTime.set(Calendar.HOUR_OF_DAY, selectedHour)
        mcurrentTime.set(Calendar.MINUTE, selectedMinute)
        // The text shows a 12-hour time with a marker, so 14:30 displays as "02:30 PM".
        val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.ENGLISH)
        val textdate = sdf.format(mcurrentTime.time)

        hour = selectedHour
        minute = selectedMinute

        calender = mcurrentTime

        viewBinding.editText.setText(textdate)

        // This always fires with false first. An out-of-hours time then fires true, so listeners
        // see false followed by true.
        dataInvalidListener?.invoke(false)

        // Finds the schedule whose day matches the chosen weekday; a Friday (6) looks up index 5,
        // "FRI".
        val selectedSchedule = schedule?.find { it?.day?.equals(days[(calender?.get(Calendar.DAY_OF_WEEK) ?: -1) - 1],ignoreCase = true) == true }
        // The chosen time, as "HH:mm", is compared inclusively with each slot's from and to bounds
        // using toHourFloat. A missing from counts as 0 and a missing to as -2, so a slot without
        // an end never matches. No matching day or no slots gives invalid.
        val valid = selectedSchedule?.availableTimes?.any { availableTime ->
            val pickedHours = calender?.time?.let {
                SimpleDateFormat("HH:mm", Locale.ENGLISH).format(it)
                    .toHourFloat()
            } ?: -1f
            (availableTime?.from?.toHourFloat() ?: 0f) <= pickedHours && pickedHours <= (availableTime?.to?.toHourFloat() ?: -2f)
        } ?: false



        // A valid choice stores the chosen Date under SELECTED_DATE_DATE in the current back stack
        // entry's saved state. An invalid choice stores nothing there.
        if(!valid){
            setErrorMessage(getString(R.string.selected_time_out_working_hours_message))
            dataInvalidListener?.invoke(true)
        }else{
            setErrorMessage(null)
            val navController = NavHostFragment.findNavController(this)
            navController.currentBackStackEntry?.savedStateHandle?.set(SELECTED_DATE_DATE, mcurrentTime.time)
        }
    }
}
