/*
 * Builds the launch Intent for ReviewListActivity and turns each nullable argument into a non-null
 * extra, so the receiving side reads longs and strings under fixed keys.
 */
package com.peldenix.gdny.group.introduction.review.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * These keys must match the ones ReviewListIntentLoader reads; note that channelCover is stored
 * under channel_avatar and channelUser under channel_user.
 */
fun FragmentActivity.newIntentForReviewListActivity(channelId: Long?,
                                            channelUserId: Long?,
                                            channelRatingAvg: String?,
                                            channelTotalCount: Long?,
                                            channelCover: String?,
                                            channelName: String?,
                                            channelIntroduction: String?,
                                            channelUser: String?,
                                            channelUserCount: Long?,
                                            channelTitleType: String? = "normal"
): Intent {
    return Intent(this, ReviewListActivity::class.java).apply {
        // Null ids and counts become -1; for example, channelId = null puts -1L.
        putExtra("channel_id", channelId ?: -1L)
        putExtra("channel_user_id", channelUserId ?: -1L)
        putExtra("channel_rating_avg", channelRatingAvg ?: "")
        putExtra("channel_total_count", channelTotalCount ?: -1L)

        putExtra("channel_avatar", channelCover ?: "")
        putExtra("channel_name", channelName ?: "")
        putExtra("channel_introduction", channelIntroduction ?: "")
        putExtra("channel_user", channelUser ?: "")
        putExtra("channel_user_count", channelUserCount ?: -1L)
        // Passing null explicitly for channelTitleType stores an empty string, whereas leaving the
        // argument out stores normal.
        putExtra("channel_title_type", channelTitleType ?: "")
    }
}
