/*
 * Handles a like tap in three steps: it notifies the holder's listener, bumps the holder's
 * likeClickCount, which bind resets to 0, and then runs the like animation on the given overlay.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import android.widget.FrameLayout
import com.peldenix.gdny.repository.common.model.Board

public class LikeClickListener(private val holder: BoardViewHolder, private val board: Board, private val position: Int, private val view_like: FrameLayout):View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onLikeClick(board,position)
        holder.likeClickCount++
        holder.playLikeAnimation(view_like)
    }
}
