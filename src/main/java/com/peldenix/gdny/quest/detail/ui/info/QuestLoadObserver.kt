/*
 * Reacts to a channel response without reading it: it creates the mission adapter, copies quest
 * and user values into the mission view model, loads missions, then observes the paged result.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse

internal class QuestLoadObserver(val quest: QuestDetailViewModel, val fragment: QuestMissionFragment) : Observer<ChannelsChatResponse> {

    override fun onChanged(t: ChannelsChatResponse?) {

        // Set up before observing so PagedMissionObserver has an adapter to submit to.
        fragment.setupMissionAdapter()

        fragment.missionViewModel.apply {
            this.questId = quest.questId
            this.groupType = quest.questType.type
            this.userType = fragment.userType

            initMissions()
            missions?.observe(fragment, PagedMissionObserver(this@QuestLoadObserver))
        }
    }
}
