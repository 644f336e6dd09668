/*
 * Copies each observed channel onto the quest detail fragment: its id becomes questId, its join
 * presence becomes isQuestJoin, and its group type becomes questType.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import app.config.ChallengeType
import com.peldenix.gdny.repository.common.model.Channel

class ChannelObserver(private val fragment: BaseQuestDetailFragment<*>) : Observer<Channel> {

    override fun onChanged(channel: Channel) {
        fragment.questId = channel.id
        // isQuestJoin is only overwritten when presence is non-null, so a channel without
        // current_user_actions keeps the earlier join flag.
        channel.current_user_actions?.presence?.let { fragment.isQuestJoin = it }
        // Unlisted group types map to SECRET, the same as free_study_group.
        fragment.questType = when(channel.group_type){
            "master_challenge"   -> ChallengeType.MASTER
            "challenge"          -> ChallengeType.QUEST
            "free_study_group"   -> ChallengeType.SECRET
            else -> ChallengeType.SECRET
        }
    }

}
