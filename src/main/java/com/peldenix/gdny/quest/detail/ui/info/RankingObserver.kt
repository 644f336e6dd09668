/*
 * Fills the rank tab from each ranking response. my_rankings is passed even when null, which hides
 * the personal group.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.channel.model.QuestDetailMissionRanking

class RankingObserver constructor(
    val fragment: QuestRankFragment
): Observer<QuestDetailMissionRanking> {
    override fun onChanged(ranking: QuestDetailMissionRanking) {
        fragment.showMyRanking(ranking.my_rankings)
        // When rankings is null, the adapter keeps its previous items.
        ranking.rankings?.apply {
            fragment.questDetailRankingAdapter.setItem(this@apply)
        }
    }
}
