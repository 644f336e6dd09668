/*
 * Lists GroupChannelMission entries with one BestShotViewHolder per entry, binding each mission
 * and its position; setItem swaps in a new list and redraws all rows.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.common.model.GroupChannelMission

class MissionAdapter : RecyclerView.Adapter<BestShotViewHolder>() {

    /**
     * Because this is lateinit, setItem must receive a non-null list before the RecyclerView asks
     * for getItemCount, or reading this property throws.
     */
    private lateinit var groupChannelMissions: List<GroupChannelMission>

    override fun getItemCount(): Int = groupChannelMissions.size

    fun setItem(groupChannelMission: List<GroupChannelMission>?) {
        if (groupChannelMission == null) return
        groupChannelMissions = groupChannelMission
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BestShotViewHolder, position: Int) {
        holder.onBindViewHolder(groupChannelMissions[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestShotViewHolder {
        return BestShotViewHolder(parent)
    }
}
