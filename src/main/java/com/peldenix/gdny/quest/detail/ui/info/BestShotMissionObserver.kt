/*
 * Forwards best-shot mission lists to the info tab only for QUEST-type quests; other types drop
 * every emission, and the list must also pass takeIfNotEmpty.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.GroupChannelMission
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import app.config.ChallengeType

internal class BestShotMissionObserver(private val fragment: QuestTabInfoFragment) : Observer<List<GroupChannelMission>> {
    override fun onChanged(t: List<GroupChannelMission>) {
        if (fragment.questType == ChallengeType.QUEST) {
            t.takeIfNotEmpty()?.run { fragment.setBestShotMission(t) }
        }
    }
}
