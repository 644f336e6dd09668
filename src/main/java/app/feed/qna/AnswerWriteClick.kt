package app.feed.qna

import android.view.View
import app.board.viewmodel.QnaCommentWriteUser

internal class AnswerWriteClick(private val holder: CommentViewHolder): View.OnClickListener {
    override fun onClick(v: View) {
        holder.viewModel?.apply {
            answerWrite?.apply {
                // The title starts with "@nickname " and a trailing space so typing continues
                // after the mention; parentId follows targetId, so it depends on replyMode.
                postValue(QnaCommentWriteUser(id = holder.data?.user_id, title = "@${holder.data?.nickname} ", parentId = holder.targetId, mode = holder.replyMode, mentionedTitle = holder.data?.title, mentionedText = holder.data?.body))
            }
        }
    }
}
