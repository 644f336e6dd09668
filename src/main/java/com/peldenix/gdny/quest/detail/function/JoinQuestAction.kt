/*
 * Join action for NormalSubFunction: ignores the channel it receives and calls showQuestJoin with
 * the fragment's activity and quest id.
 */
package com.peldenix.gdny.quest.detail.function

import com.peldenix.gdny.repository.common.model.Channel

class JoinQuestAction(private val subFunction: NormalSubFunction) : (Channel) -> Unit {
    override fun invoke(channel: Channel) {
        showQuestJoin(subFunction.questFragment.activity, subFunction.questFragment.questId)
    }
}
