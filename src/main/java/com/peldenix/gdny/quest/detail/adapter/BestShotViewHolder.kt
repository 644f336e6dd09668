/*
 * View holder that inflates the best-shot item layout and binds a GroupChannelMission into its
 * data binding.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ItemBindingViewHolder
import app.ui.databinding.ItemQuestBestShotBinding
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.GroupChannelMission

class BestShotViewHolder(parent: ViewGroup):
        ItemBindingViewHolder<ItemQuestBestShotBinding, GroupChannelMission?>(parent, LayoutInflater.from(parent.context).inflate(R.layout.item_quest_best_shot, parent, false)) {

    override fun onBindViewHolder(model: GroupChannelMission?, position: Int) {
        // A null model skips binding; executePendingBindings applies the new values right away
        // instead of on the next frame.
        model?.let {
            binding?.setGroupChannelMission(it)
            binding?.executePendingBindings()
        }
    }
}
