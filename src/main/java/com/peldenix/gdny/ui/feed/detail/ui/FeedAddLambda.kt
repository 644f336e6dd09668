/*
 * Opens the feed-add screen for a result, prefilled from the menu listener's post, its poll flag
 * and id, and from the hosting activity's category name.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.post.legacy.newIntentForFeedAddActivity

class FeedAddLambda(private val activityListener: MoreMenuListener, private val requestCode: Int) : Function0<Unit> {
    override fun invoke() {
        val activity = activityListener.activity
        val isSurvey = activityListener.isPoll
        val boardId = activityListener.postId
        // A missing feed or category name falls back to an empty title.
        val categoryTitle = activity.feed?.category_name ?: ""
        activity.startActivityForResult(activity.newIntentForFeedAddActivity(
                isQa = isSurvey,
                communityName = categoryTitle,
                boardId = boardId), 1003)
    }
}
