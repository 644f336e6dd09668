/*
 * Starts a reply to a comment by sending the adapter listener a TargetAnswerWriteUser that holds
 * the author's user id and an @nickname mention.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters

import android.view.View
import app.chat.sheet.CommentViewModel
import com.peldenix.gdny.repository.common.model.Board

internal class ReplyToComment constructor(
    private val board: Board,
    private val view: View,

    private val holder: CommentListAdapter.ViewHolder,

    board1: Board,
    position: Int
) : () -> Unit {
    override fun invoke() {
        // The mention ends in two spaces, so nickname abc gives "@abc  ".
        holder.adapter.listener.onComment(CommentViewModel.TargetAnswerWriteUser(board.user_id, "@${board.nickname}  "))
    }

}
