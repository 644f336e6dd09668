/*
 * Handles ranking row taps by logging a debug line, then opening the tapped user's profile through
 * the factory's activity; a row without user_id only logs.
 */
package com.peldenix.gdny.photo_qna.ranking.ui

import timber.log.Timber
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.photo_qna.ranking.adapter.RankingClickListener
import com.peldenix.gdny.repository.photo_qna.model.Ranking

class LoggingProfileClickListener(private val factory: RankingAdapterFactory) : RankingClickListener {
    override fun onClick(item: Ranking) {
        Timber.d("TelteVoRakingAdapter onClick")
        item.user_id?.let {
            factory.activity.startActivity(factory.activity.newIntentForProfileActivity(it))
        }
    }
}
