/*
 * DiffUtil item callback for the paged mission card list that matches items by id and treats them
 * as unchanged when id and title both match.
 */
package com.peldenix.gdny.quest.mission.state

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel

class MissionDiffCallback : DiffUtil.ItemCallback<MissionCardItemViewModel>() {

    override fun areItemsTheSame(oldItem: MissionCardItemViewModel, newItem: MissionCardItemViewModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: MissionCardItemViewModel,
        newItem: MissionCardItemViewModel
    ): Boolean = oldItem.id == newItem.id && oldItem.title == newItem.title
}
