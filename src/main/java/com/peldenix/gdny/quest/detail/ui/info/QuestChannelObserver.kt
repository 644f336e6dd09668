/*
 * Redraws the info tab from each emitted channel: host info is always set first, then SECRET
 * quests get only their secret base info, while all other types get base info, review listeners
 * and do/don't content.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Channel
import app.config.ChallengeType

/**
 * questType으로 분기되어, 표시할 정보를 설정함.
 */
internal class QuestChannelObserver(
    private val fragment: QuestTabInfoFragment
) : Observer<Channel> {
    override fun onChanged(t: Channel) {
        fragment.setHostInfo(channel = t)

        when (fragment.questType) {
            ChallengeType.SECRET -> {
                fragment.setDetailSecretBaseInfo(channel = t)
            }
            else -> {
                fragment.setDetailBaseInfo(channel = t)
                fragment.setReviewClickListeners(channel = t)
                fragment.setDoAndDont(channel = t)
            }
        }
    }
}
