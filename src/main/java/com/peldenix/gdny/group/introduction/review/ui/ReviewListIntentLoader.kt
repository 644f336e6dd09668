/*
 * Copies launch extras into the Activity's fields and into four caller-owned Ref holders. The Ref
 * holders let values that are not Activity properties be written back from inside this function
 * object.
 */
package com.peldenix.gdny.group.introduction.review.ui

import kotlin.jvm.internal.Ref

/** Reads every field ReviewListActivity takes from the incoming intent
 *  + the user's own lounge_user_idx. */
internal class ReviewListIntentLoader(
        private val activity: ReviewListActivity,
        private val channelUserId: Ref.LongRef,
        private val channelRatingAvg: Ref.ObjectRef<String?>,
        private val channelTotalCount: Ref.LongRef,
        private val loungeUserIdx: Ref.LongRef
) : () -> Unit {
    override fun invoke() {
        // Missing long extras fall back to -1, the same value newIntentForReviewListActivity
        // writes for null arguments.
        activity.channelId = activity.intent.getLongExtra("channel_id", -1L)
        channelUserId.element = activity.intent.getLongExtra("channel_user_id", -1L)
        channelRatingAvg.element = activity.intent.getStringExtra("channel_rating_avg")
        channelTotalCount.element = activity.intent.getLongExtra("channel_total_count", -1L)
        loungeUserIdx.element = activity.localRepository.getLong("lounge_user_idx_")
        // String extras default to an empty string, so these fields are never null; titleType
        // below has no fallback and can be null.
        activity.channelCover = activity.intent.getStringExtra("channel_avatar") ?: ""
        activity.channelName = activity.intent.getStringExtra("channel_name") ?: ""
        activity.channelIntroduction = activity.intent.getStringExtra("channel_introduction") ?: ""
        activity.specialistNickname = activity.intent.getStringExtra("channel_user") ?: ""
        activity.channelUserCount = activity.intent.getLongExtra("channel_user_count", -1L)
        activity.titleType = activity.intent.getStringExtra("channel_title_type")
    }
}
