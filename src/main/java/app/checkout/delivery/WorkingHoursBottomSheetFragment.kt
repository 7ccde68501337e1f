/*
 * Bottom sheet listing the opening hours of each day in the schedules it is given. setSchedules
 * must be called before the view is created, because onCreateView hands the current list to a new
 * adapter once. A later call replaces the field but not the list the adapter holds. The list is
 * not saved with the instance state, so a recreated sheet starts empty.
 */
package app.checkout.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.WorkingHoursBinding
import app.ui.BaseBottomSheetDialogFragment
import com.elnevik.storefrontapp.data.checkout.models.Schedule
import com.makane.asianrest.R

/**
 * The opening hours of the days passed in: one row a day, its ranges joined by commas.
 */
class WorkingHoursBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Empty by default; when setSchedules is never called, the sheet shows no rows.
     */
    private var schedules: ArrayList<Schedule> = arrayListOf()

    fun setSchedules(schedules: ArrayList<Schedule>) {
        this.schedules = schedules
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WorkingHoursBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = HoursAdapter(schedules)
        return binding.root
    }

    private class HoursAdapter(private val schedules: List<Schedule>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.working_hour_list_item, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val schedule = schedules[position]
            // A row layout without a view of that id is left unchanged, with no crash.
            holder.itemView.findViewById<TextView>(R.id.day)?.text = schedule.day
            // A null availableTimes gives empty text and null entries are skipped. Each range
            // prints as "from - to", so ranges 9–12 and 14–18 give "9 - 12, 14 - 18".
            holder.itemView.findViewById<TextView>(R.id.hours)?.text =
                schedule.availableTimes.orEmpty().filterNotNull().joinToString(", ") { "${it.from} - ${it.to}" }
        }

        override fun getItemCount(): Int = schedules.size
    }
}
