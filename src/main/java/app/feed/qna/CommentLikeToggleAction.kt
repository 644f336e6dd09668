/*
 * Toggles a comment like: a selected view means the comment is already liked, so the like is
 * deleted; otherwise it is saved.
 */
package app.feed.qna

import android.view.View

internal class CommentLikeToggleAction(val holder: CommentLikeClick, val view: View): () -> Unit {
    override fun invoke() {
        if (view.isSelected) {
            holder.holder.viewModel?.deleteCommentLike(holder.holder.comment?.id)
        } else {
            holder.holder.viewModel?.saveCommentLike(holder.holder.comment?.id)

        }
    }
}
