/*
 * Toggles a comment's like, reading the current state from the like icon's selected flag and
 * reporting it to the adapter listener.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

internal class ToggleCommentLike constructor(
        private val board: Board,
    private val view: View,

    private val holder: CommentListAdapter.ViewHolder,

        board1: Board,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // A selected icon leads to onDeleteLike and an unselected one to onSaveLike, both with the
        // row position; the icon itself is not changed here.
        if (view.findViewById<AppCompatImageView>(R.id.iv_comment_like).isSelected) holder.adapter.listener.onDeleteLike(board, position)
        else holder.adapter.listener.onSaveLike(board, position)
    }

}
