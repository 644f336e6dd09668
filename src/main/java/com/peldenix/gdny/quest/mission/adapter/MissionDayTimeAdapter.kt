/*
 * Shows a read-only line per day; setDate replaces the contents with the given objects, not
 * copies, and a null list leaves it empty.
 */
package com.peldenix.gdny.quest.mission.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.MissionDate
import com.peldenix.gdny.util.extensions.inflate

class MissionDayTimeAdapter : RecyclerView.Adapter<MissionDayTimeAdapter.MissionDayTimeViewHolder>() {

    private val dataSet: ArrayList<MissionDate> = arrayListOf()

    override fun getItemCount(): Int = dataSet.size

    /**
     * The live list, so changes to the shared objects show here once rows rebind.
     */
    fun getItems(): List<MissionDate> = dataSet

    fun setDate(list: List<MissionDate>?) {
        dataSet.clear()
        list?.let { dataSet.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MissionDayTimeViewHolder, position: Int) = holder.bind(position, dataSet[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionDayTimeViewHolder =
            MissionDayTimeViewHolder(parent.inflate(R.layout.item_mission_day_time))

    class MissionDayTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, date: MissionDate) {
            // E.g. day "monday", "23:00", "05:00" and end_today false gives "월 23:00 ~ 05:00
            // 다음날종료"; with true it ends with "당일종료" instead.
            itemView.findViewById<TextView>(R.id.text_day_time).text = "${date.day.getDayShortName()} ${date.started_at} ~ ${date.finished_at} ${if (date.end_today) "당일종료" else "다음날종료"}"
        }
    }
}
