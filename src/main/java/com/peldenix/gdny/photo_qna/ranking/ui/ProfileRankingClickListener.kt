/*
 * Opens the profile screen of the tapped ranking's user from the held activity, without logging;
 * rows with a null user_id are ignored.
 */
package com.peldenix.gdny.photo_qna.ranking.ui

import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.photo_qna.ranking.adapter.RankingClickListener
import com.peldenix.gdny.repository.photo_qna.model.Ranking

class ProfileRankingClickListener(val activity: TelteVoRankingActivity) : RankingClickListener {
    override fun onClick(item: Ranking) {
        item.user_id?.let {
            activity.startActivity(activity.newIntentForProfileActivity(it))
        }
    }
}
