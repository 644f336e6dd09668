/*
 * Builds the Intent that opens AddReviewActivity, packing channel details and an optional existing
 * comment into extras. Every null argument is stored as a sentinel, either an empty string or -1,
 * so each extra is always present.
 */
package com.peldenix.gdny.group.introduction.review.ui

import android.content.Intent

import androidx.fragment.app.FragmentActivity

/* Activity Intent */
internal fun FragmentActivity.newIntentForAddReviewActivity(
        channelId: Long?, channelAvatar: String?, channelName: String?, channelDescription: String?, channelUser: String?, channelUserCount: Long?,
        commentId: Long? = null, commentRating: Long? = null, commentBody: String? = null) : Intent {
    val intent = Intent(this, AddReviewActivity::class.java)
    intent.apply {
        putExtra("channel_id", channelId ?: -1)
        putExtra("channel_avatar", channelAvatar ?: "")
        putExtra("channel_name", channelName ?: "")
        putExtra("channel_introduction", channelDescription ?: "")
        putExtra("channel_user", channelUser ?: "")
        putExtra("channel_user_count", channelUserCount ?: -1)
        // The -1L stored for a missing commentId is the same value that
        // AddReviewSubmitClickListener treats, like null, as having no comment to edit.
        putExtra("comment_id", commentId ?: -1L)
        putExtra("comment_rating", commentRating ?: -1L)
        putExtra("comment_body", commentBody ?: "")
    }
    return intent
}
