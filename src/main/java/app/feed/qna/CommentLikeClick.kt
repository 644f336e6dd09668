/*
 * Handles taps on a comment's like icon, whose selected state CommentViewHolder sets from the
 * user's liked flag, so selected means already liked. With a first attachment that is not a video,
 * the selection state picks delete or save for the comment id. The chained ifNull block repeats
 * that toggle for the cases where the first branch yields nothing.
 */
package app.feed.qna

import android.view.View
import chat.rocket.common.model.attachment.VideoAttachment
import com.peldenix.gdny.util.extensions.ifNull

internal class CommentLikeClick(val holder: CommentViewHolder): View.OnClickListener {
    override fun onClick(v: View) {
        with(holder) {
            data?.let { comment ->
                comment.attachments?.firstOrNull()?.let { attachment ->
                    if (attachment is VideoAttachment){
                        // Video comments skip the selection check, so every tap calls the infinity
                        // save.
                        viewModel?.saveCommentLikeInfinity(comment.id)
                    } else {
                        if (v.isSelected){
                            viewModel?.deleteCommentLike(comment.id)
                        } else {
                            viewModel?.saveCommentLike(comment.id)
                        }
                    }
                }
            }.ifNull {
                // no attachment or no view model: toggle the like by the selection state
                if (v.isSelected){
                    viewModel?.deleteCommentLike(data?.id)
                } else {
                    viewModel?.saveCommentLike(data?.id)
                }
            }
        }
    }
}
