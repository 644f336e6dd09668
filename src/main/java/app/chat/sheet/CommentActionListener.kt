/*
 * Routes comment-list events to the host sheet and its view model. Like and unlike change the
 * local Board only after the server call completes, then redraw that one row. Replying stores the
 * target user, prefills the input and opens the keyboard. The other events open a menu, open a
 * profile or scroll the list.
 */
package app.chat.sheet

import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.fifteen_qna.comment.adapters.CommentListAdapter
import com.peldenix.gdny.repository.common.model.Board

class CommentActionListener internal constructor(private val host: ChatBottomSheet) : CommentListAdapter.OnCommentListener {

    override fun onComment(targetUser: CommentViewModel.TargetAnswerWriteUser) {
        host.viewModel?.targetAnswerWriteUser = targetUser
        host.prefillTargetUser()
        host.showKeyboard()
    }

    override fun onDeleteLike(board: Board, position: Int) {
        host.viewModel?.deleteBoardLike(board.id) {
            board.current_user_actions?.liked = false
            // The count drops by one but never below zero: null or 0 stays 0, and 3 becomes 2.
            board.likes_count = (board.likes_count ?: 0L).let {
                if (it <= 0L) 0L else it - 1L
            }
            host.commentAdapter?.notifyItemChanged(position)
        }
    }

    override fun onLongClick(board: Board) {
        host.showMenuDialog(board)
    }

    override fun onProfileClick(board: Board) {
        host.openProfile(board.user_id)
    }

    override fun onSaveLike(board: Board, position: Int) {
        host.viewModel?.saveBoardLike(board.id) {
            board.current_user_actions?.liked = true
            // A null count counts as zero, so the first like gives 1.
            board.likes_count = (board.likes_count ?: 0L) + 1L
            host.commentAdapter?.notifyItemChanged(position)
        }
    }

    override fun onSelectedComment(commentPosition: Int) {
        host.view?.findViewById<RecyclerView>(R.id.recycler_comments)?.apply {
            scrollToPosition(commentPosition)
        }
    }

}
