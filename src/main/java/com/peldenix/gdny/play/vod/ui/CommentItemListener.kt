/*
 * Routes taps in the comment list to the player activity: tapping a row opens the comments dialog
 * for that comment's id, and tapping an avatar opens the author's profile.
 */
package com.peldenix.gdny.play.vod.ui

import com.peldenix.gdny.play.vod.adapter.CommentAdapter
import com.peldenix.gdny.repository.legacy.model.Comment

class CommentItemListener(private val activity: VODPlayerActivity):CommentAdapter.CommentClickListener{
    override fun onCommentItemClick(comment: Comment, position: Int) {
        activity.showCommentsDialog(comment.id)
    }

    override fun onProfileClick(comment: Comment) {
        activity.openProfile(comment.user_id)
    }

}
