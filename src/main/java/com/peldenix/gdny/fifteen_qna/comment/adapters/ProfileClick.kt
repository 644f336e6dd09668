/*
 * Forwards a profile tap for the stored board to the adapter listener's onProfileClick when
 * invoked.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class ProfileClick constructor(
    private val board: Board,
    private val view: View,

    private val holder: CommentListAdapter.ViewHolder,

    board1: Board,
    position: Int
) : () -> Unit {
    override fun invoke() {
        holder.adapter.listener.onProfileClick(board)
    }

}
