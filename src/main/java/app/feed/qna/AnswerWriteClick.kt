/*
 * Click handler that posts the bound comment's author id, an "@nickname " mention with trailing
 * space, targetId, placement and question title and body to the view model's answerWrite.
 */
package app.feed.qna

import android.view.View
import app.board.viewmodel.QnaCommentWriteUser

internal class AnswerWriteClick(private val holder: CommentViewHolder): View.OnClickListener {
    override fun onClick(v: View) {
        holder.viewModel?.apply {
            answerWrite?.apply {
                postValue(QnaCommentWriteUser(userId = holder.data?.user_id, userName = "@${holder.data?.nickname} ", parentBoardId = holder.targetId, answerDepth = holder.replyMode, questionTitle = holder.data?.title, questionBody = holder.data?.body))
            }
        }
    }
}
