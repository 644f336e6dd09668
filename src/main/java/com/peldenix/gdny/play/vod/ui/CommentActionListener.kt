/*
 * Routes comment list events back to the owning CommentDialogFragment: scrolling, opening a
 * profile, the long-press menu, and like or unlike changes that are applied to the local Comment
 * and its row only inside the view model callback.
 */
package com.peldenix.gdny.play.vod.ui

import com.peldenix.gdny.play.vod.adapter.VODCommentListAdapter
import com.peldenix.gdny.repository.legacy.model.Comment
import kotlinx.android.synthetic.main.layout_vod_bottom_sheet_chat.*

class CommentActionListener(val sheet: CommentDialogFragment) : VODCommentListAdapter.CommentActionCallback {
    override fun onSelectedComment(position: Int) {
        sheet.recycler_comments?.scrollToPosition(position)
    }

    override fun onProfileClick(comment: Comment) {
        sheet.openProfile(comment.user_id)
    }

    override fun onLongClick(comment: Comment) {
        sheet.showMenuDialog(comment)
    }

    override fun onSaveLike(comment: Comment, position: Int) {
        // A null likes_count counts as zero before adding one.
        sheet.viewModel?.likeComment(comment.id) {
            comment.current_user_actions?.liked = true
            comment.likes_count = (comment.likes_count ?: 0L) + 1
            sheet.commentAdapter?.notifyItemChanged(position)
        }
    }

    override fun onDeleteLike(comment: Comment, position: Int) {
        sheet.viewModel?.unlikeComment(comment.id) {
            comment.current_user_actions?.liked = false
            val count = comment.likes_count ?: 0
            // Clamps at zero, so a count of 0 or null stays 0 rather than becoming -1.
            comment.likes_count = if (count > 0) count - 1 else 0
            sheet.commentAdapter?.notifyItemChanged(position)
        }
    }
}
