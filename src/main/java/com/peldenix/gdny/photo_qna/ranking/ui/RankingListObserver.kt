/*
 * Pushes each emitted ranking list into the activity's layout binding and applies it immediately
 * rather than on the next frame.
 */
package com.peldenix.gdny.photo_qna.ranking.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.photo_qna.model.Ranking

class RankingListObserver(private val activity: TelteVoRankingActivity) : Observer<List<Ranking>> {
    override fun onChanged(rankingList: List<Ranking>) {
        activity.viewDataBinding.setVariable(38, rankingList)
        activity.viewDataBinding.executePendingBindings()
    }
}
