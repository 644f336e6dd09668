/*
 * Lets the paged mission list work out which cards changed. Cards match by id, and a matched card
 * is redrawn only when its title differs; changes to other fields under the same id and title
 * trigger no rebind.
 */
package com.peldenix.gdny.quest.detail.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel

class MissionDiffCallback : DiffUtil.ItemCallback<MissionCardItemViewModel>() {
    override fun areItemsTheSame(oldItem: MissionCardItemViewModel, newItem: MissionCardItemViewModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MissionCardItemViewModel, newItem: MissionCardItemViewModel): Boolean {
        return oldItem.id == newItem.id && oldItem.title == newItem.title
    }
}
