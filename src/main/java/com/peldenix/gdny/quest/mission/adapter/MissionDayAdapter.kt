/*
 * Edits a week of mission days, one row each, kept as seven MissionDate objects in
 * Monday-to-Sunday order. Rows write checkbox and end-day flags straight into those objects, while
 * taps on a time go to the constructor callbacks, which can write back through updateStartTime or
 * updateEndTime with the same position. setDate and clear reload values, getItems hands out the
 * live list, and checkSafetyDateTime compares start and finish times across it.
 */
package com.peldenix.gdny.quest.mission.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.MissionDate
import com.peldenix.gdny.util.extensions.inflate

class MissionDayAdapter(
        private val startTimeListener: (Int, MissionDate) -> Unit,
        private val endTimeListener: (Int, MissionDate) -> Unit
) : RecyclerView.Adapter<MissionDayAdapter.MissionDayViewHolder>() {

    /**
     * Template only: every reset copies these, so the list always holds these seven days, and
     * setDate can only match them.
     */
    private val defaultDates = listOf(
            MissionDate("monday", true, "23:00", true, "05:00"),
            MissionDate("tuesday", true, "23:00", true, "05:00"),
            MissionDate("wednesday", true, "23:00", true, "05:00"),
            MissionDate("thursday", true, "23:00", true, "05:00"),
            MissionDate("friday", true, "23:00", true, "05:00"),
            MissionDate("saturday", true, "23:00", true, "05:00"),
            MissionDate("sunday", true, "23:00", true, "05:00")
    )

    /**
     * Starts from copies of the defaults, so the edits below never change the defaults themselves.
     */
    private var dataSet: ArrayList<MissionDate> = arrayListOf<MissionDate>().apply { addAll(defaultDates.map { it.copy() }) }

    // "HH:mm" -> HH * 100 + mm
    private fun toTimeValue(value: String) = (value.slice(0..1).toInt() * 100) + value.slice(3..4).toInt()

    // Returns the first day ending on the next day whose start time lies before the compared finish time
    // (the last day's finish for the first entry, the day's own finish otherwise).
    fun checkSafetyDateTime(): MissionDate? {
        // Times must be "HH:mm" with digits at 0..1 and 3..4, else toTimeValue throws; "05:30"
        // gives 530. E.g. Monday with end_today false starting "04:00" while Sunday finishes
        // "05:00": 500 > 400, so Monday is returned.
        dataSet.forEachIndexed { i, date ->
            if (!date.end_today && dataSet[if (i == 0) dataSet.size - 1 else i].let { compared -> toTimeValue(compared.finished_at) > toTimeValue(date.started_at) }) {
                return date
            }
        }
        // Null when every next-day entry passes, including a week where every day ends the same
        // day.
        return null
    }

    /**
     * Resets every day to fresh copies of the defaults, dropping earlier edits, and redraws the rows.
     */
    fun clear() {
        dataSet = arrayListOf<MissionDate>().apply { addAll(defaultDates.map { it.copy() }) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size

    /**
     * The live list, not a copy, so callers see the flags and times that rows write into it.
     */
    fun getItems(): List<MissionDate> = dataSet

    fun setDate(list: List<MissionDate>?) {
        // Matches by day and copies field values into the existing objects, so order and count
        // stay fixed; unknown days are ignored, and a null list changes nothing but still redraws.
        list?.forEach { date ->
            dataSet.find { it.day == date.day }?.apply {
                selected = date.selected
                end_today = date.end_today
                started_at = date.started_at
                finished_at = date.finished_at
            }
        }
        notifyDataSetChanged()
    }

    fun updateEndTime(position: Int, date: String) {
        // position must be 0..6, the row index given to the time listener; any other value throws.
        dataSet[position].finished_at = date
        notifyItemChanged(position)
    }

    fun updateEndTimeForAll(time: String) {
        // Sets every day, selected or not, and redraws all rows.
        dataSet.forEach { it.finished_at = time }
        notifyDataSetChanged()
    }

    fun updateStartTime(position: Int, date: String) {
        dataSet[position].started_at = date
        notifyItemChanged(position)
    }

    fun updateStartTimeForAll(time: String) {
        dataSet.forEach { it.started_at = time }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MissionDayViewHolder, position: Int) {
        holder.bind(position, dataSet[position], startTimeListener, endTimeListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionDayViewHolder = MissionDayViewHolder(parent.inflate(R.layout.item_mission_day))

    class MissionDayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Each bind makes fresh listeners that capture this position and the adapter's own
        // MissionDate, so a recycled view always acts on the day it now shows.
        fun bind(position: Int, date: MissionDate, startTimeListener: (Int, MissionDate) -> Unit, endTimeListener: (Int, MissionDate) -> Unit) {
            itemView.findViewById<CheckBox>(R.id.check_box_day).isChecked = date.selected
            itemView.findViewById<TextView>(R.id.text_day_of_week).text = date.day.getDayName()
            itemView.findViewById<TextView>(R.id.text_start_time).text = date.started_at
            itemView.findViewById<TextView>(R.id.text_end_time).text = date.finished_at
            itemView.findViewById<RadioButton>(R.id.radio_button_0).setOnClickListener(EndTodayOnClickListener(date, startTimeListener, position, endTimeListener))
            itemView.findViewById<RadioButton>(R.id.radio_button_1).setOnClickListener(EndTodayOffClickListener(date, startTimeListener, position, endTimeListener))
            itemView.findViewById<CheckBox>(R.id.check_box_day).setOnClickListener(DayCheckBoxClickListener(itemView, date, startTimeListener, position, endTimeListener))
            itemView.findViewById<TextView>(R.id.text_start_time).setOnClickListener(StartTimeClickListener(date, startTimeListener, position, endTimeListener))
            itemView.findViewById<TextView>(R.id.text_end_time).setOnClickListener(EndTimeClickListener(date, startTimeListener, position, endTimeListener))
        }
    }
}
