/*
 * On click, passes a profile result that carries the comment author's user id to the holder's item
 * click handler.
 */
package app.feed.qna

import android.view.View
import app.board.viewmodel.ResultData
import app.board.viewmodel.ResultType

class ProfileClickAction(val holder: CommentViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onItemClick(ResultData(
                ResultType.RESULT_PROFILE,
                userId = holder.comment?.user_id
        ))
    }
}
