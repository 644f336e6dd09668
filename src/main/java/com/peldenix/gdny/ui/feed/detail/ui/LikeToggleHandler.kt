/*
 * Maps a comment's like toggle to a like or unlike call on the activity.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import app.feed.model.FeedViewModel

internal class LikeToggleHandler(val board: FeedViewModel, val activity: HomeFeedShowAllActivity) : (Long?, Boolean?)->Unit {
    override fun invoke(commentId: Long?, likeStatus: Boolean?) {
        // True likes and false unlikes. A null status does nothing.
        if (likeStatus == true) {
            activity.likeComment(commentId)
        } else if (likeStatus == false) {
            activity.deleteCommentLike(commentId)
        }
    }
}
