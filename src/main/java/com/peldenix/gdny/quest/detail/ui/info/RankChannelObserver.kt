/*
 * Starts a rank data load for the id of each channel emitted; the result reaches the fragment
 * through rankResponse.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Channel

class RankChannelObserver constructor(
    val fragment: QuestRankFragment
): Observer<Channel> {
    override fun onChanged(channel: Channel) {
        fragment.detailViewModel.loadQuestMissionRankData(channel.id)
    }
}
