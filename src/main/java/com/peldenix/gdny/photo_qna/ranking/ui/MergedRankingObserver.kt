/*
 * Combines the signed-in user's ranking with the full ranking list and hands the result to the
 * activity's adapter, which adds the header row.
 */
package com.peldenix.gdny.photo_qna.ranking.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.photo_qna.model.Ranking

class MergedRankingObserver(private val activity: TelteVoRankingActivity) : Observer<List<Ranking>> {
    override fun onChanged(allQnaBoards: List<Ranking>) {
        val list: ArrayList<Ranking> = arrayListOf<Ranking>()
        // The user's own ranking goes first when the user holds any authentication
        activity.viewDataBinding.rankingViewModel?.myData?.value?.let {
            if (!it.authentications.isNullOrEmpty()) {
                // Changes the object held in myData itself, not a copy.
                it.isMy = true
                if (it.ranking.isNullOrEmpty()) {
                    it.ranking = "-"
                }
                list.add(it)
            }
        }

        list.addAll(allQnaBoards)

        activity.adapter.setData(list?.toList())
    }
}
